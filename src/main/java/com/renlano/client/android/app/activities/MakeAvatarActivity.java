/*
 * Lets the user take a photo or pick an image document, crops it to the avatar size, and then
 * either uploads it or hands its file URI back to the caller. onCreate prepares a camera capture
 * intent and a fixed temporary avatar file in the photo directory. It then shows a chooser dialog,
 * whose pick arrives in onIndexSelected, or goes straight to the image picker. onActivityResult
 * chains the steps: a picked or captured image goes to a crop activity that writes tmpAvatarUri,
 * and the crop result, or a plain copy when no crop activity exists, goes to uploadOrReturnAvatar.
 * A result other than RESULT_OK at any step ends the activity.
 */
package com.renlano.client.android.app.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.renlano.client.android.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppUtils;
import unnamed.AvatarUploadCallback;
import unnamed.AvatarUploadLoader;
import unnamed.CameraIntentHelper;
import unnamed.FacebookHelper;
import unnamed.IndexListener;
import unnamed.ServiceProviderAdapter;
import unnamed.StringUtils;
import unnamed.TaskDialogLauncher;

public class MakeAvatarActivity extends BaseAppServiceActivity implements IndexListener {

    private static final String TAG = MakeAvatarActivity.class.getSimpleName();

    /**
     * Request codes that onActivityResult uses to tell the gallery, camera and crop results apart.
     */
    private static final int REQUEST_SELECT_IMAGE_FROM_GALLERY = 1;
    private static final int REQUEST_SELECT_IMAGE_FROM_CAMERA = 2;
    private static final int REQUEST_CROP_IMAGE = 3;

    /**
     * Where the camera writes its photo, read from the capture intent's EXTRA_OUTPUT; onDestroy
     * deletes this file.
     */
    private Uri outputUri;
    private Intent captureIntent;
    /**
     * The file tmp_avatar.jpg in the photo directory; it receives the cropped or copied image and
     * is what gets uploaded or returned.
     */
    private Uri tmpAvatarUri;
    /**
     * Read from the starting intent and chooses between uploading the avatar and returning its URI
     * with the result.
     */
    private boolean needUploadToServer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A caller that leaves the extra out gets an upload, because the default is true.
        needUploadToServer = getIntent().getBooleanExtra("extra_need_upload_avatar_to_server", true);

        // Without a photo directory there is nowhere to write the camera, crop or copy output, so
        // the activity finishes at once below.
        File outputDir = CameraIntentHelper.getPhotoDirectory();
        if (outputDir != null) {
            // A recreated activity keeps its capture intent, and so the location the camera writes
            // to.
            captureIntent = savedInstanceState != null
                    ? (Intent) savedInstanceState.getParcelable("captureIntent")
                    : CameraIntentHelper.createCaptureIntent();
            outputUri = captureIntent.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
            tmpAvatarUri = Uri.fromFile(new File(outputDir, "tmp_avatar.jpg"));
            if (savedInstanceState != null) {
                // A recreated activity opens neither, since what it opened is still there.
            } else if (AppUtils.isIntentResolvable(this, captureIntent)) {
                // The chooser is offered only when some app can handle the capture intent; its
                // selection comes back through onIndexSelected.
                PickImageChooserDialogFragment dialog = PickImageChooserDialogFragment.newInstance(this);
                dialog.show(getFragmentManager(), "pick_image_chooser_dialog");
            } else {
                // With no camera app, the user goes straight to the picker.
                launchImagePicker();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        // Index 1 starts the camera and index 2 the picker; any other index finishes the activity.
        if (index == 1) {
            startActivityForResult(captureIntent, REQUEST_SELECT_IMAGE_FROM_CAMERA);
        } else if (index == 2) {
            launchImagePicker();
        } else {
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void launchImagePicker() {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        // Before KitKat a GET_CONTENT picker is used; from KitKat on, OPEN_DOCUMENT with
        // CATEGORY_OPENABLE limits the choice to documents whose content can be opened as a
        // stream.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            photoPickerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        Intent chooser = Intent.createChooser(photoPickerIntent, getText(R.string.select_image_for_avatar));
        startActivityForResult(chooser, REQUEST_SELECT_IMAGE_FROM_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling or failing any of the three requests finishes the activity.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_IMAGE_FROM_GALLERY || requestCode == REQUEST_SELECT_IMAGE_FROM_CAMERA) {
                Uri imageUri = null;
                if (requestCode == REQUEST_SELECT_IMAGE_FROM_GALLERY && data != null){
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        // Before KitKat the picked content URI is resolved through
                        // AppUtils.resolveContentUri.
                        imageUri = AppUtils.resolveContentUri(this, data.getData());
                    } else {
                        // From KitKat on, the document is copied into the photo directory so that
                        // the crop and copy steps get a file URI. The MIME type picks the
                        // extension; for example, image/png gives tmp_avatar_original.png, and a
                        // type with no known extension gives plain tmp_avatar_original.
                        Uri originalImageUri = data.getData();
                        String type = getContentResolver().getType(originalImageUri);
                        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                        String filename = "tmp_avatar_original";
                        if (!StringUtils.isEmpty(extension)) {
                            filename = filename + "." + extension;
                        }
                        File outputDir = CameraIntentHelper.getPhotoDirectory();
                        imageUri = Uri.fromFile(new File(outputDir, filename));
                        try {
                            InputStream inputStream = getContentResolver().openInputStream(originalImageUri);
                            // A failed write or an unopenable document leaves imageUri null, so
                            // the crop step below is skipped.
                            if (!AppUtils.writeStreamToFile(inputStream, imageUri.getPath())) {
                                imageUri = null;
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            imageUri = null;
                        }
                    }
                } else {
                    // A camera result carries no image in its data; the photo is at outputUri.
                    imageUri = outputUri;
                }

                if (imageUri != null) {
                    Resources res = getResources();
                    // The crop output size comes from the avatar width and height dimension
                    // resources, in pixels.
                    int outputX = res.getDimensionPixelSize(R.dimen.avatar_image_max_width);
                    int outputY = res.getDimensionPixelSize(R.dimen.avatar_image_max_height);
                    Intent cropCaptureIntent = CameraIntentHelper.createCropIntent(imageUri, tmpAvatarUri, outputX, outputY);
                    // If no app can crop, the event is tracked and the uncropped image is copied
                    // to tmpAvatarUri so the rest of the flow still finds its file there.
                    if (AppUtils.isIntentResolvable(this, cropCaptureIntent)) {
                        startActivityForResult(cropCaptureIntent, REQUEST_CROP_IMAGE);
                    } else {
                        trackEvent("make_avatar", "crop_image", "Cropping not available on device", 0L);
                        AppUtils.copyFile(imageUri.getPath(), tmpAvatarUri.getPath());
                        uploadOrReturnAvatar();
                    }
                }
            } else if (requestCode == REQUEST_CROP_IMAGE) {
                // The crop activity has already written its output to tmpAvatarUri.
                uploadOrReturnAvatar();
            }
        } else {
            finish();
        }
    }

    /**
     * When uploading, the scaled bytes of tmpAvatarUri go to an AvatarUploadLoader run behind a
     * cancelable progress dialog, and AvatarUploadCallback gets the outcome. An IOException while
     * reading ends the activity. Without upload, the caller gets RESULT_OK with tmpAvatarUri as
     * the intent data.
     */
    private void uploadOrReturnAvatar() {
        if (needUploadToServer) {
            try {
                byte[] rawPhotoBytes = FacebookHelper.readScaledPhoto(this, tmpAvatarUri);

                // Start upload
                AvatarUploadLoader loader = new AvatarUploadLoader(this, ServiceProviderAdapter.of(appService), rawPhotoBytes);
                TaskDialogLauncher dialog =
                        new TaskDialogLauncher(
                                getFragmentManager(), loader, getString(R.string.upload_avatar_to_server_progress));
                dialog.cancelable = true;
                dialog.callback = new AvatarUploadCallback(this);
                dialog.show();
            } catch (IOException e) {
                finish();
            }
        } else {
            Intent result = new Intent();
            result.setData(tmpAvatarUri);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the same capture intent, and with it the same outputUri.
        outState.putParcelable("captureIntent", captureIntent);
    }

    @Override
    public void onDestroy() {
        // Only the camera output file is deleted here, and not when the activity is made again for
        // a configuration change; tmpAvatarUri and the copied original are left in place.
        if (outputUri != null && !isChangingConfigurations()) {
            File outputFile = new File(outputUri.getPath());
            if (outputFile.exists()) {
                outputFile.delete();
            }
            outputUri = null;
        }
        super.onDestroy();
    }
}
