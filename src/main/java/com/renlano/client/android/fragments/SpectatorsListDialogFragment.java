/*
 * Lists the spectators of one table, whose id is passed in through newInstance arguments. When the
 * service connects, the adapter gets the chat service and loader 0 starts. The loader is built
 * with a PlayerListNotifier that holds the table id and the adapter. A progress view shows until
 * loading finishes. Whenever the adapter reports a change, the title is updated with the current
 * count. Tapping a row opens that user's profile.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import unnamed.DataChangeListener;
import unnamed.IntentFactory;
import unnamed.PlayerInfoAdapter;
import unnamed.PlayerListNotifier;
import unnamed.SpectatorsListLoader;
import unnamed.ServiceProvider;
import unnamed.ViewUtils;

public class SpectatorsListDialogFragment extends AppServiceDialogFragment
    implements LoaderManager.LoaderCallbacks<Void>, AdapterView.OnItemClickListener, DataChangeListener {

  public static final String TAG = SpectatorsListDialogFragment.class.getSimpleName();

  private ListView contactsList;
  private PlayerInfoAdapter adapter;
  private PlayerListNotifier loaderArgs;
  private long tableId;
  private View progressView;

  /**
   * onCreate reads "tableId" from the arguments, so instances have to be created here.
   */
  public static SpectatorsListDialogFragment newInstance(long tableId) {
    SpectatorsListDialogFragment fragment = new SpectatorsListDialogFragment();
    Bundle args = new Bundle();
    args.putLong("tableId", tableId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
    tableId = getArguments().getLong("tableId");
    // The adapter and its listener must exist before super.onCreate, since onConnected can run
    // from there and uses the adapter.
    adapter = new PlayerInfoAdapter(getActivity());
    adapter.changeListener = this;
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View
    res = inflater.inflate(R.layout.spectators_list_dialog, container);
    contactsList = (ListView) res.findViewById(R.id.contacts);
    contactsList.setOnItemClickListener(this);
    contactsList.setAdapter(adapter);
    contactsList.setEmptyView(res.findViewById(android.R.id.empty));
    progressView = res.findViewById(android.R.id.progress);
    showProgress(true, false);
    getDialog().setTitle(R.string.spectators_list_dialog_title);
    // The dialog is kept at least 70% of the display height; a 1920-pixel display gives a minimum
    // of 1344.
    int displayHeight = getDialog().getWindow().getWindowManager().getDefaultDisplay().getHeight();
    float heightFraction = 0.7f;
    int minHeight = (int) (displayHeight * heightFraction);
    getDialog().getWindow().getDecorView().setMinimumHeight(minHeight);
    return res;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
    // Each list item is an IPlayerInfo, and the profile is opened for the userId in its message.
    intent.putExtra("userId", ((IPlayerInfo) parent.getItemAtPosition(position)).message.userId);
    startActivity(intent);
  }

  @Override
  public final void onConnected(ServiceProvider service) {
    super.onConnected(service);
    try {
      adapter.imageService = service.getChatService();
      service.getGameService();
      // Loader id 0 with no arguments; if a loader with that id already exists, it is reused
      // rather than recreated.
      getLoaderManager().initLoader(0, null, this);
    } catch (RemoteException e) {
      Log.e(TAG, "Could not get services", e);
      // Called from onCreate when already connected, before the view exists.
      if (progressView != null) {
        showProgress(false, false);
      }
    }
  }

  @Override
  public final void onDisconnected() {
    super.onDisconnected();
    adapter.imageService = null;
  }

  @Override
  public Loader<Void> onCreateLoader(int id, Bundle args) {
    // The notifier is created once and reused when the loader is recreated.
    if (loaderArgs == null) {
      loaderArgs = new PlayerListNotifier(tableId, adapter);
    }
    return new SpectatorsListLoader(getActivity(), service, loaderArgs);
  }

  @Override
  public void onLoadFinished(Loader<Void> loader, Void data) {
    // The progress view hides with animation only while the fragment is resumed, and without
    // animation otherwise.
    if (isResumed()) {
      showProgress(false, true);
    } else {
      showProgress(false, false);
    }
  }

  @Override
  public void onLoaderReset(Loader<Void> loader) {
  }

  private void showProgress(boolean shown, boolean animate) {
    ViewUtils.setProgressVisible(progressView, shown, animate);
  }

  @Override
  public final void onDataChanged() {
    // Skipped while detached, since getString and the dialog need an attached activity.
    if (getActivity() != null) {
      getDialog().setTitle(getString(R.string.spectators_list_dialog_title_with_amount, adapter.getCount()));
    }
  }
}
