package com.renlano.client.android.utils;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link span whose click goes to clickListener when one is set (e.g. the support link opens the
 * app's support mail), else opens the URL as usual.
 */
public class CustomURLSpan extends URLSpan {
    public View.OnClickListener clickListener;

    public CustomURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        } else {
            super.onClick(widget);
        }
    }
}
