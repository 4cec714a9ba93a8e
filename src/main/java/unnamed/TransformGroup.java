/*
 * Shape node reported as "group" that keeps the Matrix reference given to setTransform.
 */
package unnamed;

import android.graphics.Matrix;

public class TransformGroup extends ShapeNode implements Transformable {
	public Matrix transform;
	
	
	@Override
	public final void setTransform(Matrix matrix) {
		transform = matrix;
	}
	
	
	@Override
	public String getNodeName() {
		return "group";
	}
}
