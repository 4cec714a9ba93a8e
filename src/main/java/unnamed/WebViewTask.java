/*
 * Runnable acting on one WebView: type 0 passes it to an AppLovin ad-view helper, and any other
 * type destroys it.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {

	public final int type;
	public final WebView webView;

	public WebViewTask(
		final WebView webView,
		final int type
	) {
		this.type = type;
		this.webView = webView;
	}

	@Override
	public final void run() {
		if (this.type != 0) {
			this.webView.destroy();
		} else {
			com.applovin.impl.adview.a.d(this.webView);
		}
	}
}
