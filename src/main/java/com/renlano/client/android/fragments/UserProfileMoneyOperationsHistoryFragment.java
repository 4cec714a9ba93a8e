/*
 * Lists money operations page by page in a pull-to-refresh list. Each service connection restarts
 * loader 0, and onCreateLoader builds it for the current pageNumber. Each non-empty result appends
 * one row per record to the adapter and advances pageNumber, so the next load asks for the
 * following page.
 */
package com.renlano.client.android.fragments;

import unnamed.MoneyOperation;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AppService2;
import unnamed.MoneyOperationRow;
import unnamed.MoneyOperationsAdapter;
import unnamed.MoneyOperationsLoader;
import unnamed.MoneyHistoryRefreshListener;

public class UserProfileMoneyOperationsHistoryFragment extends AppServiceFragment
implements LoaderManager.LoaderCallbacks
{
    public PullToRefreshListView listView;
    public MoneyOperationsAdapter adapter;

    /**
     * Page requested by the next loader; it starts at 0, only grows, and is never reset here, nor
     * is the adapter cleared.
     */
    public int pageNumber = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.user_profile_money_operations_history_fragment, container, false);

        // The adapter formats short date and time and picks the chip or jm icon itself.
        adapter = new MoneyOperationsAdapter(getActivity());

        listView = (PullToRefreshListView) view.findViewById(R.id.moneyOperationsHistoryList);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new MoneyHistoryRefreshListener(this));

        return view;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        // restartLoader discards any earlier loader, so the new one is built with the fresh
        // service and the current page.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        Activity  activity   = getActivity();
        AppService2    appService = this.appService;
        int       pageNumber = this.pageNumber;

        return new MoneyOperationsLoader(activity, appService, pageNumber);
    }

    @Override
    @SuppressWarnings({"deprecation", "unchecked"})
    public void onLoadFinished(Loader loader, Object result)
    {
        List<IMoneyOperationRecord> data = (List<IMoneyOperationRecord>) result;
        // The pull-to-refresh indicator is stopped for every result, including empty and null
        // ones.
        listView.onRefreshComplete();
        // Example: a first result of 20 records adds 20 rows and moves pageNumber from 0 to 1; an
        // empty or null result adds nothing and leaves the page unchanged.
        if (data != null && !data.isEmpty()) {
            pageNumber++;
            for (IMoneyOperationRecord moneyOperationRecord : data) {
                Context activity = getActivity();
                MoneyOperation operation = moneyOperationRecord.message;
                adapter.add(new MoneyOperationRow(activity, operation));
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
    }
}
