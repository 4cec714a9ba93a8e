/*
 * Runs a login on a background thread: loads connection settings, connects the session, optionally
 * offers an application update, then checks the login outcome. It records whether authentication
 * failed and which message to show. Progress goes out as steps 0 to 4, and the final Boolean
 * reaches onLoginResult on the UI thread. While an update dialog is open the background thread
 * blocks, coordinated through ShowDialogRunnable and DialogDismissListener2.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public class LoginTask2 extends AsyncTask<Object, Integer, Boolean> {
    private static String     TAG               = LoginTask2.class.getSimpleName();

    /**
     * True only when connecting worked but the login check returned false; connection errors leave
     * it false.
     */
    public boolean            notAuthenticated;
    public ClientConnection   session;
    /**
     * Set on each failure path; a successful run leaves whatever it held before.
     */
    public String             errorMessage;

    private BaseApplication   application;

    @Override
    protected Boolean doInBackground(Object... params) {
        return doLogin(params);
    }

    @Override
    public void onPostExecute(Boolean result) {
        onLoginResult(result);
    }

    @Override
    public void onCancelled() {
        Log.d(TAG, "onCancelled() called");
    }

    /**
     * Hook for subclasses, called from onPostExecute with doLogin's result.
     */
    public void onLoginResult(Boolean result) {
        // Nothing
    }

    /**
     * Expects five params: Activity (null skips the update offer), AppService2,
     * ClientConnection, BaseApplication and Boolean. A wrong type or count fails before the try
     * block and escapes the task.
     */
    private Boolean doLogin(Object... params) {
        Boolean result = false;
        Activity activity = (Activity) params[0];
        AppService2 serviceProvider = (AppService2) params[1];
        session = (ClientConnection) params[2];
        application = (BaseApplication) params[3];
        // the fifth parameter is read but not used
        ((Boolean) params[4]).booleanValue();
        // Reset on each run so a reused instance does not report an earlier failure.
        notAuthenticated = false;

        try {
            // Steps: 0 before connecting, 1 connected, 2 login starting, 3 logged in, 4 login
            // failed.
            publishProgress(0);

            IConnectionConfiguration connectionConfiguration =
                    IConnectionConfiguration.load(application);

            // A false return sets the create-connection error; an exception from anywhere in this
            // block sets the during-connection error instead.
            if (session.connect(connectionConfiguration)) {
                publishProgress(1);

                // offer an application update if the server reports one
                if (activity != null && serviceProvider != null) {
                    // The update offer needs an activity, a service provider and a non-null update
                    // service; a RemoteException from it is ignored so the login goes on.
                    IApplicationUpdateService bonusService = serviceProvider.getApplicationUpdateService();
                    if (bonusService != null) {
                        try {
                            IApplicationUpdateResponse updateResponse =
                                    bonusService.getUpdateResponse();
                            if (updateResponse != null) {
                                SharedPreferences sharedPreferences =
                                        PreferenceManager.getDefaultSharedPreferences(application);
                                ApplicationUpdateResult updateResult =
                                        updateResponse.message;
                                AppUpdateType type = updateResult.updateType;
                                if (type != AppUpdateType.APPLICATION_UPDATE_NONE) {
                                    // A regular update is offered once per version, using the
                                    // version last shown as kept in default preferences. Example:
                                    // saved "1.2" and server "1.3" stores "1.3" and shows the
                                    // dialog; the next login with "1.3" skips it.
                                    if (type == AppUpdateType.APPLICATION_UPDATE_REGULAR) {
                                        String savedUpdateVersion =
                                                sharedPreferences.getString(
                                                        "applicationUpdateVersion",
                                                        null);
                                        String updateVersion = updateResult.version;
                                        if (!AppUtils.objectsEqual(savedUpdateVersion,
                                                updateVersion)) {
                                            // Stored before the dialog appears, so the offer is
                                            // not repeated even if the user postpones it.
                                            sharedPreferences.edit().putString(
                                                    "applicationUpdateVersion",
                                                    updateVersion)
                                                    .commit();
                                            showUpdateDialog(activity, updateResponse, false);
                                        }
                                    } else if (type == AppUpdateType.APPLICATION_UPDATE_CRITICAL) {
                                        // A critical update is shown on every login, with no
                                        // stored version check.
                                        showUpdateDialog(activity, updateResponse, true);
                                    }
                                }
                            }
                        }
                        catch (RemoteException e) {
                        }
                    }
                }

                publishProgress(2);

                Log.d(TAG, "starting login to server");
                try {
                    // This Boolean is taken as the login outcome; any exception leaves result
                    // false and is only logged.
                    result = session.isReconnecting();
                }
                catch (Exception e) {
                    Log.d(TAG, "Authentication exception", e);
                }
                notAuthenticated = !result;
                if (result) {
                    if (serviceProvider != null && application != null) {
                    }
                    publishProgress(3);
                }
                else {
                    publishProgress(4);
                    // The session's getSessionId value serves as the failure text, falling back to
                    // a string resource when it is null.
                    errorMessage = session.getSessionId();
                    if (errorMessage == null) {
                        errorMessage =
                                application.getString(R.string.loginprogress_auth_failed);
                    }
                }
            }
            else {
                Log.d(TAG, "Can't obtain connection to server");
                result = false;
                errorMessage =
                        application.getString(
                                R.string.loginprogress_err_create_connection);
            }
        }
        catch (Exception e) {
            result = false;
            errorMessage =
                    application.getString(
                            R.string.loginprogress_err_during_connection);
            Log.e(TAG, "Exception during connection", e);
        }

        return result;
    }

    private void showUpdateDialog(Activity activity,
            IApplicationUpdateResponse updateResponse,
            boolean isCriticalUpdate) {
        ApplicationUpdateResult updateResult =
                updateResponse.message;

        // The changelog variant wraps the base message together with the version and description.
        boolean changelogAvailable = !StringUtils.isEmpty(updateResult.description);

        String title;
        String message;

        if (isCriticalUpdate) {
            title =
                    activity.getString(
                            R.string.update_application_dialog_critical_update_title);
            message =
                    activity.getString(R.string.update_application_dialog_critical_message);
        }
        else {
            title =
                    activity.getString(R.string.update_application_dialog_regular_update_title);
            message =
                    activity.getString(R.string.update_application_dialog_regular_message);
        }

        if (changelogAvailable) {
            message =
                    activity.getString(
                            R.string.update_application_dialog_message_with_changelog,
                            message,
                            updateResult.version,
                            updateResult.description);
        }

        AlertDialogBuilder dialogBuilder =
                new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert)
                        .setIcon(android.R.drawable.ic_dialog_alert);
        dialogBuilder.title = title;
        dialogBuilder.message = message;
        // Built non-cancelable and with dismissOnClick off; the later button's
        // DismissClickListener dismisses it explicitly.
        dialogBuilder.cancelable = false;
        dialogBuilder.dismissOnClick = false;

        AlertDialogBuilder buttonsBuilder =
                dialogBuilder.setPositiveButton(R.string.btn_update,
                        new UpdateClickListener(activity));

        // A critical update gets only the update button, so this dialog offers no way to postpone
        // it.
        if (!isCriticalUpdate) {
            buttonsBuilder.setNegativeButton(R.string.btn_update_later,
                    new DismissClickListener());
        }

        // The dialog is created and shown on the UI thread, while this method runs on the
        // background thread.
        activity.runOnUiThread(new ShowDialogRunnable(buttonsBuilder));

        // wait until the dialog is dismissed
        synchronized (buttonsBuilder) {
            // Blocks the login until DialogDismissListener2 calls notifyAll on this same builder,
            // which ShowDialogRunnable holds as its dialog field.
            try {
                buttonsBuilder.wait();
            }
            catch (InterruptedException e) {
                // Restores the interrupt flag so later code can see it; the login then continues.
                Thread.currentThread().interrupt();
            }
        }
    }
}
