/*
 * Base list fragment that shows parameters through an adapter created in onCreate and attached in
 * onActivityCreated, with the list hidden at that point. Loading waits for the service connection:
 * onConnected hides the list again and starts loader 0 with this fragment as callbacks, so
 * subclass callbacks begin only after a service is available.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.app.LoaderManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceListFragment;

import unnamed.ParameterListAdapter;
import unnamed.ServiceProvider;

/**
 * A list of parameters that starts its loader once {@link #onConnected} is called.
 * Subclasses implement the {@link LoaderManager.LoaderCallbacks}.
 *
 * @param <T> type of data specific to subclass' scope
 */
public abstract class ParametersListFragment<T> extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<T> {
  
  private ParameterListAdapter loader;

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    loader = new ParameterListAdapter(getActivity());
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.parameters_list_fragment, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setAdapter(loader);
    setListShown(false, true);
  }

  @Override
  public final void onConnected(ServiceProvider service) {
    super.onConnected(service);
    setListShown(false, true);
    // initLoader reuses an existing loader with id 0, so a repeated connection does not restart
    // loading.
    getLoaderManager().initLoader(0, null, this);
  }

}
