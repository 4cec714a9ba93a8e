/*
 * Turns drags on a spherical video view into yaw and pitch rotation for a SceneRenderer, and turns
 * single taps into a click on that renderer's view. A GestureDetector fed by onTouch calls onDown
 * to record the touch point. onScroll converts the movement since that point into degrees, rotates
 * it by the stored pitch angle, accumulates it, clamps the vertical part to ±45 and writes both
 * rotation matrices into the renderer under its lock. onPitchChanged replaces that angle, and the
 * volatile field makes a value written on another thread visible to the gesture callbacks. The
 * mode from the constructor changes only which view class a tap casts to.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class SphericalTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener, TapListener
{
    public final GestureDetector detector;
    public final Object target;
    /**
     * The number of pixels of drag per degree of rotation, so a 25 px move turns the view by 1°.
     */
    public final float sensitivity;
    /**
     * The previous touch point, so each scroll uses only the movement since the last event.
     */
    public final PointF lastTouch = new PointF();
    /**
     * Accumulated rotation in degrees: x is the yaw, and y is the pitch clamped to [-45, 45].
     */
    public final PointF rotation = new PointF();
    /**
     * Starts at π and is later replaced by the negated value from onPitchChanged.
     */
    public volatile float pitch;

    /**
     * Set to 0 by the first constructor and 1 by the second. Both scroll paths compute the same
     * rotation, so it only affects the tap cast.
     */
    public final int mode;

    public SphericalTouchListener(Context context, SceneRenderer callback) {
        super();
        mode=0;
        this.target = callback;
        this.sensitivity = 25.0f;
        this.detector = new GestureDetector(context, this);
        this.pitch = 3.1415927f;
    }

    /**
     * The byte argument only selects mode 1; its value is never read.
     */
    public SphericalTouchListener(Context context, SceneRenderer callback, byte b) {
        super();
        mode = 1;
        this.target = callback;
        this.sensitivity = 25.0f;
        this.detector = new GestureDetector(context, this);
        this.pitch = 3.1415927f;
    }

    private final boolean handleDrag(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY)
    {
        // A 50 px move to the right gives 50 / 25 = 2 degrees on x.
        float degPerPxX = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
        float degPerPxY = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;

        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());

        // The drag is rotated by the stored angle. At 0, a 2° right drag lowers x by 2 and leaves
        // y alone. At π/2 the same drag raises y by 2 instead, and at the initial π it raises x by
        // 2.
        double angle = (double) this.pitch;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);

        PointF pointF = this.rotation;
        pointF.x -= cos * degPerPxX - sin * degPerPxY;
        // The vertical angle is clamped, so a drag past ±45 stops at the limit.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, cos * degPerPxY + sin * degPerPxX + pointF.y));

        SceneRenderer renderer = (SceneRenderer) this.target;
        PointF pointF2 = this.rotation;

        // touchPitch and both matrices are written while holding the renderer's monitor, so a
        // reader that also locks the renderer sees matching values.
        synchronized (renderer) {
            renderer.touchPitch = pointF2.y;
            // Pitch turns about the axis (cos roll, sin roll, 0) so that it follows the renderer's
            // roll, while yaw turns about the y axis. Both angles are negated.
            Matrix.setRotateM(renderer.touchPitchMatrix, 0, -renderer.touchPitch, (float) Math.cos(renderer.roll), (float) Math.sin(renderer.roll), 0.0f);
            Matrix.setRotateM(renderer.touchYawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent)
    {
    	switch(mode)
    	{
    		case 0:

    			// Returning true lets onTouch consume the down event, so the view keeps delivering
    			// the rest of the gesture.
    			this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        		return true;
        	default:

        		this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        		return true;
    	}
    	
        
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY)
    {
    	switch(mode)
    	{
    		case 0:

    			return handleDrag(motionEvent, motionEvent2, distanceX, distanceY);
        	default:

        		float degPerPxX = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
            	float degPerPxY = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;

            	this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());

            	double angle = (double) this.pitch;
            	// This is the same rotation as handleDrag, split into named steps.
            	float dragX = (((float) Math.cos(angle)) * degPerPxX) - (((float) Math.sin(angle)) * degPerPxY);
            	float dragY = (degPerPxX * ((float) Math.sin(angle))) + (degPerPxY * ((float) Math.cos(angle)));
    
            	PointF pointF = this.rotation;
            	pointF.x -= dragX;
            	pointF.y += dragY;
            	pointF.y = Math.max(-45.0f, Math.min(45.0f, pointF.y));
    
            	SceneRenderer renderer = (SceneRenderer) this.target;
            	PointF pointF2 = this.rotation;
    
            	synchronized (renderer) {
            		renderer.touchPitch = pointF2.y;
            		Matrix.setRotateM(renderer.touchPitchMatrix, 0, -renderer.touchPitch, (float) Math.cos(renderer.roll), (float) Math.sin(renderer.roll), 0.0f);
            		Matrix.setRotateM(renderer.touchYawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
            	}
        		return true;
    	}
    	
    }


    @Override
    public final void onPitchChanged(float[] fArr, float f) {
    	switch(mode)
    	{
    		case 0:

	        	// Stored negated, and the next scroll uses it.
	        	this.pitch = -f;
	        	return;
        	default:

        		this.pitch = -f;
        		return;
    	}
    	
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
    	switch(mode)
    	{
    		case 0:
        		// Mode 0 casts the view to the SphericalGLSurfaceView imported at the top, and
        		// mode 1 casts it to the androidx.media3 class of the same name. A view of the
        		// other class throws ClassCastException.
        		SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) ((SceneRenderer) this.target).view;
        		return sphericalGLSurfaceView.performClick();
        	default:
        		androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView2 = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) ((SceneRenderer) this.target).view;
        		return sphericalGLSurfaceView2.performClick();
    	}
    	
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
    	switch(mode)
    	{
    		case 0:

    			// Every touch event goes to the detector, and its return value decides whether the
    			// event is consumed.
    			return this.detector.onTouchEvent(motionEvent);
        	default:

        		return this.detector.onTouchEvent(motionEvent);
    	}

    }
}
