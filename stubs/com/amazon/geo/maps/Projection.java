// Stand-in for the Amazon Maps API (com.amazon.geo.maps.Projection): the map draws nothing, so every pixel maps to 0,0.
package com.amazon.geo.maps;

public class Projection {
    public GeoPoint fromPixels(int x, int y) { return new GeoPoint(0, 0); }
}
