/*
 * Receives a captured game screenshot, ends the fragment's in-progress capture, and, when the
 * activity is ready, shows a save dialog holding the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;

public class ScreenshotSaver {
    GameFragment fragment;

    public ScreenshotSaver(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    public void saveScreenshot(Bitmap bitmap) {
        // Cleared before the ready check so a capture finishing while the activity is not ready
        // does not leave the flag set.
        fragment.screenshotInProgress = false;

        if (fragment.isActivityReady()) {
            SaveScreenshotDialog saveScreenshotDialog = new SaveScreenshotDialog();
            saveScreenshotDialog.screenshot = bitmap;
            // A fresh dialog starts with no saved file or URI for this screenshot.
            saveScreenshotDialog.savedFile = null;
            saveScreenshotDialog.savedUri = null;
            // The view is set only if it already exists; otherwise the bitmap stays on the
            // dialog's screenshot field.
            if (saveScreenshotDialog.screenshotView != null) {
                saveScreenshotDialog.screenshotView.setImageBitmap(bitmap);
            }
            saveScreenshotDialog.show(fragment.getFragmentManager(), "save_screenshot_dialog");
        }
    }
};
