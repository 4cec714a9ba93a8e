/*
 * Produces BitmapDescriptor objects for map markers, either as a default marker flagged with an
 * optional hue or wrapping a Bitmap decoded from an app asset, a private app file, an absolute
 * path or a resource. The asset, file and resource loaders get their Context from
 * GoogleMap.getApplicationContext(), so that context must exist before they are used. fromAsset
 * and fromFile turn any exception into a null result. fromPath and fromResource return null when
 * decoding yields no bitmap.
 */
package com.nokia.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nokia.android.gms.maps.GoogleMap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class BitmapDescriptorFactory
{
    /**
     * Hue angles in degrees around the color wheel, such as 0 for red, 120 for green and 240 for
     * blue, suitable as the argument of defaultMarker(float).
     */
    public final static float HUE_AZURE = 210.0f;
    public final static float HUE_BLUE = 240.0f;
    public final static float HUE_CYAN = 180.0f;
    public final static float HUE_GREEN = 120.0f;

    public final static float HUE_MAGENTA = 300.0f;
    public final static float HUE_ORANGE = 30.0f;
    public final static float HUE_RED = 0.0f;
    public final static float HUE_ROSE = 330.0f;
    public final static float HUE_VIOLET = 270.0f;
    public final static float HUE_YELLOW = 60.0f;

    public static BitmapDescriptor defaultMarker()
    {
        // A default marker carries no bitmap, and the descriptor's flags alone mark it as the
        // default, with hue tinting switched off.
        BitmapDescriptor bmd = new BitmapDescriptor(null);
        bmd.m_isHueEnabled = false;
        bmd.m_isDefault = true;
        return bmd;
    }

    public static BitmapDescriptor defaultMarker(float hue)
    {
        // Works like the no-argument form but records the hue and enables it; the value is stored
        // as given, with no range check or wrap to 0..360.
        BitmapDescriptor bmd = new BitmapDescriptor(null);
        bmd.m_isHueEnabled = true;
        bmd.m_hue = hue;
        bmd.m_isDefault = true;
        return bmd;
    }

    public static BitmapDescriptor fromAsset(String assetName)
    {
        try
        {
            // Reads the whole asset into memory in 10000-byte chunks before decoding, because
            // decodeByteArray needs the complete bytes; the finally block closes the stream even
            // when a read throws.
            Context ctx = GoogleMap.getApplicationContext();
            InputStream input = ctx.getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[10000];
            try
            {
                int len = input.read(buffer);
                while (len != -1)
                {
                    out.write(buffer, 0, len);
                    len = input.read(buffer);
                }
            } finally
            {
                input.close();
            }
            Bitmap b = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.toByteArray().length);
            return new BitmapDescriptor(b);
        } catch (Exception ex)
        {
            // Any failure ends here and yields null instead of an exception, including a missing
            // asset or a null context, which surfaces as a NullPointerException.
            return null;
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap)
    {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromFile(String fileName)
    {
        try
        {
            Context ctx = GoogleMap.getApplicationContext();
            // openFileInput opens a file in the app's private files directory, so fileName is a
            // bare name and not a path; the reading and decoding then follow fromAsset step for
            // step.
            FileInputStream input = ctx.openFileInput(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[10000];
            try
            {
                int len = input.read(buffer);
                while (len != -1)
                {
                    out.write(buffer, 0, len);
                    len = input.read(buffer);
                }
            } finally
            {
                input.close();
            }
            Bitmap b = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.toByteArray().length);
            return new BitmapDescriptor(b);
        } catch (Exception ex)
        {
            return null;
        }
    }

    public static BitmapDescriptor fromPath(String absolutePath)
    {
        // decodeFile returns null when the path cannot be read or is not an image, and that case
        // is passed on to the caller as a null descriptor.
        Bitmap b = BitmapFactory.decodeFile(absolutePath);
        if (b != null)
        {
            return new BitmapDescriptor(b);
        }
        return null;
    }

    public static BitmapDescriptor fromResource(int resourceId)
    {
        Context ctx = GoogleMap.getApplicationContext();
        // Without an application context there are no Resources to look the id up in, so the
        // method returns null.
        if (ctx != null)
        {
            Bitmap b = BitmapFactory.decodeResource(ctx.getResources(), resourceId);
            if (b != null)
            {
                return new BitmapDescriptor(b);
            }
        }
        return null;
    }
}
