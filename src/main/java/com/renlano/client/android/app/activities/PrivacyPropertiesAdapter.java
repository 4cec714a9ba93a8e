/*
 * List binder for the user privacy screen, where each row shows a property label and a spinner of
 * allowed access levels. bindView builds a spinner adapter from the property type, caches it on
 * the PrivacyPropertyRow, selects the option matching the property's value, and sets itself as the
 * spinner's listener with the property in the tag. onItemSelected writes the chosen level into
 * that property. When fragment.properties then differs from savedProperties, it starts a
 * cancelable PrivacyUpdateTask behind a progress dialog, and PrivacyChangeCallback records the
 * saved state on success.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.Diagnostics;
import unnamed.ListItemBinder;
import unnamed.Logger2;
import unnamed.AccessLevel;
import unnamed.PrivacyUpdateTask;
import unnamed.TaskDialogLauncher;
import unnamed.ViewUtils;

public final class PrivacyPropertiesAdapter extends ListItemBinder implements AdapterView.OnItemSelectedListener
{
    public final UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment;

    public PrivacyPropertiesAdapter(UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment)
    {
        super(fragment.getActivity(), R.layout.user_privacy_properties_list_row);
        this.fragment = fragment;
    }

    @Override
    public void bindView(View view, int position, Object data)
    {
        final PrivacyPropertyRow row = (PrivacyPropertyRow) data;
        final IUserPrivacyProperty property = row.property;
        // The label is taken from the user_privacy_properties array by the type's ordinal, so that
        // array's order must follow the type order.
        ViewUtils.setTextById(view, R.id.parameterLabel,
                this.context.getResources().getStringArray(R.array.user_privacy_properties)[property.type.ordinal()]);
        final Spinner parameter = (Spinner) view.findViewById(R.id.parameter);
        // Removes the listener before the adapter and selection change, so that rebinding a
        // recycled view does not report a selection against the new row's property.
        parameter.setOnItemSelectedListener(null);

        // The adapter is built only once per row object and reused on later binds of the same row.
        if (row.spinnerAdapter == null)
        {
            AccessLevel[] possibleValues = null;
            final Context context = this.context;
            String[] possibleValuesStrings = null;
            // Ordinals 0 and 4 offer ACCEPT_ALL and ACCEPT_FRIEND; ordinals 1, 2, 3, 5 and 6 offer
            // ACCEPT_ALL and FORBID. Any other ordinal logs an error and returns before an adapter
            // or listener is set.
            switch (property.type.ordinal())
            {
                case 0:
                case 4:
                    possibleValues = new AccessLevel[] { AccessLevel.ACCEPT_ALL, AccessLevel.ACCEPT_FRIEND };
                    break;
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    possibleValues = new AccessLevel[] { AccessLevel.ACCEPT_ALL, AccessLevel.FORBID };
                    break;
                default:
                    Logger2.error("Not supported user privacy property type");
                    return;
            }
            // This switch must group ordinals the same way as the one above, because labels are
            // paired with values by index.
            switch(property.type.ordinal()) {
            case 0:
            case 4:
                possibleValuesStrings = context.getResources().getStringArray(R.array.user_privacy_properties_values_all_friends_only);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
                possibleValuesStrings = context.getResources().getStringArray(R.array.user_privacy_properties_values_2);
                break;
            default:
                Logger2.error("Not supported user privacy property type");
                return;
            }

            // Example for ordinal 1: index 0 pairs ACCEPT_ALL with the first string of
            // user_privacy_properties_values_2, and index 1 pairs FORBID with the second. The
            // string array needs at least as many entries as there are values.
            final PrivacyOption [] possibleValuesOptions = new PrivacyOption[possibleValues.length];
            for (int i = 0; i < possibleValues.length; i++)
            {
                final AccessLevel value = possibleValues[i];
                final String label = possibleValuesStrings[i];
                final PrivacyOption option = new PrivacyOption();
                option.value = value;
                option.label = label;
                possibleValuesOptions[i] = option;
            }

            row.spinnerAdapter = new ArrayAdapter<PrivacyOption>(context,
                    android.R.layout.simple_spinner_item, possibleValuesOptions);
            row.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        parameter.setAdapter(row.spinnerAdapter);
        // -1 means no option has matched yet.
        int selectedItem = -1;
        if (row.spinnerAdapter != null)
        {
            final AccessLevel value = property.value;
            int cnt = row.spinnerAdapter.getCount();
            for (int i = 0; i < cnt; i++)
            {
                final PrivacyOption option = (PrivacyOption) row.spinnerAdapter.getItem(i);
                // Compared with ==, so the option must hold the very instance stored in the
                // property's value.
                if (option.value == value)
                {
                    selectedItem = i;
                    break;
                }
            }
            // Fall back to the first option when the current value is not offered
            if (selectedItem == -1)
                selectedItem = cnt > 0 ? 0 : -1;
            // The false argument asks the spinner not to animate the change.
            parameter.setSelection(selectedItem, false);
            parameter.setOnItemSelectedListener(this);
            parameter.setClickable(true);
            // The tag carries the property so that onItemSelected knows which property this
            // spinner edits.
            parameter.setTag(property);
        }
        else
            Diagnostics.report("Adapter is null, call getAdapter(Context) before");
    }

    /**
     * Reads the chosen option and the tagged property back from the spinner, writes the option's
     * value into the property, and starts an update only when the edit leaves the properties
     * unequal to the saved snapshot.
     */
    @Override
    public void onItemSelected(AdapterView<?> sp, View v, int pos, long id)
    {
        final PrivacyOption privacyOption = 
                (PrivacyOption) sp.getSelectedItem();
                final IUserPrivacyProperty property = (IUserPrivacyProperty) sp.getTag();
                // Writes into the tagged property object itself; the comparison below sees the
                // change only if that object is held in fragment.properties.
                property.value = privacyOption.value;
                // When the properties equal the saved snapshot, for example after choosing the
                // saved value again, no request is sent.
                if (!AppUtils.objectsEqual(this.fragment.savedProperties, this.fragment.properties))
                {
                    // Send the changed properties to the server in the background
                    final Context activity = this.fragment.getActivity();
                    final AppService2 appService = this.fragment.appService;
                    final FragmentManager fragmentManager = this.fragment.getFragmentManager();
                    final IUserPrivacyProperties properties = this.fragment.properties;
                    final PrivacyChangeCallback callback = new PrivacyChangeCallback(this.fragment);
                    final PrivacyUpdateTask task = new PrivacyUpdateTask(activity);
                    task.properties = properties;
                    try
                    {
                        // If the profile service cannot be obtained, the error is logged and no
                        // dialog starts, while the property keeps its new value locally.
                        task.profileService = appService.getUserProfileService();
                    }
                    catch (RemoteException e)
                    {
                        Logger2.error("Unable to obtain user profile service: " + e);
                        return;
                    }
                    final TaskDialogLauncher runner = new TaskDialogLauncher(fragmentManager, task,
                            activity.getString(R.string.user_privacy_properties_change_progress));
                    // The progress dialog can be canceled; the callback updates savedProperties
                    // only on a true result.
                    runner.cancelable = Boolean.TRUE;
                    runner.callback = callback;
                    runner.show();
                }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
