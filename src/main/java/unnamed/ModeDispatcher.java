/*
 * Serves several callback interfaces from one small class, with the int passed to the constructor
 * selecting which static target some callbacks forward to. Callbacks that ignore the mode forward
 * unconditionally. Five static helpers build an exception message by concatenation and throw it.
 */
package unnamed;

import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.groups.GroupsService;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.IndexDestinationJsonParser;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Id;
import io.appmetrica.analytics.impl.Rd;
import io.appmetrica.analytics.impl.Zk;

import java.io.IOException;
import java.net.ProtocolException;

public final class ModeDispatcher implements ApiResponseParser, HistogramFilter, ValueTransform, Rd, RegionFilter, RegionCheck, INativeTokenGeneratorListener, ValueValidator {
	public final int mode;

	public ModeDispatcher(int mode) {
		this.mode = mode;
	}

	/**
	 * The message is prefix, then message, then c as a char: prefix "bad ", message "x" and c 65
	 * give "bad xA".
	 */
	public static void throwIllegalCharacter(int c, Object message, String prefix) {
		throw new IllegalArgumentException(prefix + message + (char) c);
	}

	public static void throwIoError(int status, String prefix) throws IOException {
		throw new IOException(prefix + status);
	}

	public static void throwIllegalArgument(Object value, String msg) {
		throw new IllegalArgumentException(msg + value);
	}

	public static void throwProtocolException(String message) throws ProtocolException {
		throw new ProtocolException(message);
	}

	public static void throwIllegalCharacterValue(int c, Object message, String prefix) {
		throw new IllegalArgumentException(prefix + message + (char) c);
	}

	@Override
	public Zk a(G0 input) {
		switch (this.mode) {
		case 24:
			return Id.b(input);
		default:
			return Id.a(input);
		}
	}

	@Override
	public boolean evaluate(int x, int y, int width, int height, int gravity) {
		// Both branches return false, so every mode rejects every region.
		switch (this.mode) {
		case 26:
			return false;
		default:
			return false;
		}
	}

	@Override
	public boolean isValid(Object value) {
		// The value must be a Long or null; any other type throws ClassCastException here.
		Long longValue = (Long) value;
		return IndexDestinationJsonParser.a(longValue);
	}

	@Override
	public void onReady(String placement) {
		InMemoryTokenStorage.a(placement);
	}

	@Override
	public Object parseResponse(ResponseJson json) {
		// Modes 0 to 13 each select a different GroupsService parser method. Any other mode falls
		// to GroupsService.Q, including modes meant for other callbacks.
		switch (this.mode) {
		case 0:
			return GroupsService.m(json);
		case 1:
			return GroupsService.O(json);
		case 2:
			return GroupsService.b(json);
		case 3:
			return GroupsService.D(json);
		case 4:
			return GroupsService.j(json);
		case 5:
			return GroupsService.S(json);
		case 6:
			return GroupsService.L(json);
		case 7:
			return GroupsService.g(json);
		case 8:
			return GroupsService.q(json);
		case 9:
			return GroupsService.a(json);
		case 10:
			return GroupsService.J(json);
		case 11:
			return GroupsService.v(json);
		case 12:
			return GroupsService.E(json);
		case 13:
			return GroupsService.z(json);
		default:
			return GroupsService.Q(json);
		}
	}

	@Override
	public Object apply(Object rawConfig) {
		// check() runs before the section's items are read; the items are transformed with
		// EntryMapper(1) and the result is copied into a new chunk list.
		ConfigSnapshot config = (ConfigSnapshot) rawConfig;
		config.check();
		return Chunk.copyOf(ParcelUtils3.transform(config.section.items, new EntryMapper(1)));
	}

	@Override
	public boolean report(String variableName) {
		// Mode 17 forwards to HistogramFilter.Companion.a, and every other mode forwards to b.
		switch (this.mode) {
		case 17:
			return HistogramFilter.Companion.a(variableName);
		default:
			return HistogramFilter.Companion.b(variableName);
		}
	}
}
