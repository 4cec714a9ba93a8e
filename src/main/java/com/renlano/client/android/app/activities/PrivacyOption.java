package com.renlano.client.android.app.activities;

import unnamed.PrivacyLevel;

public final class PrivacyOption
{
    public PrivacyLevel value;
    public String       label;

    @Override
    public String toString()
    {
        // The spinner's ArrayAdapter shows toString(), so the label is the visible text.
        return this.label;
    }
}
