package com.renlano.client.android.app.activities;

import unnamed.GoodsStuffAdapter;

/**
 * The goods (gifts) store screen, opened by ACTION_SHOW_GIFTS_STORE. The first commit lacks it; only
 * the part its purchase receiver uses is here: a user's goods list, which a purchase for that user
 * extends.
 */
public class GoodsStoreActivity extends BaseAppServiceActivity {

    public static class GoodsStuffFragment extends AppServiceFragment {
        /** Whose goods are shown; -1 until known. */
        public long userId = -1L;
        public GoodsStuffAdapter adapter;
    }
}
