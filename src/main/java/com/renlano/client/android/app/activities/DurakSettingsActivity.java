/*
 * Customizes the settings screen by dropping or swapping tab fragments as tabs are added and by
 * giving the tab strip left, middle and right backgrounds once the base activity has built it. The
 * nested settings fragment wires extra buttons that either start a chips refill task in a
 * cancelable progress dialog or log the user out. The nested about fragment embeds the
 * terms-of-use text, which is why the separate terms tab is dropped.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.valvoro.client.android.app.durak.R;
import com.vk.api.sdk.auth.VKScope;

import unnamed.AppUtils;
import unnamed.ChipsRefillTask;
import unnamed.TaskDialogLauncher;
import unnamed.VkScopes;
import unnamed.ViewUtils;

public class DurakSettingsActivity extends SettingsActivity {

    @Override
    public final void addTab(int tabId, String tabTag, @SuppressWarnings("rawtypes") Class clazz, Bundle args) {
        // Returning early means the base activity never sees these tags, so no tab is created for
        // them.
        if ("tab_about_tournaments".equals(tabTag) ||
                "tab_terms_of_use".equals(tabTag)) {
            // tabs disabled
            return;
        }
        // Only the fragment class is swapped, and the id, tag and arguments pass through
        // unchanged; the settings tag is matched ignoring case, the about tag exactly.
        if ("tab_about".equals(tabTag)) {
            clazz = DurakAboutFragment.class;
        } else if ("tab_settings".equalsIgnoreCase(tabTag)) {
            clazz = DurakSettingsFragment.class;
        }
        super.addTab(tabId, tabTag, clazz, args);
    }

    @Override
    public final TabHost.TabSpec createTabSpec(String tag, CharSequence label) {
        return buildTabSpec(R.layout.tab_indicator, R.id.tab_indicator_label, label, tag);
    }

    @Override
    public final void initTabs(Bundle savedInstanceState) {
        // Runs first so the tab widget already holds every indicator when the backgrounds are
        // assigned below.
        super.initTabs(savedInstanceState);
        ViewGroup tw = tabHost.getTabWidget();
        int tabCount = tw.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final int drawableResourceId;
            // The first tab gets the left shape, the last gets the right shape and the rest get
            // the middle shape, so three tabs become left, middle, right; a lone tab gets left
            // because index zero is checked first.
            if (i == 0) {
                drawableResourceId = R.drawable.tab_left;
            } else {
                if (i + 1 < tabCount) {
                    drawableResourceId = R.drawable.tab_middle;
                } else {
                    drawableResourceId = R.drawable.tab_right;
                }
            }
            tw.getChildAt(i).setBackgroundResource(drawableResourceId);
        }
    }

    public static class DurakSettingsFragment extends SettingsFragment {

        @Override
        public void onViewCreated(View v, Bundle savedInstanceState) {
            super.onViewCreated(v, savedInstanceState);
            // The join-vkgames button is wired through a helper, while the other two buttons are
            // looked up and wired only when the layout contains them.
            ViewUtils.setClickListenerById(v, R.id.btn_vk_join_vkgames_group, this);
            View joinGameGroupButton = v.findViewById(R.id.btn_vk_join_game_group);
            if (joinGameGroupButton != null) {
                joinGameGroupButton.setOnClickListener(this);
            }
            View logoutButton = v.findViewById(R.id.btn_vk_logout);
            if (logoutButton != null) {
                logoutButton.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_vk_join_vkgames_group) {
                VkGroupCheckDefault check = new VkGroupCheckDefault();
                // Both join buttons run the same refill task and differ only in the group check
                // and the callback that handles the result.
                ChipsRefillTask task = new ChipsRefillTask(getActivity(), check, 2);
                TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), task, null);
                progressTask.cancelable = Boolean.TRUE;
                progressTask.callback = new DurakSettingsToastCallback(this);
                progressTask.show();
            } else if (viewId == R.id.btn_vk_join_game_group) {
                VkGameGroupCheck check = new VkGameGroupCheck();
                ChipsRefillTask task = new ChipsRefillTask(getActivity(), check, 2);
                TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), task, null);
                progressTask.cancelable = Boolean.TRUE;
                progressTask.callback = new DurakSettingsJoinCallback(this);
                progressTask.show();
            } else if (viewId == R.id.btn_vk_logout) {
                // The host activity must be a BaseAppServiceActivity, or this cast throws.
                BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
                VKScope[] scopes = VkScopes.SCOPES;
                AppUtils.logout(activity);
            } else {
                super.onClick(v);
            }
        }

    }

    public static class DurakAboutFragment extends AboutFragment {

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The help fragment's arguments start from a copy of the saved state, plus the layout
            // and the text resource it should show.
            Bundle args = BaseAppServiceTabFragmentActivity.copyBundle(savedInstanceState);
            args.putInt("layoutId", R.layout.help_fragment_simple_text);
            args.putInt("textResourceId", R.string.help_terms_of_use);
            Fragment helpFragment = new HelpFragment();
            helpFragment.setArguments(args);
            // When the view is recreated, the child fragment manager may already hold the help
            // fragment under this tag, and adding it again would stack a second copy.
            if (getChildFragmentManager().findFragmentByTag("tab_terms_of_use") == null) {
                getChildFragmentManager().beginTransaction().add(R.id.termsOfUseFragment, helpFragment, "tab_terms_of_use").commit();
            }
        }

    }

}
