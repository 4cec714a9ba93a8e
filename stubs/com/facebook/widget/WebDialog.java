// Stand-in for the Facebook Android SDK (3.x com.facebook.widget.WebDialog): showing it answers cancelled.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

public class WebDialog extends Dialog {
    private OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    WebDialog(Context context) { super(context); }

    @Override
    public void show() {
        if (listener != null) listener.onComplete(null, new FacebookOperationCanceledException());
        dismiss();
    }

    public static class RequestsDialogBuilder {
        private final Context context;
        private OnCompleteListener listener;

        public RequestsDialogBuilder(Context context, Session session, Bundle parameters) { this.context = context; }
        public RequestsDialogBuilder setOnCompleteListener(OnCompleteListener listener) { this.listener = listener; return this; }

        public WebDialog build() {
            WebDialog d = new WebDialog(context);
            d.listener = listener;
            return d;
        }
    }
}
