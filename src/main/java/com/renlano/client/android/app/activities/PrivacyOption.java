package com.renlano.client.android.app.activities;

import unnamed.AccessLevel;

/**
 * Spinner item that pairs an access level with its display label; ArrayAdapter shows toString,
 * which returns the label.
 */
public final class PrivacyOption
{
    public AccessLevel value;
    public String       label;

    @Override
    public String toString()
    {
        return this.label;
    }
}
