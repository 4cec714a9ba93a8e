/*
 * Starts AppLovin when run: obtains an SDK instance for the configured sdk key and passes it to
 * the adapter, calls initialize on what AppLovinAdapter.b returns, attaches an IncentiveListener,
 * logs the tag, and reports init success through AppLovinAdapter.c.
 */
package unnamed;

import com.supersonic.adapters.applovin.AppLovinAdapter;

/**
 * This class is used to init the applovin sdk
 */
public final class AppLovinInitTask implements Runnable {

	/*
	 * VARIABLES
	 * */

	private AppLovinAdapter adapter;
	private String tag;

	/*
	 * C'TOR
	 * */

	public AppLovinInitTask(AppLovinAdapter adapter, String tag) {
		this.adapter = adapter;
		this.tag = tag;
	}

	/*
	 * RUNNABLE
	 * */

	@Override
	public final void run() {
		AppLovinAdapter.a(adapter, SdkInstance.obtain(AppLovinConfig.getInstance().getSdkKey(), new SdkSettings(), AppLovinAdapter.a(adapter)));
		AppLovinAdapter.b(adapter).initialize();
		AppLovinAdapter.a(adapter, new IncentiveListener(AppLovinAdapter.b(adapter)));
		SdkLogger.log(tag);
		AppLovinAdapter.c(adapter).onInitSuccess(adapter);
	}
}
