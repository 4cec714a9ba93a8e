/*
 * Builds the About page of the settings screen. It inflates the about layout and formats the app's
 * dex timestamp as a local "yyyy/MM/dd HH:mm" string. It fills the help_about text with the
 * version name and that build date, then hands the support button to AppUtils to linkify. The host
 * activity is cast to BaseActivity for that last call, so it must be one.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.ViewUtils;

public class SettingsActivity$AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_fragment_about, container, false);
        Activity context = getActivity();
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        String buildDate = df.format(AppUtils.getDexTimestamp((Context) context));
        String versionName = AppUtils.getAppVersionName(context);
        // The version name is the first format argument and the build date is the second, so the
        // placeholders in help_about must follow that order.
        String text = getString(R.string.help_about, versionName, buildDate);
        ViewUtils.setTextById(view, R.id.text, text);
        TextView btnSupport = (TextView) view.findViewById(R.id.btnSupport);
        AppUtils.linkifySupportText((BaseActivity) getActivity(), btnSupport);
        return view;
    }
}
