/*
 * Builds intents for the system camera and crop actions. createCaptureIntent names a timestamped
 * JPEG inside a pictures subfolder from getPhotoDirectory and asks the camera to write the photo
 * there. If that folder cannot be made, the intent carries no output location. createCropIntent
 * asks for a square JPEG crop of the given pixel size, written to a Uri the caller supplies.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraIntentHelper {
    
    private static String TAG = CameraIntentHelper.class.getSimpleName();

    /**
     * Get the image File location under /Pictures/~appName
     *
     * @return File directory
     */
    public static File getPhotoDirectory() {
        final String appName = "JagPoker";

        /* Get the external storage public directory */
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName);

        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.d(TAG, "failed to create directory");
                // Callers get null when the folder is absent and mkdirs fails; createCaptureIntent
                // then leaves EXTRA_OUTPUT unset.
                return null;
            }
        }

        return file;
    }

    /**
     * Intent for capturing image which tells the camera app to
     * save image to file provided
     *
     * @return camera Intent for capturing photo
     */
    public static Intent createCaptureIntent() {
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = "";
        File cameraFile = null;

        File photoDirectory = getPhotoDirectory();
        if (photoDirectory != null) {
            /* Create new captured file */
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
            String timeStamp = timeStampFormat.format(new Date());
            fileName = "img_" + timeStamp + ".jpg";
            cameraFile = new File(photoDirectory, fileName);
        }

        /* Store content in external storage */
        if (cameraFile != null) {
            // With EXTRA_OUTPUT set, the camera app writes the full photo to this Uri instead of
            // returning only a small bitmap in the result.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        return captureIntent;
    }

    public static Intent createCropIntent(Uri cropInput, Uri cropOutput,
                                          int outputX, final int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(cropInput, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 lock the crop box to a square; outputX and outputY give the
        // result size in pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutput);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

}
