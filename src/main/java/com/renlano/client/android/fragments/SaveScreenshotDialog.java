/*
 * Shows a captured bitmap and lets the user save it, share it, post it to Facebook or close the
 * dialog. The caller sets screenshot before the view is built. getScreenshotBytes compresses the
 * bitmap to JPEG once and caches the bytes. Saving writes those bytes to a new timestamped file on
 * external storage. Sharing and Facebook posting first write them once to an app-private file and
 * then reuse its cached URI. Every lifecycle callback that the Facebook UiLifecycleHelper needs is
 * forwarded to it, and the sessionCallback given to it is the same one used when publishing.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.facebook.UiLifecycleHelper;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.CompositeSessionCallback;
import unnamed.FacebookHelper;
import unnamed.ScreenshotPostCallback;
import unnamed.ViewUtils;
import unnamed.AppUtils;

public class SaveScreenshotDialog extends AppServiceDialogFragment implements View.OnClickListener {

  private static String TAG = SaveScreenshotDialog.class.getSimpleName();

  /**
   * Must be assigned before onCreateView runs; if it stays null, no image is shown and
   * getScreenshotBytes returns null.
   */
  public  Bitmap screenshot;
  public  ImageView screenshotView;
  public  ImageButton facebookButton;
  public  ImageButton saveButton;
  /**
   * Inserted before the file extension: day, month, two-digit year, then hour in the 1 to 24 form,
   * minutes, seconds and milliseconds, so saves made in different milliseconds get different
   * names.
   */
  public  SimpleDateFormat dateFormat = new SimpleDateFormat("-ddMMyy-kkmmss-SSS", Locale.US);
  public  byte[] screenshotBytes;
  private UiLifecycleHelper facebookHelper;
  private CompositeSessionCallback sessionCallback = new CompositeSessionCallback();
  /**
   * URI of the private cached copy; it stays null until a write succeeds, so a failed write is
   * retried on the next share or post.
   */
  public  Uri shareUri;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The style has to be set before super.onCreate for the dialog to pick it up.
    setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
    super.onCreate(savedInstanceState);
    facebookHelper = new UiLifecycleHelper(getActivity(), sessionCallback);
    facebookHelper.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View
    res = inflater.inflate(R.layout.save_screenshot_dialog, container, false);
    getDialog().setTitle(R.string.save_screenshot_dialog_title);
    screenshotView = (ImageView) res.findViewById(R.id.screenshot);
    screenshotView.setImageBitmap(screenshot);

    ViewUtils.setClickListenerById(res, R.id.share, this);
    facebookButton = (ImageButton) ViewUtils.setClickListenerById(res, R.id.facebook, this);
    BaseApplication.AuthStrategy authStrategy = IConnectionConfiguration.load(getApp()).authStrategy;
    // The Facebook button stays only when the loaded connection configuration uses the FACEBOOK
    // auth strategy; otherwise it is gone.
    ViewUtils.setVisibleOrGone(facebookButton, authStrategy == BaseApplication.AuthStrategy.FACEBOOK);
    saveButton = (ImageButton) ViewUtils.setClickListenerById(res, R.id.saveToAlbum, this);
    ViewUtils.setClickListenerById(res, R.id.btn_cancel, this);

    getDialog().setCanceledOnTouchOutside(false);

    return res;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    facebookHelper.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onResume() {
    super.onResume();
    facebookHelper.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    facebookHelper.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    facebookHelper.onSaveInstanceState(bundle);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    facebookHelper.onDestroy();
  }

  @Override
  public void onClick(View v) {
    final int id = v.getId();
    Activity activity = getActivity();
    if (id == R.id.saveToAlbum) {
      String fileName = saveToExternalStorage("ssgpoker.jpg");
      // A null result means no bytes or a failed write; the save button is hidden only after a
      // successful save.
      if (fileName != null) {
        ViewUtils.setVisible(saveButton, false);
        AppUtils.makeStyledToast(activity,
            getString(R.string.save_screenshot_dialog_save_to_album_ok, fileName),
            1).show();
      }
    } else if (id == R.id.btn_cancel) {
      dismiss();
    } else if (id == R.id.share) {
      Uri uri = cacheScreenshot(activity);
      if (uri == null) {
        return;
      }
      AppUtils.shareImage(activity, uri,
          getString(R.string.save_screenshot_dialog_share_title),
          getString(R.string.save_screenshot_dialog_share_subject),
          getString(R.string.save_screenshot_dialog_share_text));
    } else if (id == R.id.facebook) {
      Uri uri = cacheScreenshot(activity);
      if (uri == null) {
        return;
      }
      // A false result from publishPhotoFromUri counts as canceled; otherwise the button is
      // hidden, which prevents a second post from this dialog.
      boolean canceled = !FacebookHelper.publishPhotoFromUri(activity, sessionCallback, uri,
          getString(R.string.save_screenshot_dialog_fb_caption),
          getString(R.string.save_screenshot_dialog_fb_message, AppUtils.getAppName(activity)),
          getString(R.string.save_screenshot_dialog_fb_progress),
          new ScreenshotPostCallback(this, activity));
      if (!canceled) {
        ViewUtils.setVisible(facebookButton, false);
      }
    }
  }

  private Uri cacheScreenshot(Context context) {
    if (shareUri == null) {
      FileOutputStream stream = null;
      boolean written = false;
      try {
        // MODE_PRIVATE writes into the app's internal files directory, replacing any earlier copy
        // with the same name.
        stream = context.openFileOutput("table_screenshot.jpg", Context.MODE_PRIVATE);
        stream.write(getScreenshotBytes());
        stream.flush();
        written = true;
      } catch (IOException e) {
        Log.w(TAG, "Can't cache screenshot image", e);
      } finally {
        if (stream != null) {
          try {
            // An error on close is ignored, and written is already decided by then.
            stream.close();
          } catch (IOException e) {
          }
        }
      }
      if (written) {
        // getFileStreamPath resolves the same name in the same directory that openFileOutput wrote
        // to.
        shareUri = Uri.fromFile(context.getFileStreamPath("table_screenshot.jpg"));
      }
    }
    return shareUri;
  }

  private String saveToExternalStorage(String fileName)
  {
    String savedFileName = null;
    byte[] imageData = getScreenshotBytes();
    // Without bytes, nothing is written and null is returned.
    if (imageData != null)
    {
      String sdFileName = Environment.getExternalStorageDirectory().toString() + File.separator;
      // a timestamp goes before the extension so every save gets its own file
      int index = fileName.lastIndexOf('.');
      // For "ssgpoker.jpg" the last dot is at index 8, giving the path root plus "ssgpoker", the
      // timestamp and ".jpg"; a name without a dot gets the timestamp at its end.
      if (index != -1)
        sdFileName += fileName.substring(0, index) + dateFormat.format(new Date()) + fileName.substring(index);
      else
        sdFileName += fileName + dateFormat.format(new Date());

      FileOutputStream os = null;
      try
      {
        os = new FileOutputStream(sdFileName);
        os.write(imageData);
        // Set only after the write succeeds, so the full path is returned for the toast only on
        // success.
        savedFileName = sdFileName;
      }
      catch (IOException e)
      {
        Log.w(TAG, "Can't save screenshot image", e);
      }
      finally
      {
        if (os != null)
        {
          try
          {
            os.close();
          }
          catch (IOException ex)
          {
          }
        }
      }
    }
    return savedFileName;
  }

  public byte[] getScreenshotBytes()
  {
    // Compression runs at most once per bitmap; later calls return the cached array.
    if (screenshotBytes == null && screenshot != null)
    {
      try
      {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 100; these bytes feed both the external save and the private cache.
        screenshot.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        screenshotBytes = bos.toByteArray();
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return screenshotBytes;
  }
}
