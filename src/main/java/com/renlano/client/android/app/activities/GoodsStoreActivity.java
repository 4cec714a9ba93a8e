package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.store.IGoodsCategoryInfo;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.Goods;
import unnamed.GoodsStore;
import unnamed.GoodsStuffAdapter;
import unnamed.GoodsType;

/**
 * The goods (gifts) store screen, opened by ACTION_SHOW_GIFTS_STORE with the recipients
 * ("recipientsIds"): the gifts of the store's gift categories; a gift opens its purchase for the
 * recipients (BuyGoodsStuffDialogFragment).
 */
public class GoodsStoreActivity extends BaseAppServiceActivity implements AdapterView.OnItemClickListener {

    public long[] recipientIds;
    public GoodsStuffAdapter goodsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_store);
        recipientIds = getIntent().getLongArrayExtra("recipientsIds");
        if (recipientIds == null) {
            recipientIds = new long[0];
        }
        goodsAdapter = new GoodsStuffAdapter(this, false, null);
        GridView grid = (GridView) findViewById(R.id.goodsStuff);
        grid.setAdapter(goodsAdapter);
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            goodsAdapter.imageService = appService.getImageService();
            final GoodsStore store = appService.getGoodsStore();
            // The lists come over the network, so they are fetched off the UI thread.
            runOnApp(new Runnable() {
                @Override
                public void run() {
                    final List<Goods> goods = new ArrayList<Goods>();
                    try {
                        List<IGoodsCategoryInfo> categories = store.getCategories(GoodsType.GIFT.getNumber());
                        for (IGoodsCategoryInfo category : categories != null ? categories : new ArrayList<IGoodsCategoryInfo>()) {
                            List<IGoodsInfo> list = store.getGoods(category.message.title);
                            for (IGoodsInfo info : list != null ? list : new ArrayList<IGoodsInfo>()) {
                                goods.add(info.message);
                            }
                        }
                    } catch (RemoteException e) {
                        showLoadError();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goodsAdapter.clear();
                            goodsAdapter.addAll(goods);
                        }
                    });
                }
            });
        } catch (RemoteException e) {
            showLoadError();
        }
    }

    private void showLoadError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.makeStyledToast(GoodsStoreActivity.this, "The gifts could not be loaded.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (recipientIds.length == 0) {
            return;
        }
        Bundle args = new Bundle();
        args.putLongArray("recipientsIds", recipientIds);
        args.putParcelable("goodsInfo", new IGoodsInfo((Goods) goodsAdapter.getItem(position)));
        BuyGoodsStuffDialogFragment dialog = new BuyGoodsStuffDialogFragment();
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), "buyGoodsStuff");
    }

    public static class GoodsStuffFragment extends AppServiceFragment {
        /** Whose goods are shown; -1 until known. */
        public long userId = -1L;
        public GoodsStuffAdapter adapter;
    }
}
