/*
 * Base for the create-cash-table screens: it loads the server's table creation parameters once the
 * app service connects, then keeps them. Connecting starts a TableCreationParamsLoader unless the
 * parameters are already held. A good response is wrapped into IGeneralizedParameters, saved to
 * preferences and kept in genParams. A failure shows a toast and closes the screen. onResult
 * handles the create-table reply: it closes on success and shows the server message on error.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParameterViews;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.CreateTableResponseData;
import unnamed.LoaderUtils;
import unnamed.ResultCode;
import unnamed.ResultListener;
import unnamed.TableCreationParameterResponseData;
import unnamed.ParameterSet;
import unnamed.TableCreationParamsLoader;
import unnamed.ViewUtils;

public abstract class CreateCashTableActivity extends BaseAppServiceActivity
		implements LoaderManager.LoaderCallbacks, ResultListener
{
	public static final int DEFAULT_MODE = 0;
	/**
	 * Null until a load succeeds; after that, reconnects do not reload.
	 */
	public ArrayList<IGeneralizedParameters> genParams;

	@Override
	public final synchronized void onAppServiceConnected(AppService2 appService) {
		super.onAppServiceConnected(appService);
		if (genParams == null) {
			// progress
			View progressBar = findViewById(android.R.id.progress);
			if (progressBar != null) {
				ViewUtils.setVisible(progressBar, true);
			}
			LoaderUtils.initLoader(this, this);
		}
	}

	@Override
	public final Loader onCreateLoader(int id, Bundle args) {
		AppService2 appService = this.appService;
		// The loader is bound to the current game module and the connected game service; if the
		// service lookup throws, gameService stays null.
		int gameId = app.getGameModuleId();
		TableCreationParamsLoader loader = new TableCreationParamsLoader(this);
		loader.gameId = gameId;
		loader.extraParams = null;
		try {
			loader.gameService = appService.getGameService();
		} catch (RemoteException ex) {
		}
		return loader;
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		ProtoParcelable parcelable = (ITableCreationParameterResponse)data;
		// The loader is finished before the result is checked, so the progress spinner is hidden
		// on success, but on failure the activity closes instead.
		LoaderUtils.finishLoader(this, loader, parcelable);
		// Success needs a non-null response whose result code is OK; null, or any other code, goes
		// to the error branch.
		if ((parcelable != null) && (((TableCreationParameterResponseData) parcelable.message).result.code == ResultCode.OK)) {
			ArrayList<IGeneralizedParameters> gpList = new ArrayList<IGeneralizedParameters>();
			for (ParameterSet param: ((TableCreationParameterResponseData) parcelable.message).parameters) {
				gpList.add(new IGeneralizedParameters(param));
			}
			saveGenParams(gpList);
			// progress
			View progressBar = findViewById(android.R.id.progress);
			if (progressBar != null) {
				ViewUtils.setVisible(progressBar, false);
			}
		} else {
			CharSequence msg = getResources().getText(R.string.create_cash_table_cant_receive_creation_params);
			AppUtils.makeStyledToast(this, msg, Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	public final void onLoaderReset(Loader loader) {
	}

	@Override
	public final void onResult(Object result) {
		String msg;
		ProtoParcelable parcelable = (ICreateTableResponse)result;
		// On success the toast is still shown after finish(). On error the server's result message
		// fills the error string; with no response at all, an empty detail is used.
		if ((parcelable != null) && (((CreateTableResponseData) parcelable.message).result.code == ResultCode.OK)) {
			msg = getString(R.string.create_cash_table_success);
			finish();
		} else if (parcelable != null) {
			msg = getString(R.string.create_cash_table_err, ((CreateTableResponseData) parcelable.message).result.message);
		} else {
			msg = getString(R.string.create_cash_table_err, "");
		}
		AppUtils.makeStyledToast(this, msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public final boolean isCanceled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Runs after super.onCreate, so it finds the progress view only if the content view
		// already exists by then; the view stays visible until parameters load.
		View progressBar = findViewById(android.R.id.progress);
		if (progressBar != null) {
			ViewUtils.setVisible(progressBar, true);
		}
	}

	/**
	 * Writes the list to preferences under "create_cash_table_gen_params" before keeping it in
	 * memory. It is not final, so subclasses can extend the save.
	 */
	public void saveGenParams(ArrayList<IGeneralizedParameters> gpList) {
		ParameterViews.saveToPreferences(app.preferences, gpList, "create_cash_table_gen_params");
		genParams = gpList;
	}
}
