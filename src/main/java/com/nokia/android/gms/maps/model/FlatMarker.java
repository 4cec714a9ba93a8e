/*
 * Draws a bitmap as a flat textured rectangle of two triangles inside a MapLocalModel, for a
 * marker that lies on the map surface. The constructor sets up the texture, the triangle indices
 * and the texture coordinates, then builds the vertices from the bitmap size with the anchor at
 * (0,0). setAnchor and setBitmap rebuild the vertices. setPosition places the model and scales it
 * by the latitude, and setRotation and setVisible pass their values straight to the model. New
 * models created here take a depth from a counter shared by all instances.
 */
package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.Image;
import com.here.android.mapping.LocalMesh;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapLocalModel;
import com.here.android.mapping.MapMarker;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

class FlatMarker
{
    /**
     * Depth offsets for new models: each one takes s_z_step, which then grows by 0.002 and wraps
     * back to 0 after passing 0.2, so roughly a hundred models get distinct depths before the
     * values repeat.
     */
    static final float INITIAL_Z = 0.0f;
    static final float MIN_Z_STEP = 0.002f;
    static final float MAX_Z = 0.2f;
    /**
     * Converts bitmap pixels to mesh units, so a 64-pixel-wide bitmap becomes a quad 6.4 units
     * wide.
     */
    static final float PIXELS_TO_UNIT = 0.1f;

    static float s_z_step = INITIAL_Z;

    private float m_z;
    private PointF m_anchor;
    private MapLocalModel m_localModel;
    private Bitmap m_bmp;

    public FlatMarker(MapMarker marker, MapLocalModel localModel, Bitmap bmp)
    {
        if (localModel == null)
        {
            m_localModel = MapFactory.createMapLocalModel();
            m_z = s_z_step;
            s_z_step += MIN_Z_STEP;
            if (s_z_step > MAX_Z)
            {
                s_z_step = INITIAL_Z;
            }
        } else
        {
            // A supplied model keeps m_z at its default of 0 and does not advance the shared
            // counter.
            m_localModel = localModel;
        }

        m_localModel.setDynamicScalingEnabled(true);
        m_bmp = bmp;
        Image nokiaImg = MapFactory.createImage();
        nokiaImg.setBitmap(m_bmp);
        m_localModel.setTexture(nokiaImg);


        LocalMesh mesh = MapFactory.createLocalMesh();

        // Two triangles, 0-1-2 and 2-1-3, cover the quad whose four vertices setAnchor writes in
        // the order top-left, top-right, bottom-left, bottom-right.
        IntBuffer ind = IntBuffer.allocate(6);
        ind.put(0);
        ind.put(1);
        ind.put(2);
        ind.put(2);
        ind.put(1);
        ind.put(3);
        mesh.setVertexIndices(ind);

        FloatBuffer textCoords = FloatBuffer.allocate(8);
        // Texture coordinates follow the same vertex order: (0,0) goes with vertex 0, (1,0) with
        // 1, (0,1) with 2 and (1,1) with 3.
        float[] coords =
                {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        textCoords.put(coords);
        mesh.setTextureCoordinates(textCoords);
        // The vertices depend on the size of m_bmp, so m_bmp must be set before this call.
        setAnchor(new PointF(0.0f, 0.0f), mesh, m_z);
        m_localModel.setMesh(mesh);
    }

    public MapLocalModel getModel()
    {
        return m_localModel;
    }

    public double scalefactor(double lat)
    {
        // Cosine of the latitude, for example 1 at the equator and 0.5 at 60 degrees; setPosition
        // uses it as the model scale.
        return Math.cos(Math.toRadians(lat));
    }

    private void setAnchor(PointF anchor, LocalMesh mesh, float z)
    {
        m_anchor = new PointF(anchor.x, anchor.y);
        float width = m_bmp.getWidth() * PIXELS_TO_UNIT;
        float height = m_bmp.getHeight() * PIXELS_TO_UNIT;

        // Offsets move the quad so the anchor point lands at the model origin. For a 64x32 bitmap
        // (6.4x3.2 units) and anchor (0,0), xOffset is -3.2 and yOffset is 1.6. The top-left
        // vertex then sits at (0,0) and the bottom-right at (6.4,-3.2).
        float xOffset = (float) ((anchor.x - 0.5) * width);
        float yOffest = (float) ((0.5 - anchor.y) * height);
        FloatBuffer vertices = FloatBuffer.allocate(12);
        vertices.put(-width / 2 - xOffset);
        vertices.put(height / 2 - yOffest);
        vertices.put(z);

        vertices.put(width / 2 - xOffset);
        vertices.put(height / 2 - yOffest);
        vertices.put(z);

        vertices.put(-width / 2 - xOffset);
        vertices.put(-height / 2 - yOffest);
        vertices.put(z);

        vertices.put(width / 2 - xOffset);
        vertices.put(-height / 2 - yOffest);
        vertices.put(z);
        mesh.setVertices(vertices);

    }

    public void setAnchor(PointF anchor)
    {
        // Reads the mesh back, rewrites its vertices and sets it on the model again so the model
        // picks up the change.
        LocalMesh _mesh = m_localModel.getMesh();
        setAnchor(anchor, _mesh, m_z);
        m_localModel.setMesh(_mesh);
    }

    public void setBitmap(Bitmap bmp)
    {
        m_bmp = bmp;
        Image m_nokiaImg = m_localModel.getTexture();
        m_nokiaImg.setBitmap(m_bmp);
        m_localModel.setTexture(m_nokiaImg);
        // The vertices are rebuilt with the current anchor because the new bitmap may have a
        // different size.
        setAnchor(m_anchor);
    }

    public void setPosition(GeoCoordinate position)
    {
        m_localModel.setAnchor(position);
        m_localModel.setScale((float) scalefactor(position.getLatitude()));
    }

    public void setRotation(float angle)
    {
        m_localModel.setYaw(angle);
    }

    public void setVisible(boolean visible)
    {
        m_localModel.setVisible(visible);
    }
}
