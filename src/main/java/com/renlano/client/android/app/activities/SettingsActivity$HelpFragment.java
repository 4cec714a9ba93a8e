/*
 * Shows a help page whose layout comes from the fragment arguments. When a string resource is also
 * given, it fills the page's text view with that string, with a style span applied through the
 * "##" delimiter.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;

import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SettingsActivity$HelpFragment extends Fragment {
    private int layoutId;
    private String text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments() is dereferenced with no null check, so the fragment must be created with
        // an arguments bundle that carries layoutId.
        layoutId = getArguments().getInt("layoutId");
        int textResId = getArguments().getInt("textResourceId", -1);
        // A missing textResourceId defaults to -1, and only positive ids are loaded, so absent,
        // zero or negative ids leave text null and the layout is shown as inflated.
        if (textResId > 0) {
            text = getString(textResId);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        if (text != null) {
            TextAppearanceSpan style1 = new TextAppearanceSpan(getActivity(), R.style.Help_TextAppearance_style1);
            // StringUtils.applyStyles gets the "##" delimiter and one span, style1, built from the
            // host activity's theme.
            CharSequence fstr = StringUtils.applyStyles(text, "##", 0, true, new CharacterStyle[]{style1});
            ViewUtils.setTextById(view, R.id.text, fstr);
        }

        return view;
    }
}
