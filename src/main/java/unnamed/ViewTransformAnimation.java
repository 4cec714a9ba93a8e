/*
 * Emulates view transform properties (alpha, pivot, rotation, scale, translation) with an
 * Animation attached to the view; zero duration with fill-after keeps its transformation applied
 * after it ends. obtain caches one instance per view in a WeakHashMap, setters change fields and
 * invalidate the affected area, and applyTransformation builds alpha and matrix from the fields
 * when drawn. isLegacy reports whether the platform is below API 11.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation
{
    public static final boolean isLegacy = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    private static final WeakHashMap<View, ViewTransformAnimation> instances = new WeakHashMap();
    private final Camera camera = new Camera();
    public float alpha;
    public float pivotX;
    public float pivotY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public boolean usePivot;
    public final WeakReference<View> view;
    private final RectF tempRect;
    private final RectF dirtyRect;
    private final Matrix matrix;

    private ViewTransformAnimation(View owner)
    {
        alpha = 1.0F;
        scaleX = 1.0F;
        scaleY = 1.0F;
        tempRect = new RectF();
        dirtyRect = new RectF();
        matrix = new Matrix();
        setDuration(0L);
        setFillAfter(true);
        owner.setAnimation(this);
        view = new WeakReference<View>(owner);
    }

    public static ViewTransformAnimation obtain(View owner)
    {
        ViewTransformAnimation fading = instances.get(owner);
        // A cached instance is reused only while it is still the view's current animation;
        // otherwise a new one is created and attached, replacing whatever animation the view had.
        if(fading == null || fading != owner.getAnimation())
        {
            fading = new ViewTransformAnimation(owner);
            instances.put(owner, fading);
        }
        return fading;
    }

    public final void setAlpha(float value)
    {
        if(alpha != value)
        {
            alpha = value;
            View owner;
            // Alpha does not move the bounds, so the whole view is invalidated rather than a
            // region.
            if((owner = view.get()) != null)
                owner.invalidate();
        }
    }

    public final void setTranslationX(float value)
    {
        if(translationX != value)
        {
            // Order matters: invalidatePrevious stores the old bounds in tempRect before the field
            // changes, and invalidateCurrent unions them with the new bounds, so both old and new
            // areas repaint.
            invalidatePrevious();
            translationX = value;
            invalidateCurrent();
        }
    }

    public final void setTranslationY(float value)
    {
        if(translationY != value)
        {
            invalidatePrevious();
            translationY = value;
            invalidateCurrent();
        }
    }

    public final void invalidatePrevious()
    {
        View owner = view.get();
        if(owner != null)
            computeBounds(tempRect, owner);
    }

    public final void invalidateCurrent()
    {
        View owner = view.get();
        if(owner != null && owner.getParent() != null)
        {
            RectF bounds = dirtyRect;
            computeBounds(bounds, owner);
            // The union is then floored and ceiled so partly covered pixels repaint: left 10.4 and
            // right 20.2 become 10 and 21.
            bounds.union(tempRect);
            ((View)owner.getParent()).invalidate((int)Math.floor(bounds.left), (int)Math.floor(bounds.top), (int)Math.ceil(bounds.right), (int)Math.ceil(bounds.bottom));
        }
    }

    private void computeBounds(RectF bounds, View owner)
    {
        bounds.set(0.0F, 0.0F, owner.getWidth(), owner.getHeight());
        Matrix matrix = this.matrix;
        matrix.reset();
        applyMatrixTransform(matrix, owner);
        this.matrix.mapRect(bounds);
        // Mapped bounds are local to the view; adding left and top moves them into the parent
        // coordinates that the parent's invalidate expects.
        bounds.offset(owner.getLeft(), owner.getTop());
        float value;
        if(bounds.right < bounds.left)
        {
            value = bounds.right;
            bounds.right = bounds.left;
            bounds.left = value;
        }
        if(bounds.bottom < bounds.top)
        {
            value = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = value;
        }
    }

    private void applyMatrixTransform(Matrix matrix, View owner)
    {
        float w = owner.getWidth();
        float h = owner.getHeight();
        // Without usePivot the pivot is the view centre; a 200x100 view pivots on (100, 50).
        float px = usePivot ? pivotX : w / 2.0F;
        float py = usePivot ? pivotY : h / 2.0F;
        float rotX = rotationX;
        float rotY = rotationY;
        float rotZ = rotationZ;
        if(rotX != 0.0F || rotY != 0.0F || rotZ != 0.0F)
        {
            Camera c = camera;
            c.save();
            c.rotateX(rotX);
            c.rotateY(rotY);
            // Z rotation is negated before the camera applies it, and the pre- and
            // post-translations move the rotation centre from the origin to the pivot.
            c.rotateZ(-rotZ);
            c.getMatrix(matrix);
            c.restore();
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }
        float sx = scaleX;
        float sy = scaleY;
        if(sx != 1.0F || sy != 1.0F)
        {
            matrix.postScale(sx, sy);
            // postScale works around the origin, so this shift keeps the pivot fixed: with w 100,
            // px 50 and sx 2, x shifts by -(0.5)(100) = -50, taking the pivot from 100 back to 50.
            matrix.postTranslate(-(px / w) * (sx * w - w), -(py / h) * (sy * h - h));
        }
        matrix.postTranslate(translationX, translationY);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation)
    {
        View owner = view.get();
        if(owner != null)
        {
            transformation.setAlpha(alpha);
            // A view whose reference was cleared gets neither alpha nor matrix from this call.
            applyMatrixTransform(transformation.getMatrix(), owner);
        }
    }
}
