package com.valvoro.client.android.app.durak;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's ResultReceiver: as on Android, a result sent to a receiver made with a handler is
 * posted to that handler's thread (Robolectric's own shadow runs it on the sending thread).
 */
@Implements(ResultReceiver.class)
public class ShadowResultReceiver {

	@RealObject
	private ResultReceiver receiver;

	@Implementation
	protected void send(int resultCode, Bundle resultData) {
		Runnable result = () -> ReflectionHelpers.callInstanceMethod(receiver, "onReceiveResult",
				ClassParameter.from(int.class, resultCode), ClassParameter.from(Bundle.class, resultData));
		Handler handler = ReflectionHelpers.getField(receiver, "mHandler");
		if (handler != null) handler.post(result);
		else result.run();
	}
}
