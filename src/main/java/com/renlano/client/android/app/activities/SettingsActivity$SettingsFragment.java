/*
 * Presents the game settings as on/off toggles plus a three-state table orientation button.
 * Initial values come from the BaseApplication, and each change is written back as it happens.
 * Each toggle is checked before this fragment becomes its listener, so setting initial values does
 * not trigger writes. Most toggles commit a boolean straight into the application's shared
 * preferences, while auto-switch-tables goes through two application setters. The orientation
 * button cycles AUTO, LANDSCAPE, PORTRAIT, stores the mode's name and shows the mode through its
 * background drawable's level.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;

import unnamed.ScreenOrientation;
import unnamed.ViewUtils;

public class SettingsActivity$SettingsFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Kept so that onClick can refresh the button's background after changing the mode; it is null
     * until onCreateView assigns it.
     */
    private Button orientationButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_fragment_settings, container, false);
        BaseApplication application = getBaseApplication();
        setupToggle(view, R.id.btnAutoSwitchTables, application.isAutoSwitchTablesEnabled());
        setupToggle(view, R.id.btnSound, application.isSoundEnabled());
        setupToggle(view, R.id.btnDealer, application.isDealerChatEnabled());
        setupToggle(view, R.id.btnShowPlayersMessages, application.isShowPlayersMessages());
        orientationButton = (Button) ViewUtils.setClickListenerById(view, R.id.btnTableOrientation, this);
        updateOrientationButton(application.getTableOrientationMode());
        setupToggle(view, R.id.btnVibrateOnMove, application.isVibrateOnMove());
        setupToggle(view, R.id.btnVibrateOnIncomingMessage, application.isVibrateOnIncomingMessage());

        return view;
    }

    private void setupToggle(View parentView, int viewId, boolean enabled) {
        CompoundButton toggle = (CompoundButton) parentView.findViewById(viewId);
        // A layout without one of these ids is skipped rather than failing.
        if (toggle != null) {
            toggle.setChecked(enabled);
            toggle.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches on view id; ids not listed here are ignored.
        int viewId = buttonView.getId();
        BaseApplication application = getBaseApplication();
        if (viewId == R.id.btnSound) {
            application.preferences.edit().putBoolean("settings_sound_enabled", isChecked).commit();
        } else if (viewId == R.id.btnDealer) {
            application.preferences.edit().putBoolean("settings_dealer_chat_enabled", isChecked).commit();
        } else if (viewId == R.id.btnAutoSwitchTables) {
            application.setCachedFlag(isChecked);
            application.setAutoSwitchTablesEnabled(isChecked);
        } else if (viewId == R.id.btnShowPlayersMessages) {
            application.preferences.edit().putBoolean("key_settings_show_players_messages", isChecked).commit();
        } else if (viewId == R.id.btnVibrateOnMove) {
            application.preferences.edit().putBoolean("key_settings_vibrate_on_move", isChecked).commit();
        } else if (viewId == R.id.btnVibrateOnIncomingMessage) {
            application.preferences.edit().putBoolean("key_settings_vibrate_on_incoming_message", isChecked).commit();
        }
    }

    private void updateOrientationButton(ScreenOrientation mode) {
        if (orientationButton != null) {
            // Maps LANDSCAPE to 1, PORTRAIT to 2 and AUTO or any other value to 0; for example,
            // after a click moves from LANDSCAPE to PORTRAIT, the drawable shows its level-2
            // state.
            int level = 0;
            if (mode == ScreenOrientation.LANDSCAPE) {
                level = 1;
            } else if (mode == ScreenOrientation.PORTRAIT) {
                level = 2;
            }
            orientationButton.getBackground().setLevel(level);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        BaseApplication application = getBaseApplication();
        if (viewId == R.id.btnTableOrientation) {
            ScreenOrientation newMode = null;
            ScreenOrientation orientationMode = application.getTableOrientationMode();
            // Any mode other than AUTO or LANDSCAPE, null included, goes to AUTO.
            if (orientationMode == ScreenOrientation.AUTO) {
                newMode = ScreenOrientation.LANDSCAPE;
            } else if (orientationMode == ScreenOrientation.LANDSCAPE) {
                newMode = ScreenOrientation.PORTRAIT;
            } else {
                newMode = ScreenOrientation.AUTO;
            }
            // Stored as the enum name, for example "PORTRAIT"; commit writes synchronously before
            // the button is redrawn.
            application.preferences.edit().putString("key_settings_table_orientation_mode", newMode.name()).commit();
            updateOrientationButton(newMode);
        }
    }

    private BaseApplication getBaseApplication() {
        Activity activity = getActivity();
        // Returns null outside a BaseActivity, and callers dereference the result directly, so
        // this fragment must be hosted by a BaseActivity.
        return (activity instanceof BaseActivity ? ((BaseActivity) activity).baseApplication : null);
    }
}
