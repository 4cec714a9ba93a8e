package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.ITopRecord;

import java.util.List;

import unnamed.AppService2;
import unnamed.ServiceProviderAdapter;
import unnamed.TopEarnersRowAdapter;
import unnamed.TopType;
import unnamed.UserTopEarnersLoader;

/**
 * Today's top earners (ACTION_SHOW_TOP_EARNERS): the server's list in its order, the user's own row marked.
 */
public class TopEarnersActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks<Object> {
    private TopEarnersRowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_earners);
        adapter = new TopEarnersRowAdapter(this, app.getUserProfile().userId, R.layout.top_earners_list_row, 1, TopType.EARNERS_TOP_TODAY);
        ((ListView) findViewById(android.R.id.list)).setAdapter(adapter);
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        return new UserTopEarnersLoader(this, ServiceProviderAdapter.of(appService),
                getResources().getInteger(R.integer.top_earners_list_limit), 0, TopType.EARNERS_TOP_TODAY);
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        adapter.clear();
        if (data != null) {
            for (Object record : (List<?>) data) {
                adapter.add(((ITopRecord) record).message);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }
}
