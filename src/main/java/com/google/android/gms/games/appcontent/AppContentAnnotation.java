/*
 * Defines a read-only view of an annotation's text, extras, icon URL, image URI, rank and numeric
 * type. AppContentActionEntity expects freeze() to yield an AppContentAnnotationEntity.
 */
package com.google.android.gms.games.appcontent;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import unnamed.FreezableData;

public interface AppContentAnnotation extends FreezableData<AppContentAnnotation>, Parcelable
{

    public abstract String getDescription();

    public abstract Bundle getExtras();

    public abstract String getIconUrl();

    public abstract String getId();

    public abstract Uri getImageUri();

    public abstract String getLabel();

    public abstract int getRank();

    public abstract String getTitle();

    public abstract int getType();
}
