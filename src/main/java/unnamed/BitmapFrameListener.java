/*
 * Callback pair that reports, for a frame time in microseconds, either a captured bitmap or a
 * skipped frame.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapFrameListener {

    void onFrameCaptured(long frameTimeUs, Bitmap frame);

    void onFrameSkipped(long frameTimeUs);
}
