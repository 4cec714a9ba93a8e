/*
 * Lists a user's privacy properties in a fragment. Once the app service connects, a
 * PrivacyPropertiesByIdLoader is started through the user profile service for getUserId(). When
 * the loader delivers, the result is kept as savedProperties and a copy of it as properties, with
 * one adapter row per property of the copy. The list stays hidden from onActivityCreated until the
 * load finishes, and tapping a row clicks that row's parameter view.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import java.util.List;

import unnamed.AppService2;
import unnamed.PrivacyPropertiesByIdLoader;
import unnamed.UserProfileService2;

public class UserPrivacyPropertiesActivity extends BaseAppServiceActivity {
    public static final int DEFAULT_FLAG = 0;

    public static class UserPrivacyPropertiesFragment
            extends AppServiceListFragment implements
            LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener {
        public PrivacyPropertiesAdapter adapter;
        /** The edited copy the rows change; savedProperties is what the server has. */
        public IUserPrivacyProperties properties;
        public IUserPrivacyProperties savedProperties;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            return inflater.inflate(R.layout.user_privacy_properties_list_fragment,
                    container, false);
        }

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            adapter = new PrivacyPropertiesAdapter(this);
            // initialize list view
            setListAdapter(adapter);
            // The list starts hidden; onLoadFinished shows it once the loader delivers.
            setListShown(false, true);
            ensureListView();
            listView.setOnItemClickListener(this);
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row forwards its click to its parameter view, so tapping anywhere on the row
            // acts like tapping that control.
            view.findViewById(R.id.parameter).performClick();
        }

        @Override
        public final Loader onCreateLoader(int id, Bundle args) {
            Activity activity = getActivity();
            AppService2 service = appService;
            long userId = getUserId();
            UserProfileService2 profileService = null;
            try {
                profileService = service.getUserProfileService();
            } catch (RemoteException e) {
            }
            // The loader is given the profile service and the user id when it is created. If
            // getUserProfileService throws a RemoteException, the loader is given null.
            return new PrivacyPropertiesByIdLoader(activity, profileService, userId);
        }

        @Override
        public final void onLoadFinished(Loader loader, Object data) {
            IUserPrivacyProperties parameters = (IUserPrivacyProperties) data;
            // A null result adds no rows, but the list is still shown.
            if (parameters != null) {
                savedProperties = parameters;
                properties = new IUserPrivacyProperties(parameters);
                // Rows are bound to the properties of the copy, not of savedProperties.
                for (IUserPrivacyProperty property : properties.properties) {
                    PrivacyPropertyRow item = new PrivacyPropertyRow();
                    item.property = property;
                    adapter.add(item);
                }
                adapter.notifyDataSetChanged();
            }

            // The second argument is true only while the fragment is resumed.
            if (isResumed()) {
                setListShown(true, true);
            } else {
                setListShown(true, false);
            }
        }

        @Override
        public final void onLoaderReset(Loader loader) {
        }

        @Override
        public final void onAppServiceConnected(AppService2 appService) {
            this.appService = appService;

            // Uses loader id 0; initLoader reuses an existing loader with that id instead of
            // creating a new one.
            getLoaderManager().initLoader(0, null, this);
        }
    }
}
