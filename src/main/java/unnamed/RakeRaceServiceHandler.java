/*
 * Serves getRakeRaceTop for the rake-race binder interface. It builds a TokenValue request, sends
 * it through ReconnectModule and wraps the reply as IRakeRaceTopResponse.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

import java.util.Date;

final class RakeRaceServiceHandler extends RakeRaceServiceStub
{
    private ReconnectModule service;

    
    public RakeRaceServiceHandler(ReconnectModule service) {
        this.service = service;
    }

    public final IRakeRaceTopResponse getRakeRaceTop(long startTime) {
        IRakeRaceTopResponse result = null;
        try {
            TokenValue req = new TokenValue();
            // A startTime of 0 or less leaves the value unset, so the request carries no start
            // time at all.
            if (startTime > 0) {
                req.setValue(startTime);
            }

            LeaderboardPage response = (LeaderboardPage) 
                    service.sendRequest(ReconnectModule.createRequest().setRoot(req), LeaderboardPage.class);
            if (response != null) {
                result = new IRakeRaceTopResponse(response);
            }
        } catch (RequestFailedException e) {
            // Failure is logged and null is returned, the same result as a null reply.
            Log.w(ReconnectModule.TAG, "Can't request the top of rake race for the given start time: " + new Date(startTime));
        }

        return result;
    }
}
