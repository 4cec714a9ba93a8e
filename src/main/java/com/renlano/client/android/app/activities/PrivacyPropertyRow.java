package com.renlano.client.android.app.activities;

import android.widget.ArrayAdapter;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

/**
 * Row model for the privacy list: the property being edited and its spinner adapter, which stays
 * null until the row is first bound.
 */
public final class PrivacyPropertyRow
{
    public IUserPrivacyProperty property;
    public ArrayAdapter spinnerAdapter;
}
