/*
 * Serializable contract for showing an ad: bind its content, register and unregister views, render
 * into a container, run work on the UI thread, and report shows and clicks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface AdPresenter extends Serializable {

    void bindAd(AdContent ad);

    void registerView(View container);

    void unregisterView(View container);

    void renderIn(View base, ViewGroup container);

    void runOnUi(Runnable r);

    void onShown();

    void onClicked();
}
