/*
 * Array adapter for the language selector that renders both the closed spinner row and the
 * drop-down rows through a single binding method. A row is inflated from one of two layouts, or
 * reused when a convertView is passed, and filled from a LanguageOption item. The label goes into
 * item_text, and the item_selected marker is shown only for the chosen language in the drop-down.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.ViewUtils;

/* Adapter class for the language selector */
public final class LanguageSelectorAdapter extends ArrayAdapter
{
    /**
     * Shared by getView and getDropDownView. The isDropDownView flag picks the layout and decides
     * whether the selection mark may appear.
     */
    public View bindItemView(int position, boolean isDropDownView, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Get a new instance of the row layout view
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(isDropDownView ? R.layout.help_fragment_settings_lang_selector_dropdown_item
                    : R.layout.help_fragment_settings_lang_selector_item, parent, false);
        }
        // Both row layouts must contain item_text, since it is used without a null check;
        // item_selected is optional and is checked below.
        final TextView textHolder = (TextView) convertView.findViewById(R.id.item_text);
        // Bind data to the row view
        final LanguageOption data = (LanguageOption) getItem(position);
        // A null item leaves a reused view showing its previous text and mark.
        if (data != null)
        {
            // The selection mark is shown only in the drop-down list
            final boolean isLocaleSelected = isDropDownView && data.selected;
            final View rowItemSelected = convertView.findViewById(R.id.item_selected);
            if (rowItemSelected != null)
                ViewUtils.setVisible(rowItemSelected, isLocaleSelected);

            textHolder.setText(data.label);
        }
        return convertView;
    }

    /**
     * The textViewResourceId goes to ArrayAdapter, but bindItemView inflates rows from its own two
     * layouts.
     */
    public LanguageSelectorAdapter(Context context, int textViewResourceId, List objects)
    {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return bindItemView(position, true, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return bindItemView(position, false, convertView, parent);
    }
}
