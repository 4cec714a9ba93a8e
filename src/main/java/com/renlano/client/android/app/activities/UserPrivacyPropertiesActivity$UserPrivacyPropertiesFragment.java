/*
 * Shows the logged-in user's privacy properties as a list and lets the user save them. Once the
 * service connects, a loader fetches the properties for the user id in the app's profile. The
 * result is kept as an original, plus a second object built from it that the rows wrap. A row
 * click is forwarded to that row's parameter control. The save button sends the edited set through
 * the enclosing activity's static change method, but only when it differs from the original.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import unnamed.AppUtils;
import unnamed.PrivacyPropertiesByIdLoader;
import unnamed.PrivacyPropertiesCallback;
import unnamed.PrivacyPropertyItem;
import unnamed.PrivacyPropertySpinnerAdapter;
import unnamed.ServiceProvider;
import unnamed.ViewUtils;

public class UserPrivacyPropertiesActivity$UserPrivacyPropertiesFragment extends AppServiceListFragment
            implements LoaderManager.LoaderCallbacks<IUserPrivacyProperties>, View.OnClickListener, AdapterView.OnItemClickListener {

        /** Original properties load from server. */
        public IUserPrivacyProperties originalProperties;
        /** Properties which changed by user and need to save. */
        public IUserPrivacyProperties editedProperties;

        /**
         * Created in onActivityCreated and filled in onLoadFinished; its rows wrap the property
         * objects held by editedProperties, not those of originalProperties.
         */
        private PrivacyPropertySpinnerAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState)
        {
            View view = inflater.inflate(R.layout.
                    user_privacy_properties_list_fragment, container, false);
            // The save button routes to onClick below, the only place in this fragment where a
            // save is started.
            ViewUtils.setClickListenerById(view, R.id.btn_save, this);
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            adapter = new PrivacyPropertySpinnerAdapter(getActivity());
            setListAdapter(adapter);
            // Called with false here, and with true later from onLoadFinished once the list should
            // be shown.
            super.setLoading(false, true);
            // Row clicks go to onItemClick, which forwards each one to the row's parameter view.
            getListView().setOnItemClickListener(this);
        }

        @Override
        public final void onConnected(ServiceProvider serviceProvider) {
            super.onConnected(serviceProvider);
            // Loading waits for the connection because the loader needs getService(); id 0 is the
            // only loader here, and initLoader reuses an existing loader with that id instead of
            // starting a new one.
            getLoaderManager().initLoader(0, null, this);
        }

        @Override
        public Loader<IUserPrivacyProperties> onCreateLoader(int arg0, Bundle arg1) {
            // The user id comes from the app's own profile, so this fragment always loads the
            // logged-in user's properties.
            return new PrivacyPropertiesByIdLoader(getActivity(),
                    getService(), getApp().getUserProfile().userId);
        }

        @Override
        public void onLoadFinished(Loader<IUserPrivacyProperties> loader,
                IUserPrivacyProperties properties)
        {
            // A null result leaves both property fields and the adapter unchanged, but the list is
            // still switched out of its loading state below.
            if (properties != null) {
                originalProperties = properties;
                // The edited object is built from the original so the two can later be compared
                // with AppUtils.objectsEqual in onClick.
                editedProperties = new IUserPrivacyProperties(originalProperties);

                for (IUserPrivacyProperty prop : editedProperties.properties) {
                    adapter.add(new PrivacyPropertyItem(prop));
                }
                adapter.notifyDataSetChanged();
            }
            // The list should now be shown.
            if (isResumed()) {
                // The second argument is true only when the fragment is resumed.
                super.setLoading(true, true);
            } else {
                super.setLoading(true, false);
            }
        }

        @Override
        public void onLoaderReset(Loader<IUserPrivacyProperties> arg0) {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id)
        {
            // Open parameter editor by clicking to whole row.
            view.findViewById(R.id.parameter).performClick();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_save) {
                // Nothing is sent when the edited properties equal the original, for example when
                // the user presses save without touching any row.
                if (!AppUtils.objectsEqual(originalProperties, editedProperties)) {
                    // The request goes through the enclosing activity's static helper along with
                    // the own profile; PrivacyPropertiesCallback is given this fragment and null.
                    UserPrivacyPropertiesActivity.changePrivacyProperties(getActivity(), getService(),
                            getFragmentManager(), editedProperties,
                            getApp().getUserProfile(),
                            new PrivacyPropertiesCallback(this, null));
                }
            }
        }
    }
