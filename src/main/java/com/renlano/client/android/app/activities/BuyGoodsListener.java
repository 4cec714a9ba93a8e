package com.renlano.client.android.app.activities;

import android.app.Fragment;

/**
 * The screen that opened the goods purchase dialog: once a purchase succeeds, the activity of its
 * fragment is closed (PurchaseResultHandler).
 */
public final class BuyGoodsListener {
    public final Fragment fragment;

    public BuyGoodsListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
