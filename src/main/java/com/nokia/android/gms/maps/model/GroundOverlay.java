package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.here.android.common.Image;
import com.here.android.mapping.LocalMesh;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapLocalModel;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

/**
 * Defines a Ground Overlay on the Map.
 */
public class GroundOverlay {

    protected GroundOverlayOptions m_options;
    private MapLocalModel m_mapLocalModel;
    private LocalMesh m_mesh;
    protected MapView m_mapView;

    private MapEventQueue mQueue = MapEventQueue.getInstance();

    /**
     * Runs on the map event queue. It builds the textured quad, anchors it and adds it to the map.
     * Recreate passes the old model back in, so its texture object and this mesh are reused
     * instead of rebuilt.
     */
    private void doAddOverlay(MapLocalModel mapLocalModel) {

        /* Set Image */
        Bitmap bitmap = m_options.getImage().m_bitmap;

        // If received a mapLocalModel reuse it (used for recreate in order to remove a map object from the map object list and then add model after its update
        if (mapLocalModel == null) {
            m_mapLocalModel = MapFactory.createMapLocalModel();
        } else {
            m_mapLocalModel = mapLocalModel;
        }

        // A transparency of 0 means fully opaque, so the source bitmap is used as is and no copy
        // is made.
        if(m_options.getTransparency() != 0.f) {
            bitmap = setTransparency(bitmap, m_options.getTransparency());
        }

        // A reused model keeps its texture object; only its bitmap is replaced.
        Image image = m_mapLocalModel.getTexture();
        if (image == null) {
            image = MapFactory.createImage();
        }
        image.setBitmap(bitmap);

        m_mapLocalModel.setTexture(image);

        /* Turn off Dynamic Scaling */
        m_mapLocalModel.setDynamicScalingEnabled(false);

        /* Set Position */
        LatLng location = m_options.getLocation();
        // The location is null when placement came from bounds. The anchor point is then
        // interpolated inside those bounds.
        if (location == null) {
            location = m_options.getAnchor();
        }
        m_mapLocalModel.setAnchor(MapFactory.createGeoCoordinate(location.latitude, location.longitude));

        /* Set Overlay Type */
        m_mapLocalModel.setOverlayType(MapOverlayType.ROAD_OVERLAY);

        /* Create Mesh if it doesn't exist */
        if (m_mesh == null) {
            // The mesh is created once and then refilled with fresh vertices on every rebuild.
            m_mesh = MapFactory.createLocalMesh();
        }

        // Two triangles, (0,1,2) and (2,1,3), cover the four corners: 0 top-left, 1 top-right, 2
        // bottom-left, 3 bottom-right.
        IntBuffer indices = IntBuffer.allocate(6);
        indices.put(0);
        indices.put(1);
        indices.put(2);
        indices.put(2);
        indices.put(1);
        indices.put(3);

        m_mesh.setVertexIndices(indices);

        float width = m_options.getWidth();
        float height = m_options.getHeight();

        float anchorU = m_options.getAnchorU();
        float anchorV = m_options.getAnchorV();

        // These shifts move the quad so the anchor point sits at the model origin, with y pointing
        // up. With width 100 and anchorU 0, xShift is -50, so x runs from 0 to 100 and the left
        // edge lies on the anchor. With anchor 0.5/0.5 both shifts are 0 and the quad is centred.
        float xShift = (float) ((anchorU - 0.5) * width);
        float yShift = (float) ((0.5 - anchorV) * height);

        // Four vertices of x, y, z each; z is always 0, so the quad is flat.
        FloatBuffer vertices = FloatBuffer.allocate(12);
        vertices.put(-width / 2 - xShift);
        vertices.put(height / 2 - yShift);
        vertices.put(0);
        vertices.put(width / 2 - xShift);
        vertices.put(height / 2 - yShift);
        vertices.put(0);
        vertices.put(-width / 2 - xShift);
        vertices.put(-height / 2 - yShift);
        vertices.put(0);
        vertices.put(width / 2 - xShift);
        vertices.put(-height / 2 - yShift);
        vertices.put(0);

        m_mesh.setVertices(vertices);

        FloatBuffer textureCoords = FloatBuffer.allocate(8);
        // Texture (0,0) goes to the top-left vertex and (1,1) to the bottom-right, in the same
        // order as the vertices.
        float[] tc = {0.f, 0.f, 1.f, 0.f, 0.f, 1.f, 1.f, 1.f};
        textureCoords.put(tc);
        m_mesh.setTextureCoordinates(textureCoords);

        m_mapLocalModel.setMesh(m_mesh);

        m_mapLocalModel.setYaw(m_options.getBearing());

        map().addMapObject(m_mapLocalModel);
    }

    private Map map() {
        return (Map) m_mapView.getMap();
    }

    /**
     * The model is taken off the map and added again so the renderer picks up the changed mesh and
     * texture.
     */
    private void recreate() {
        mQueue.post(new MapEvent(m_mapView) {
            @Override
            public void run(Object payload, Map map) {
                // Captured first because removeGroundOverlay clears m_mapLocalModel. If nothing
                // is on the map this is null and nothing is rebuilt.
                MapLocalModel mapLocalModel = m_mapLocalModel;
                if (mapLocalModel == null) {
                    return;
                }
                removeGroundOverlay();      //remove old representation - we must do this to get the local model out of render from the list of map objects
                doAddOverlay(mapLocalModel); //and add new
            }
        });
    }

    /**
     * Returns a new ARGB_8888 copy drawn with reduced alpha; src is left unchanged.
     */
    private Bitmap setTransparency(Bitmap src, float translucency) {
        // Create a new bitmap with same width and height
        Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Set transparency in Paint
        Paint paint = new Paint();

        // For example, translucency 0.25 gives alpha 255 - 63 = 192, and 1 gives 0.
        paint.setAlpha(255 - (int) (translucency * 255));

        canvas.drawBitmap(src, 0, 0, paint);

        return bitmap;
    }

    /**
     * Adds this GroundOverlay to the map.
     * */
    public void addOverlay() {
        mQueue.post(new MapEvent(m_mapView) {
            @Override
            public void run(Object payload, Map map) {
                doAddOverlay(null);
            }
        });
    }

    /**
     * Hands the model to the caller for batch removal and forgets it. This method does not remove
     * it from the map itself.
     */
    public void collectMapObjectsForClear(List<MapObject> mapObjectList) {
        if(m_mapLocalModel != null) {
            mapObjectList.add(m_mapLocalModel);
        }
        m_mapLocalModel = null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroundOverlay)) {
            return false;
        }
        GroundOverlay go2 = (GroundOverlay) other;
        return go2.m_options.equals(m_options);
    }

    /**
     * Returns the bearing of this ground overlay.
     */
    public float getBearing() {
        return m_options.getBearing();
    }

    public LatLngBounds getBounds() {
        return m_options.getBounds();
    }

    /**
     * Returns the height of this ground overlay.
     */
    public float getHeight() {
        return m_options.getHeight();
    }

    /**
     * Returns the ID of this ground overlay.
     */
    public String getId() {
        // Derived from the options hash, so the id changes whenever the options change.
        return Integer.toString(hashCode());
    }

    /**
     * Returns the position of this ground overlay.
     */
    public LatLng getPosition() {
        return m_options.getLocation();
    }

    /**
     * Returns the transparency of this ground overlay.
     */
    public float getTransparency() {
        return m_options.getTransparency();
    }

    /**
     * Returns the width of this ground overlay.
     */
    public float getWidth() {
        return m_options.getWidth();
    }

    /**
     * Returns the zIndex of this ground overlay.
     */
    public float getZIndex() {
        return m_options.getZIndex();
    }

    @Override
    public int hashCode() {
        return m_options.hashCode() * 31;
    }

    /**
     * Returns true if this ground overlay is visible.
     */
    public boolean isVisible() {
        return m_options.isVisible();
    }

    /**
     * handles removing overlay from the map.
     */
    public void remove() {
        mQueue.post(new MapEvent(m_mapView) {
            @Override
            public void run(Object payload, Map map) {
                removeGroundOverlay();
            }
        });
    }

    /**
     * Removes this ground overlay from the map when it is displayed on the map.
     */
    public void removeGroundOverlay() {
        // Does nothing if the overlay was never added or was already removed.
        if(map() != null && m_mapLocalModel != null) {
            map().removeMapObject(m_mapLocalModel);
            m_mapLocalModel = null;
        }
    }

    /**
     * Sets the bearing for this ground overlay.
     */
    public void setBearing(float bearing) {
        m_options.bearing(bearing);
        // The options change right away; the model's yaw is updated later on the queue.
        mQueue.post(new MapEvent(m_mapView, bearing) {
            @Override
            public void run(Object payload, Map map) {
                if (m_mapLocalModel != null) m_mapLocalModel.setYaw((Float)payload);
            }
        });
    }

    /**
     * Sets the dimensions for this ground overlay if height is not specified
     */
    public void setDimensions(float width) {
        // The height becomes NO_DIMENSION, so it is derived from the image's aspect ratio when the
        // mesh is rebuilt.
        m_options.position(getPosition(), width);
        recreate();
    }

    /**
     * Sets the image for this ground overlay.
     */
    public void setImage(BitmapDescriptor image) {
        m_options.image(image);
        recreate();
    }

    /**
     * Sets the location for this ground overlay.
     */
    public void setPosition(LatLng location) {
        m_options.position(location, getWidth());
        // Only the anchor moves, so no mesh rebuild is needed.
        mQueue.post(new MapEvent(m_mapView, location) {
            @Override
            public void run(Object payload, Map map) {
                LatLng location = (LatLng) payload;
                if (m_mapLocalModel != null) m_mapLocalModel.setAnchor(MapFactory.createGeoCoordinate(location.latitude, location.longitude));
            }
        });
    }

    public void setPositionFromBounds(LatLngBounds bounds) {
        m_options.positionFromBounds(bounds);
        recreate();
    }

    /**
     * Sets the visibility for this ground overlay.
     */
    public void setVisible(boolean visible) {
        m_options.visible(visible);
        mQueue.post(new MapEvent(m_mapView, visible) {
            @Override
            public void run(Object payload, Map map) {
                if (m_mapLocalModel != null) m_mapLocalModel.setVisible((Boolean)payload);
            }
        });
    }

    /**
     * Sets the zIndex for this ground overlay.
     */
    public void setZIndex(float zIndex) {
        m_options.zIndex(zIndex);
        // The value is scaled before the cast, so 2.7 becomes 2700.
        mQueue.post(new MapEvent(m_mapView, (int)(zIndex * 1000)) {
            @Override
            public void run(Object payload, Map map) {
                if (m_mapLocalModel != null) m_mapLocalModel.setZIndex((Integer)payload);
            }
        });
    }

    public void setDimensions(float width, float height) {
        m_options.position(getPosition(), width, height);
        recreate();
    }

    public void setTransparency(float transparency) {
        m_options.transparency(transparency);
        mQueue.post(new MapEvent(m_mapView, transparency) {
            @Override
            public void run(Object payload, Map map) {
                // This posts another event, so the rebuild runs one queue turn after this one.
                recreate();
            }
        });
    }
}
