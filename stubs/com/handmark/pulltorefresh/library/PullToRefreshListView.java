// Stand-in for the pull-to-refresh library's PullToRefreshListView: a PullToRefreshBase around a plain ListView
// (R8 name o() = onRefreshComplete).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context) { this(context, null); }
    public PullToRefreshListView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = new ListView(context, attrs);
        lv.setId(android.R.id.list);
        return lv;
    }

    public void setAdapter(ListAdapter adapter) { j.setAdapter(adapter); }
    public void setEmptyView(View emptyView) { j.setEmptyView(emptyView); }
    public void o() { onRefreshComplete(); }
}
