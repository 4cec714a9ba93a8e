/*
 * Shows the login progress screen and keeps AppService bound while it lives. The LoginTask, the
 * service connection and the appService field all hang off this activity, and the task and
 * connection are constructed with it. onCreate creates the task and binds; onDestroy cancels a
 * running task and unbinds, and Back does nothing here.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.R;

import unnamed.LoginServiceConnection;
import unnamed.LoginTask;
import unnamed.AppService2;

public class LoginProgressActivity extends BaseActivity {
    public static final String TAG = LoginProgressActivity.class.getSimpleName();

    public LoginTask loginTask;

    private boolean bound;
    public AppService2 appService;
    private LoginServiceConnection serviceConnection = new LoginServiceConnection(this);

    public TextView statusText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_progress);

        statusText = (TextView) findViewById(R.id.loginprogress_status_text);

        // Created only when no task exists yet.
        if (loginTask == null) {
            loginTask = new LoginTask(this);
        }

        // bound records bindService's result, so onDestroy unbinds only a binding that succeeded;
        // binding and unbinding both use the application context.
        if (!bound) {
            Context appContext = this.getApplicationContext();
            bound = appContext.bindService(AppService.getIntent(),
                serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a task still running is cancelled, with interruption; a finished or unstarted task
        // is left as it is.
        if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING) {
            Log.d(TAG, "stopping login task");
            loginTask.cancel(true);
            loginTask = null;
        }

        if (bound) {
            getApplicationContext().unbindService(serviceConnection);
            appService = null;
            bound = false;
        }
    }

    @Override
    public void onBackPressed() {
        // back is disabled on this screen
    }
}
