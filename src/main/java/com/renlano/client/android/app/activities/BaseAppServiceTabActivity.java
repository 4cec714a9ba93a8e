/*
 * Hosts a TabHost whose tab contents come from an embedded LocalActivityManager, and passes this
 * activity's create, pause, resume, stop and destroy on to that manager after the superclass has
 * run its own step. The TabHost is looked up lazily by ensureTabHost and dropped on every content
 * change, so it is always the one in the current layout. The current tab tag and the embedded
 * activities' state are saved under "tab" and "localActivities" and read back from those keys.
 */
package com.renlano.client.android.app.activities;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

public class BaseAppServiceTabActivity extends BaseAppServiceActivity {
    public LocalActivityManager localActivityManager;
    public TabHost tabHost;

    /**
     * Inflates tab_indicator with the title as its label and adds a tab whose content is the view
     * with contentId.
     */
    public final void addTabWithIndicator(int contentId, String title, String tag) {
        ensureTabHost();
        TabHost host = tabHost;
        LayoutInflater inflater = getLayoutInflater();
        ensureTabHost();
        View indicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
        ((TextView) indicator.findViewById(R.id.tab_indicator_label)).setText(title);
        ensureTabHost();
        host.addTab(tabHost.newTabSpec(tag).setIndicator(indicator).setContent(contentId));
    }

    public final void ensureTabHost() {
        if (tabHost == null) {
            tabHost = (TabHost)findViewById(android.R.id.tabhost);
            // setup with the manager lets tabs host activities; a layout without
            // android.R.id.tabhost fails here with a NullPointerException.
            tabHost.setup(localActivityManager);
        }
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        // Clearing first makes ensureTabHost find the TabHost of the new content view, not the old
        // one.
        tabHost = null;
        ensureTabHost();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        localActivityManager = new LocalActivityManager(this, false);
        // Embedded activities come back from the bundle saved in onSaveInstanceState; a null
        // bundle starts them fresh.
        localActivityManager.dispatchCreate(icicle != null ? icicle.getBundle("localActivities") : null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing isFinishing lets the embedded activities finish together with this one.
        localActivityManager.dispatchDestroy(isFinishing());
    }

    @Override
    public final void onPause() {
        super.onPause();
        localActivityManager.dispatchPause(isFinishing());
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("tab", tabHost.getCurrentTabTag());
        Bundle localActivities = localActivityManager.saveInstanceState();
        if (localActivities != null) {
            outState.putBundle("localActivities", localActivities);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }

}
