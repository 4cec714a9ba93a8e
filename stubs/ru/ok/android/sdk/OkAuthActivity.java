// Stand-in for the OK (Odnoklassniki) Android SDK (ru.ok.android.sdk.OkAuthActivity): closes at once as cancelled.
package ru.ok.android.sdk;

import android.app.Activity;
import android.os.Bundle;

public class OkAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
