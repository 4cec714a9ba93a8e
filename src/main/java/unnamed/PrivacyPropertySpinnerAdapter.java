/*
 * List adapter whose rows each show a privacy property's label and a spinner for its access level.
 * bindView builds the item's option adapter once, selects the current value, and then attaches
 * this object as the selection listener. onItemSelected finds the property through the spinner's
 * tag and writes the chosen level straight into it, so edits live in the IUserPrivacyProperty
 * objects themselves.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

public final class PrivacyPropertySpinnerAdapter extends ObservableListAdapter
	implements AdapterView.OnItemSelectedListener
{
	public PrivacyPropertySpinnerAdapter(Context context) {
		super(context, R.layout.user_privacy_properties_list_row);
	}

	@Override
	protected final void bindView(View view, Object data, int position) {
		PrivacyPropertyItem item = (PrivacyPropertyItem) data;
		Context context = this.context;

		// The label is picked from a string array by the property type's ordinal, so that array
		// must follow the enum's order.
		ViewUtils.setTextById(view, R.id.parameterLabel, context.getResources()
			.getStringArray(R.array.user_privacy_properties)[item.property.type.ordinal()]);
		Spinner spinner = (Spinner) view.findViewById(R.id.parameter);

		// The listener is removed first, so that swapping the adapter and selection on a recycled
		// row cannot fire onItemSelected into the previous row's property, which the tag still
		// points to.
		spinner.setOnItemSelectedListener(null);
		if (item.adapter == null) {
			AccessLevel[] accessLevels;
			// TEXT_MESSAGES offers everyone or friends only, and the other listed types offer
			// everyone or forbid. Any other type throws.
			switch (item.property.type) {
			case TEXT_MESSAGES:
				accessLevels = new AccessLevel[] {
					AccessLevel.ACCEPT_ALL,
					AccessLevel.ACCEPT_FRIEND
				};
				break;

			case INVITE_TO_TABLES:
			case INVITE_TO_TOURNAMENTS:
			case ADD_TO_FRIENDS:
			case PUSH_MESSAGES:
			case ACCEPT_GIFTS:
			case SHOW_IN_JM_TOP:
				accessLevels = new AccessLevel[] {
					AccessLevel.ACCEPT_ALL,
					AccessLevel.FORBID
				};
				break;

			default:
				throw new RuntimeException("Not supported user privacy property type");
			}

			// These name arrays line up with the level arrays above by index, so each needs at
			// least two entries in the same order.
			String[] accessLevelNames;
			switch (item.property.type) {
				case TEXT_MESSAGES:
					accessLevelNames = context.getResources().getStringArray(
						R.array.user_privacy_properties_values_yes_friends_only);
				break;

			case INVITE_TO_TABLES:
			case INVITE_TO_TOURNAMENTS:
			case ADD_TO_FRIENDS:
			case PUSH_MESSAGES:
			case ACCEPT_GIFTS:
			case SHOW_IN_JM_TOP:
				accessLevelNames = context.getResources().getStringArray(
					R.array.user_privacy_properties_values_2);
				break;

			default:
				throw new RuntimeException("Not supported user privacy property type");
			}

			// Each property gets exactly two options, and index i pairs accessLevels[i] with
			// accessLevelNames[i].
			PrivacyOption[] options = new PrivacyOption[2];
			for (int i = 0; i < options.length; i++)
				options[i] = new PrivacyOption(accessLevels[i], accessLevelNames[i]);

			item.adapter = new ArrayAdapter<PrivacyOption>(context,
				android.R.layout.simple_spinner_item, options);
			item.adapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		}
		spinner.setAdapter(item.adapter);
		// Passing false asks the spinner not to animate the jump to the current value.
		spinner.setSelection(item.getSelectedPosition(), false);
		spinner.setOnItemSelectedListener(this);
		// The tag links the spinner back to its property, and onItemSelected reads it there
		// instead of using the position.
		spinner.setTag(item.property);

	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		IUserPrivacyProperty property = (IUserPrivacyProperty) arg0.getTag();
		PrivacyOption item = (PrivacyOption) arg0.getSelectedItem();
		// This changes the shared property object directly; nothing else is notified.
		property.value = item.value;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
