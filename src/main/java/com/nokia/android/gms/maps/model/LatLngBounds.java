/*
 * Represents a latitude/longitude rectangle that may cross the ±180 meridian. It can be built from
 * a list of points through Builder, from explicit south-west and north-east corners, or from a
 * Parcel. Every path goes through createLatLngBounds, which stores the raw corners and points and
 * posts an event that later sets m_bbox to the narrower of two map-engine boxes.
 * initializeNorthEast and initializeSouthWest then fix the public corners, reading m_bbox if it is
 * already set and otherwise choosing between the direct and the wrapping longitude arc themselves.
 * contains and getCenter likewise prefer m_bbox when present, and only northeast and southwest
 * take part in equality, hashing and parceling.
 */
package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;

import java.util.ArrayList;

import unnamed.Diagnostics;
import unnamed.Validation;

public final class LatLngBounds implements Parcelable {

    /**
     * Engine-side box chosen by the event posted from createLatLngBounds; it is null until that
     * event runs, and every reader checks for that.
     */
    private GeoBoundingBox m_bbox;
    /**
     * Corners as handed to createLatLngBounds, before any arc swap or ±180 adjustment; the public
     * northeast and southwest fields hold the adjusted ones.
     */
    private LatLng m_northEast;
    private LatLng m_southWest;
    /**
     * Points from the Builder, used to test whether a narrower arc still covers them; it is null
     * for the corner and Parcel constructors, which makes every such test pass.
     */
    private ArrayList<LatLng> m_points;

    /**
     * Collects points in insertion order, duplicates included; the bounds take their extent from
     * all of them at build time.
     */
    public static class Builder {

        private ArrayList<LatLng> m_points;

        public Builder() {
            m_points = new ArrayList<LatLng>();
        }

        public LatLngBounds build() {
            LatLngBounds ret = null;
            // With no points there is no first point to seed the extent, so build logs and returns
            // null instead of constructing.
            if (!m_points.isEmpty()) {
                ret = new LatLngBounds(this);
            } else {
                Diagnostics.log("no points have been included");
            }
            return ret;
        }

        public Builder include(LatLng point) {
            m_points.add(point);
            return this;
        }

    } /* public static class Builder */

    /**
     * Tests a point using longitudes shifted into [0, 360]. When both corners sit on the ±180
     * line, only points on that line qualify, and a point on the line matches if either corner is
     * on it. Otherwise, if the north-east shifted longitude is at least the south-west one, the
     * point must lie between them; if not, the box wraps and the point may lie on either side. For
     * example, sw 170 and ne -170 shift to 350 and 10, so a point at 175 (shifted to 355) passes.
     * Latitude is checked last in every case.
     */
    private boolean contains(LatLng northEast,
            LatLng southWest,
            LatLng point) {
        boolean ret = false;
        double[] latLng = normalize(point);
        if (rightOnDateLine(southWest) && rightOnDateLine(northEast)) {
            // The range is [180, -180].
            if (rightOnDateLine(point)) {
                ret = isLatitudeInRange(northEast, southWest, point);
            }
        } else if (rightOnDateLine(point) && (rightOnDateLine(southWest) || rightOnDateLine(northEast))) {
            ret = isLatitudeInRange(northEast, southWest, point);
        } else if ((normalize(northEast)[1] >= normalize(southWest)[1])
        /* If true, latLng.lng needs to be in the same band. */
        ? (normalize(northEast)[1] >= latLng[1] && normalize(southWest)[1] <= latLng[1])
        /* if false: latLng.lng needs to be in one of two bands. */
        : (normalize(northEast)[1] >= latLng[1] || normalize(southWest)[1] <= latLng[1])) {
            ret = isLatitudeInRange(northEast, southWest, point);
        }
        return ret;

    } /* private boolean contains */

    /**
     * Checks each point against an engine box and stops at the first miss; a null list counts as
     * fully covered.
     */
    private boolean containsAllPoints(GeoBoundingBox bbox, ArrayList<LatLng> points) {
        boolean ret = true;
        if (points != null) {
            /* Check each point. */
            for (LatLng point : points) {
                GeoCoordinate coord = MapFactory.createGeoCoordinate(point.latitude, point.longitude);
                if (!bbox.contains(coord)) {
                    ret = false;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Same all-points check, but using the corner arithmetic of contains, for when no engine box
     * is at hand.
     */
    private boolean containsAllPoints(LatLng northEast,
            LatLng southWest,
            ArrayList<LatLng> points) {
        boolean ret = true;
        if (points != null) {
            /* Check each point. */
            for (LatLng point : points) {
                if (!contains(northEast, southWest, point)) {
                    ret = false;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Stores the corners and points first, because both the posted event and the initialize
     * methods read these fields.
     */
    private void createLatLngBounds(LatLng northEast, LatLng southWest, ArrayList<LatLng> points) {
        m_northEast = northEast;
        m_southWest = southWest;
        m_points = points;
        MapEventQueue.getInstance().post(new MapEvent() {

            @Override
            public void run(Object arg, Map map) {
                // charBbox puts the south-west longitude on the left edge and the north-east one
                // on the right; bbox swaps them, describing the other arc between the same two
                // meridians.
                GeoBoundingBox charBbox =
                        MapFactory.createGeoBoundingBox(
                                MapFactory.createGeoCoordinate(m_northEast.latitude, m_southWest.longitude),
                                MapFactory.createGeoCoordinate(m_southWest.latitude, m_northEast.longitude));
                GeoBoundingBox bbox =
                        MapFactory.createGeoBoundingBox(
                                MapFactory.createGeoCoordinate(m_northEast.latitude, m_northEast.longitude),
                                MapFactory.createGeoCoordinate(m_southWest.latitude, m_southWest.longitude));
                // A tie or a narrower charBbox keeps the box that has the corners' own
                // orientation.
                if (charBbox.getWidth() <= bbox.getWidth()) {
                    m_bbox = charBbox;
                } else {
                    /* bbox is narrower; use it only if it still covers all of the points. */
                    if (containsAllPoints(bbox, m_points)) {
                        m_bbox = bbox;
                    } else {
                        m_bbox = charBbox;
                    }
                }
            }

        });
    }

    /**
     * Picks the public north-east corner. From m_bbox it takes the top latitude and the right
     * longitude. Otherwise it compares the current arc with the wrapping arc: if the current arc
     * is not longer it keeps m_northEast, and if it is longer it moves to the swapped longitudes
     * only when these still contain all points. For example, points at 170 and -170 give ne 170
     * and sw -170, shifted to 350 and 10; the 340 arc exceeds 20, the swapped corners wrap and
     * hold both points, so the longitude becomes -170.
     */
    private LatLng initializeNorthEast() {
        LatLng ret = null;
        if (m_bbox != null) {
            ret = new LatLng(m_bbox.getTopLeft().getLatitude(), m_bbox.getBottomRight().getLongitude());
        } else if (normalize(m_northEast)[1] >= normalize(m_southWest)[1]) {
        /* If true, northEast.lng needs to be in the same band. */
            if ((normalize(m_northEast)[1] - normalize(m_southWest)[1]) <= (normalize(m_southWest)[1] + 360 - normalize(m_northEast)[1])) {
                ret = m_northEast;
            } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                    new LatLng(m_southWest.latitude, m_northEast.longitude),
                    m_points)) {
                ret = new LatLng(m_northEast.latitude, m_southWest.longitude);
            } else {
                ret = m_northEast;
            }
        } else {
            /* If false, The band is [northEast, southWest].lng */
            if ((normalize(m_northEast)[1] + 360 - normalize(m_southWest)[1]) <= (normalize(m_southWest)[1] - normalize(m_northEast)[1])) {
                ret = m_northEast;
            } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                    new LatLng(m_southWest.latitude, m_northEast.longitude),
                    m_points)) {
                ret = new LatLng(m_northEast.latitude, m_southWest.longitude);
            } else {
                ret = m_northEast;
            }
        }
        if (ret.longitude == -180) {
            /* longitude -180 and 180 mean the same thing; the north-east corner uses 180. */
            ret = new LatLng(ret.latitude, 180);
        }
        return ret;
    }

    /**
     * Mirror of initializeNorthEast with the same arc test, so for the same inputs the two corners
     * swap together. It takes the bottom latitude and the left longitude from m_bbox and turns 180
     * into -180.
     */
    private LatLng initializeSouthWest() {
        LatLng ret = null;
        if (m_bbox != null) {
            ret = new LatLng(m_bbox.getBottomRight().getLatitude(), m_bbox.getTopLeft().getLongitude());
        } else if (normalize(m_northEast)[1] >= normalize(m_southWest)[1]) {
            /* If true, southWest.lng needs to be in the same band. */
            if ((normalize(m_northEast)[1] - normalize(m_southWest)[1]) <= (normalize(m_southWest)[1] + 360 - normalize(m_northEast)[1])) {
                ret = m_southWest;
            } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                    new LatLng(m_southWest.latitude, m_northEast.longitude),
                    m_points)) {
                ret = new LatLng(m_southWest.latitude, m_northEast.longitude);
            } else {
                ret = m_southWest;
            }
        } else {
            /* If false, the band is [northEast, southWest].lng */
            if ((normalize(m_northEast)[1] + 360 - normalize(m_southWest)[1]) <= (normalize(m_southWest)[1] - normalize(m_northEast)[1])) {
                ret = m_southWest;
            } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                    new LatLng(m_southWest.latitude, m_northEast.longitude),
                    m_points)) {
                ret = new LatLng(m_southWest.latitude, m_northEast.longitude);
            } else {
                ret = m_southWest;
            }
        }
        if (ret.longitude == 180) {
            ret = new LatLng(ret.latitude, -180);
        }
        return ret;
    }

    private boolean isLatitudeInRange(LatLng northEast, LatLng southWest, LatLng point) {
        return (normalize(northEast)[0] >= normalize(point)[0] && normalize(southWest)[0] <= normalize(point)[0]);
    }

    /**
     * Shifts latitude by 90 and longitude by 180, so in-range values fall in [0, 180] and [0,
     * 360]; index 0 is latitude and index 1 is longitude.
     */
    private double[] normalize(LatLng latLng) {
        double[] ret = new double[2];
        ret[0] = latLng.latitude + 90;
        ret[1] = latLng.longitude + 180;
        return ret;
    }

    /**
     * True for longitude -180 or 180, which are the same meridian.
     */
    private boolean rightOnDateLine(LatLng latLng) {
        return ((normalize(latLng)[1] == 0) || (normalize(latLng)[1] == 360));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares only the adjusted public corners, never m_bbox or the points.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LatLngBounds)) {
            return false;
        } else {
            LatLngBounds b = (LatLngBounds) o;
            return (b.southwest.equals(this.southwest) && b.northeast.equals(this.northeast));
        }
    }

    /**
     * Uses the engine box's centre when m_bbox is set; otherwise it averages the latitudes and
     * finds a longitude midpoint from the shifted corner longitudes.
     */
    public LatLng getCenter() {
        LatLng ret;
        if (m_bbox != null) {
            GeoCoordinate coord = m_bbox.getCenter();
            ret = new LatLng(coord.getLatitude(), coord.getLongitude());
        } else {
            double centerLatitude = (northeast.latitude + southwest.latitude) * 0.5D;
            double southwestLng = southwest.longitude + 180.0D;
            double northeastLng = northeast.longitude + 180.0D;
            double westLng;
            double span;
            // The smaller shifted longitude becomes westLng, so span is never negative.
            if (southwestLng < northeastLng) {
                span = northeastLng - southwestLng;
                westLng = southwestLng;
            } else {
                span = southwestLng - northeastLng;
                westLng = northeastLng;
            }
            double longitude;
            // Spans under 180 take the midpoint between the shifted values, and larger spans take
            // the midpoint of the other arc. For example, sw 170 and ne -170 give 350 and 10, span
            // 340, so 170 + 10 = 180. A span of exactly 180 takes the
            // second branch.
            if (span < 180.0D) {
                longitude = span * 0.5D + westLng - 180.0D;
            } else {
                longitude = span * 0.5D + westLng;
                if (longitude > 180.0D) {
                    longitude -= 360.0D;
                }
            }
            if (longitude == -180D) {
                /* longitude -180 and 180 means the same thing, result is 180. */
                longitude = 180D;
            }
            ret = new LatLng(centerLatitude, longitude);
        }
        return ret;
    }

    /**
     * Built from the same two fields as equals, so equal bounds hash alike.
     */
    public int hashCode() {
        return (31 * (961 + northeast.hashCode()) + southwest.hashCode());
    }

    /**
     * A point already inside returns these bounds. Otherwise the result is rebuilt from three
     * points and goes through the narrower-box choice again.
     */
    public LatLngBounds including(LatLng point) {
        if (contains(point)) {
            return this;
        }
        /* Give the original bounds and a new point, create another bounds that
         * contains all of them.
         */
        return LatLngBounds.builder().include(northeast).include(southwest).include(point).build();
    }

    public String toString() {
        return ("LatLngBounds{southwest=" + "lat/lng: (" + southwest.latitude + "," + southwest.longitude + ")" + ", northeast=" + "lat/lng: (" + northeast.latitude + "," + northeast.longitude + ")" + "}");
    }

    /**
     * Rebuilds through the Parcel constructor, which reruns the corner adjustment.
     */
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {

        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            return new LatLngBounds(parcel);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }

    };

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Prefers the engine box once the posted event has set it; before that, the corner arithmetic
     * decides.
     */
    public boolean contains(LatLng point) {
        boolean ret;
        if (m_bbox != null) {
            ret = m_bbox.contains(MapFactory.createGeoCoordinate(point.latitude, point.longitude));
        } else {
            ret = contains(northeast, southwest, point);
        }
        return ret;
    }

    /**
     * Seeds the extent with the first point, then keeps the largest and smallest raw latitude and
     * longitude. The starting north-east longitude is therefore never below the south-west one,
     * and only the arc test in the initialize methods can select a box across ±180.
     */
    private LatLngBounds(Builder builder) {
        double north, east, south, west;
        north = builder.m_points.get(0).latitude;
        east = builder.m_points.get(0).longitude;
        south = builder.m_points.get(0).latitude;
        west = builder.m_points.get(0).longitude;
        for (LatLng point : builder.m_points) {
            double latitude = point.latitude;
            if (latitude > north) {
                north = latitude;
            }
            if (latitude < south) {
                south = latitude;
            }
            double longitude = point.longitude;
            if (longitude > east) {
                east = longitude;
            }
            if (longitude < west) {
                west = longitude;
            }
        }
        createLatLngBounds(new LatLng(north, east),
                new LatLng(south, west),
                builder.m_points);
        northeast = initializeNorthEast();
        southwest = initializeSouthWest();
    }

    /**
     * Requires sw latitude <= ne latitude. Longitudes may come in either order, and an ne
     * longitude below the sw one means the box wraps. Otherwise Validation.fail is called and then
     * throw null raises a NullPointerException.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest.latitude <= northeast.latitude) {
            createLatLngBounds(northeast, southwest, null);
            this.northeast = initializeNorthEast();
            this.southwest = initializeSouthWest();
        } else {
            Validation.fail("The latitude of the northeast corner is below the latitude of the southwest corner.");
            throw null;
        }
    }

    private LatLngBounds(Parcel parcel) {
        // Reads the north-east corner first and the south-west corner second, the order
        // writeToParcel writes them; m_points stays null.
        createLatLngBounds((LatLng)parcel.readParcelable(LatLng.class.getClassLoader()),
                (LatLng)parcel.readParcelable(LatLng.class.getClassLoader()),
                null);
        this.northeast = initializeNorthEast();
        this.southwest = initializeSouthWest();
    }

    public final LatLng northeast;
    public final LatLng southwest;

    //TODO: is there any way to lock these as read-only?

    public void writeToParcel(Parcel out, int flags) {
        // Writes only the adjusted corners, so a restored instance recomputes everything from them
        // without any points.
        out.writeParcelable(northeast, flags);
        out.writeParcelable(southwest, flags);
    }

} /* public final class LatLngBounds implements Parcelable */
