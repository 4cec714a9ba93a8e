// Stand-in for the Facebook Android SDK (3.x com.facebook.RequestAsyncTask): answers each request with a failed Response.
package com.facebook;

import android.os.AsyncTask;
import java.util.ArrayList;
import java.util.List;

public class RequestAsyncTask extends AsyncTask<Void, Void, List<Response>> {
    private final Request[] requests;

    public RequestAsyncTask(Request... requests) { this.requests = requests; }

    @Override
    protected List<Response> doInBackground(Void... params) {
        List<Response> out = new ArrayList<>();
        for (Request r : requests) out.add(new Response());
        return out;
    }

    @Override
    protected void onPostExecute(List<Response> result) {
        for (int i = 0; i < requests.length; i++)
            if (requests[i].callback != null) requests[i].callback.onCompleted(result.get(i));
    }
}
