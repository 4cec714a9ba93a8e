package unnamed;

import android.graphics.Bitmap;

/**
 * Offers the taken screenshot in the save dialog once the camera flash is over.
 */
public final class ScreenshotSaveTask implements Runnable {
    private final EventRouter router;
    private final Bitmap screenshot;

    public ScreenshotSaveTask(EventRouter router, Bitmap screenshot) {
        this.router = router;
        this.screenshot = screenshot;
    }

    @Override
    public void run() {
        router.showScreenshotDialog(screenshot);
    }
}
