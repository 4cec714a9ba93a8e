/*
 * Lets the logged-in user change nick, slogan and city, then submits them as one update. The
 * profile arrives as a parcelable intent extra, and its title, code and description fill the nick,
 * slogan and city views. The city is picked in a separate activity and written straight into the
 * profile. Nick and slogan are read from their fields only when accept is pressed. The update runs
 * as a task behind a progress dialog, whose result comes back to onResult; on success the activity
 * finishes with RESULT_OK.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.userprofile.IUserProfile;

import unnamed.AppUtils;
import unnamed.ButtonEnabler;
import unnamed.IntentFactory;
import unnamed.ProfileRecord;
import unnamed.ProfileUpdateResult;
import unnamed.ProfileUpdateTask;
import unnamed.ResultListener;
import unnamed.ServiceProviderAdapter;
import unnamed.TaskDialogLauncher;

/**
 * Edit information about the user that is logged in.
 */
public class UserProfileEditActivity extends BaseAppServiceActivity implements ResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_edit);

        nickEdit = (EditText)findViewById(R.id.nick);
        cityView = (TextView) findClickableView(R.id.city);
        sloganEdit = (EditText)findViewById(R.id.slogan);

        // The extra must be present, since the profile's message is read below without a null
        // check.
        userProfile = getIntent().getParcelableExtra("userProfile");
        ProfileRecord profile = userProfile.message;
        nickEdit.setText(profile.title);
        sloganEdit.setText(profile.code);
        // The layout may lack a city view, so every access to cityView is guarded.
        if (cityView != null) {
            cityView.setText(profile.description);
        }

        // Called for its effect on the accept button; the returned view is not kept.
        findClickableView(R.id.btn_accept);

        new ButtonEnabler(findViewById(R.id.btn_accept), nickEdit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_accept) {
            // String.valueOf and trim mean surrounding spaces are never sent; for example, "  Bob
            // " goes out as "Bob".
            String nick = String.valueOf(nickEdit.getText()).trim();
            String slogan = String.valueOf(sloganEdit.getText()).trim();
            // The same userProfile object is passed, so a city picked earlier travels with this
            // update in its message description.
            ProfileUpdateTask task = new ProfileUpdateTask(this, ServiceProviderAdapter.of(appService), nick, slogan, userProfile);
            TaskDialogLauncher dialog = new TaskDialogLauncher(getFragmentManager(),
                    task, getString(R.string.user_profile_update_progress));
            dialog.cancelable = true;
            // Setting the callback to this routes the task result to onResult.
            dialog.callback = this;
            dialog.show();
        } else if (id == R.id.city) {
            Intent intent = IntentFactory.createIntent("ACTION_PICK_USER_LOCATION");
            intent.putExtra("isPickLocation", true);
            startActivityForResult(intent, REQ_SELECT_CITY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_CITY) {
            if (resultCode == RESULT_OK) {
                String city = data.getStringExtra("locality");
                // The city is stored in the profile object itself, so it goes out with the next
                // accept; a canceled pick changes nothing.
                userProfile.message.setDescription(city);
                if (cityView != null) {
                    cityView.setText(city);
                }
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        // On success notify caller about it. On error show warning message.
        ProfileUpdateResult res = (ProfileUpdateResult)result;
        // msg starts as the error text: a success with nameUpdated false and a null errorMessage
        // finishes silently, while a failure with a null errorMessage does nothing and keeps the
        // screen open.
        String msg = res.errorMessage;
        if (res.success) {
            if (res.nameUpdated) {
                msg = getString(R.string.user_profile_updated);
            }

            Intent out = new Intent();
            // The caller learns only whether the email was updated, under the key profileChanged.
            out.putExtra("profileChanged", res.emailUpdated);
            setResult(RESULT_OK, out);
            finish();
        }
        // The toast is shown even after finish(), for both the success text and the error text.
        if (msg != null) {
            AppUtils.makeStyledToast(UserProfileEditActivity.this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final boolean isCanceled() {
        // This listener never reports itself as canceled.
        return false;
    }

    /**
     * Request code that lets onActivityResult pick out the city picker's reply.
     */
    private final static int REQ_SELECT_CITY = 1;

    private EditText nickEdit;
    private EditText sloganEdit;
    private TextView cityView;
    private IUserProfile userProfile;

}
