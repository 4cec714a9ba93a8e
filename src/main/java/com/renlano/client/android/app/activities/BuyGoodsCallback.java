package com.renlano.client.android.app.activities;

import android.app.Fragment;

/**
 * The screen that opened the goods purchase dialog: once a purchase succeeds, the activity of its
 * fragment is closed (PurchaseResultHandler).
 */
public final class BuyGoodsCallback {
    public final Fragment fragment;

    public BuyGoodsCallback(Fragment fragment) {
        this.fragment = fragment;
    }
}
