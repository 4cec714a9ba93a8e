/*
 * Shows each tab's content as a fragment in R.id.realtabcontent. A tab's fragment is created the
 * first time the tab is chosen; after that it is hidden and shown, never replaced. Subclasses
 * supply the layout through createContentView and register their tabs in initTabs, and onCreate
 * calls both before the first onTabChanged. The tabs map, keyed by tab tag, and currentTab are the
 * state onTabChanged uses to swap the visible fragment. When restoreCurrentTab is set, the chosen
 * tag is kept in preferences under the class's simple name plus "_key_cur_tab" and selected again
 * on the next create.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.TabContentFactory;
import unnamed.TabEntry;

public abstract class BaseAppServiceTabFragmentActivity extends BaseAppServiceActivity
        implements TabHost.OnTabChangeListener {
    public TabHost tabHost;
    public final HashMap<String, TabEntry> tabs = new HashMap<>();
    public TabEntry currentTab = null;
    public boolean restoreCurrentTab;

    /**
     * A null source gives an empty Bundle; otherwise the copy constructor copies the mappings, but
     * the values themselves are shared.
     */
    public static Bundle copyBundle(Bundle source) {
        if (source == null) {
            return new Bundle();
        } else {
            return new Bundle(source);
        }
    }

    public void addTab(int labelId, String tag, Class clss, Bundle args) {
        String label = getString(labelId);
        addFragmentTab(label, tag, clss, args);
    }

    /**
     * Must run after tabHost.setup, that is from initTabs. A duplicate tag replaces the map entry,
     * yet tabHost still gains a second tab.
     */
    public final void addFragmentTab(String label, String tag, Class clss, Bundle args) {
        TabHost.TabSpec tabSpec = createTabSpec(tag, label);
        TabEntry info = new TabEntry();
        info.tag = tag;
        info.fragmentClass = clss;
        info.args = args;
        tabSpec.setContent(new TabContentFactory(this));
        String tabTag = tabSpec.getTag();
        info.fragment = getFragmentManager().findFragmentByTag(tabTag);
        // A fragment the FragmentManager already holds under this tag is reused and hidden at
        // once, so only the fragment that onTabChanged shows is visible.
        if (info.fragment != null && !info.fragment.isHidden()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.hide(info.fragment);
            transaction.commit();
            getFragmentManager().executePendingTransactions();
        }
        tabs.put(tabTag, info);
        tabHost.addTab(tabSpec);
    }

    public TabHost.TabSpec createTabSpec(String tag, CharSequence label) {
        return buildTabSpec(R.layout.tab_indicator, R.id.tab_indicator_label, label, tag);
    }

    public final TabHost.TabSpec buildTabSpec(int layoutResId, int labelViewId, CharSequence label, String tag) {
        View tabIndicator = getLayoutInflater().inflate(layoutResId, tabHost.getTabWidget(), false);
        ((TextView) tabIndicator.findViewById(labelViewId)).setText(label);
        return tabHost.newTabSpec(tag).setIndicator(tabIndicator);
    }

    /**
     * Hook for building a tab's fragment; by default Fragment.instantiate creates the class by
     * name and attaches args.
     */
    public Fragment instantiateFragment(Bundle args, String fragmentClass) {
        return Fragment.instantiate(this, fragmentClass, args);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        View content = createContentView(getLayoutInflater(), rootView);
        setContentView(content);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        initTabs(getIntent().getExtras());
        if (!tabs.isEmpty()) {
            String tabName = null;
            if (restoreCurrentTab) {
                // setCurrentTabByTag leaves the selection unchanged for an unknown tag. The
                // comparison below catches a saved tag whose tab no longer exists and falls back
                // to the default tab: a stale saved "settings" leaves the first tab selected,
                // tabName becomes null, and onTabChanged receives the first tab's tag.
                tabName = app.preferences.getString(getClass().getSimpleName() + "_key_cur_tab", null);
                if (tabName != null) {
                    tabHost.setCurrentTabByTag(tabName);
                    if (tabName.equals(tabHost.getCurrentTabTag())) {
                        onTabChanged(tabName);
                    } else {
                        tabName = null;
                    }
                }
            }
            if (tabName == null) {
                onTabChanged(tabHost.getCurrentTabTag());
            }
        }
        // The listener is attached only now, so the initial selection fires onTabChanged just
        // once, through the explicit calls above.
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("tab", tabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabEntry info = null;
        View curView = tabHost.getCurrentTabView();
        if (curView != null) {
            AppUtils.hideKeyboard(curView);
        }
        info = tabs.get(tabId);
        // Choosing the current tab again skips the transaction but still stores the tag. An
        // unknown tabId gives null: the old fragment is hidden and nothing is shown.
        if (currentTab != info) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (currentTab != null && currentTab.fragment != null) {
                transaction.hide(currentTab.fragment);
            }
            if (info != null) {
                String tag = info.tag;
                if (info.fragment == null) {
                    String className = info.fragmentClass.getName();
                    info.fragment = instantiateFragment(info.args, className);
                    transaction.add(R.id.realtabcontent, info.fragment, tag);
                } else {
                    transaction.show(info.fragment);
                }
            }
            currentTab = info;
            // commitAllowingStateLoss does not throw after state is saved. Running the pending
            // transactions makes the new fragment exist at once; a failure there is only printed.
            transaction.commitAllowingStateLoss();
            try {
                getFragmentManager().executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (restoreCurrentTab) {
            String tabName = getClass().getSimpleName() + "_key_cur_tab";
            app.preferences.edit().putString(tabName, tabId).commit();
        }
    }

    /**
     * Despite the parameter name, onCreate passes the launching intent's extras, which may be
     * null.
     */
    public abstract void initTabs(Bundle savedInstanceState);

    /**
     * The returned view must contain android.R.id.tabhost and R.id.realtabcontent, which onCreate
     * and onTabChanged look up.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);
}
