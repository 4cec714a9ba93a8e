// Stand-in for the HERE maps SDK (com.here.android.mapping.LocalMesh).
package com.here.android.mapping;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public interface LocalMesh {
    void setVertices(FloatBuffer vertices);
    void setTextureCoordinates(FloatBuffer coordinates);
    void setVertexIndices(IntBuffer indices);
}
