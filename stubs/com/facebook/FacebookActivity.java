// Stand-in for the Facebook Android SDK (com.facebook.FacebookActivity, its login screen): there is no Facebook
// account here, so it closes at once as cancelled; the result goes back under the SDK's login request code 0xface.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    public static final int REQUEST_CODE = 0xface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
