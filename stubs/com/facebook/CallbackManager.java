// Stand-in for the Facebook Android SDK (com.facebook.CallbackManager): results are dropped, login never completes.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() { return (requestCode, resultCode, data) -> false; }
    }
}
