/*
 * Holds one log request as final fields: two timestamps, client info, an optional log source id
 * and name, and the event list. equals, hashCode and toString cover all six fields plus the fixed
 * QosTier.DEFAULT, so every instance reports the same quality tier.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase{

	public final long requestTimeMs;
	public final long requestUptimeMs;
	public final ClientInfo clientInfo;
	public final Integer logSource;
	public final String logSourceName;
	public final ArrayList logEvents;

	public LogRequest(
			long requestTimeMs,
			long requestUptimeMs,
			ClientInfo clientInfo,
			Integer logSource,
			String logSourceName,
			ArrayList logEvents
	) {
		this.requestTimeMs = requestTimeMs;
		this.requestUptimeMs = requestUptimeMs;
		this.clientInfo = clientInfo;
		this.logSource = logSource;
		this.logSourceName = logSourceName;
		this.logEvents = logEvents;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LogRequestBase) {
			LogRequest that = (LogRequest) o;
			// logSource and logSourceName may be null and are compared null-safely; clientInfo and
			// logEvents are dereferenced directly, so they must be non-null.
			return this.requestTimeMs == that.requestTimeMs
			&& this.requestUptimeMs == that.requestUptimeMs
			&& this.clientInfo.equals(that.clientInfo)
			&& (this.logSource == null ? that.logSource == null : this.logSource.equals(that.logSource))
			&& (this.logSourceName == null ? that.logSourceName == null : this.logSourceName.equals(that.logSourceName))
			&& this.logEvents.equals(that.logEvents)
			&& QosTier.DEFAULT.equals(QosTier.DEFAULT);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is folded in by multiplying by 1000003 and XOR-ing its hash; a long
		// contributes its high 32 bits XOR its low 32 bits, so requestTimeMs of 2^32 + 5
		// contributes 1 ^ 5 = 4.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
		h$ *= 1000003;
		h$ ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
		h$ *= 1000003;
		h$ ^= clientInfo.hashCode();
		h$ *= 1000003;
		h$ ^= (logSource == null) ? 0 : logSource.hashCode();
		h$ *= 1000003;
		h$ ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
		h$ *= 1000003;
		h$ ^= logEvents.hashCode();
		h$ *= 1000003;
		h$ ^= QosTier.DEFAULT.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo=" + clientInfo + ", logSource=" + logSource + ", logSourceName=" + logSourceName + ", logEvents=" + logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
	}

}
