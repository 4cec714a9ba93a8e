package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * An image for a marker or ground overlay, made by BitmapDescriptorFactory: a bitmap, or the
 * default marker, optionally tinted with a hue.
 */
public final class BitmapDescriptor
{
    Bitmap m_bitmap;
    boolean m_isDefault;
    boolean m_isHueEnabled;
    float m_hue;

    BitmapDescriptor(Bitmap bitmap)
    {
        m_bitmap = bitmap;
    }
}
