package com.renlano.client.android.fragments;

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
import unnamed.MoneyOperationData;
import unnamed.MoneyOperationItem;
import unnamed.MoneyOperationsAdapter;
import unnamed.MoneyOperationsLoader;
import unnamed.RefreshListener;

/**
 * Paged money-operation history. Each non-empty page appends rows to the list and advances the
 * page counter.
 */
public class UserProfileMoneyOperationsHistoryFragment extends AppServiceFragment
implements LoaderManager.LoaderCallbacks
{
    public PullToRefreshListView listView;
    public MoneyOperationsAdapter adapter;

    /**
     * The next page to request. A loader copies it when it is created.
     */
    public int pageNumber = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.user_profile_money_operations_history_fragment, container, false);

        adapter = new MoneyOperationsAdapter(getActivity(), R.layout.money_operations_history_list_row);

        // Short date plus short time in the default locale.
        final int style = DateFormat.SHORT;
        DateFormat dateFormat = DateFormat.getDateTimeInstance(style, style);
        adapter.dateFormat = dateFormat;
        // Captured once when the view is created and kept as the adapter's reference date.
        adapter.currentDate = new Date();
        Resources resources = getActivity().getResources();
        adapter.chipDrawable = resources.getDrawable(R.drawable.chip);
        adapter.jmDrawable = resources.getDrawable(R.drawable.jm);

        listView = (PullToRefreshListView) view.findViewById(R.id.moneyOperationsHistoryList);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new RefreshListener(this));

        return view;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        // restartLoader discards any earlier loader, so every connect creates a fresh one with the
        // current pageNumber.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        Activity  activity   = getActivity();
        AppService2    appService = this.appService;
        int       pageNumber = this.pageNumber;

        MoneyOperationsLoader loader = new MoneyOperationsLoader(activity, 1);
        loader.appService = appService;
        loader.pageNumber = pageNumber;
        return loader;
    }

    @Override
    @SuppressWarnings({"deprecation", "unchecked"})
    public void onLoadFinished(Loader loader, Object result)
    {
        List<IMoneyOperationRecord> data = (List<IMoneyOperationRecord>) result;
        // The refresh indicator stops even on a null or empty result. In that case pageNumber is
        // not advanced, so the same page is requested next time.
        listView.onRefreshComplete();
        if (data != null && !data.isEmpty()) {
            pageNumber++;
            for (IMoneyOperationRecord moneyOperationRecord : data) {
                Context activity = getActivity();
                MoneyOperationData operation = (MoneyOperationData) moneyOperationRecord.proto;
                MoneyOperationItem item = new MoneyOperationItem();
                item.operation = operation;
                // Net change is amount minus commission. For example, amount 100, commission 5 and
                // balanceBefore 1000 give a change of 95, shown as +95, and a balance of 1095.
                long cashChange = operation.amount - operation.commission;
                item.balance = String.valueOf(operation.balanceBefore + cashChange);
                SpannableStringBuilder cashChangeText = new SpannableStringBuilder();
                cashChangeText.append(String.valueOf(cashChange));
                Resources resources = activity.getResources();
                // Positive changes get a plus sign and the increase colour, and the span covers
                // the sign too. Negative changes already carry a minus sign and get the decrease
                // colour. Zero stays plain.
                if (cashChange > 0L) {
                    cashChangeText.insert(0, "+");
                    int color = resources.getColor(R.color.money_operations_history_list_cash_change_increase_color);
                    cashChangeText.setSpan(new ForegroundColorSpan(color), 0, cashChangeText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else if (cashChange < 0L) {
                    int color = resources.getColor(R.color.money_operations_history_list_cash_change_decrease_color);
                    cashChangeText.setSpan(new ForegroundColorSpan(color), 0, cashChangeText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                item.cashChange = cashChangeText;
                item.time = operation.time;
                adapter.addItem(item);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
    }
}
