// Stand-in for the OK (Odnoklassniki) Android SDK (ru.ok.android.sdk.OkAuthActivity): closes at once as cancelled
// and tells the OK client's token listener so.
package ru.ok.android.sdk;

import android.app.Activity;
import android.os.Bundle;

public class OkAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        unnamed.OkAuthConfig config = unnamed.OkAuthConfig.getInstance(this);
        if (config.callback != null) {
            config.callback.onCancel();
        }
        finish();
    }
}
