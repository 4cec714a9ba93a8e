/*
 * Static entry points that build camera updates. Point, point-with-zoom and bounds requests become
 * CameraLatLngUpdate, and position requests become CameraPositionUpdate. Pixel pans become
 * CameraScrollUpdate, and every zoom request becomes CameraZoomUpdate. Each call returns a new
 * object whose constructor only stores its arguments; nothing moves until its update method runs.
 */
package com.nokia.android.gms.maps;

import android.graphics.Point;

import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.LatLngBounds;

public class CameraUpdateFactory
{
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition)
    {
        return new CameraPositionUpdate(cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng)
    {
        // No zoom is stored, so the current zoom is kept.
        return new CameraLatLngUpdate(latLng);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding)
    {
        return new CameraLatLngUpdate(bounds, padding);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding)
    {
        return new CameraLatLngUpdate(bounds, width, height, padding);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom)
    {
        return new CameraLatLngUpdate(latLng, zoom);
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel)
    {
        return new CameraScrollUpdate(xPixel, yPixel);
    }

    public static CameraUpdate zoomBy(float amount)
    {
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.BY, amount);
    }

    public static CameraUpdate zoomBy(float amount, Point focus)
    {
        // This is the same BY step as zoomBy(amount), but the given screen point is passed as the
        // zoom focus.
        return new CameraZoomUpdate(amount, focus);
    }

    public static CameraUpdate zoomIn()
    {
        // IN and OUT carry no value; each steps the zoom by 1.0.
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.IN);
    }

    public static CameraUpdate zoomOut()
    {
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.OUT);
    }

    public static CameraUpdate zoomTo(float zoom)
    {
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.TO, zoom);
    }
}
