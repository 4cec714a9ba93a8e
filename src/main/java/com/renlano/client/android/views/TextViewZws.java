/*
 * TextView that rewrites its text with StringUtils.replaceZeroWidthSpaces whenever it contains one,
 * using a ZwsTextWatcher added in every constructor.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.StringUtils;
import unnamed.ZwsTextWatcher;

public class TextViewZws extends TextView {

    public TextViewZws(Context context) {
        super(context);
        addTextWatcher();
    }

    public TextViewZws(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextWatcher();
    }

    public TextViewZws(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextWatcher();
    }

    private void addTextWatcher() {
        addTextChangedListener(new ZwsTextWatcher(this));
        // Text from the layout was set before the watcher existed, so it is processed once here.
        setZwsText(getText());
    }

    public final void setZwsText(CharSequence text) {
        if (StringUtils.containsZeroWidthSpace(text)) {
            // setText is only called when processing is needed, so text that needs no change is
            // not set again.
            setText(StringUtils.replaceZeroWidthSpaces(text));
        }
    }
}
