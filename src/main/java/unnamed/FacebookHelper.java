package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionDefaultAudience;
import com.facebook.widget.WebDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers built on Facebook's active session. Each method reads Session.getActiveSession()
 * when it is called instead of keeping a session of its own.
 */
public class FacebookHelper {
	private static String LOG_TAG = FacebookHelper.class.getSimpleName();
	
	/**
	 * Permissions a session must hold before a photo is posted. publishPhoto asks for them when
	 * any is missing.
	 */
	private static final List<String> PUBLISH_PERMISSIONS = Arrays.asList("publish_stream");
	/**
	 * Longest allowed width or height in pixels before readScaledPhoto decodes with a sample size.
	 */
	private static int MAX_IMAGE_SIZE = 1024;

	/**
	 * Shows the Facebook requests dialog with the given message.
	 * 
	 * @param context The context used to show the dialog
	 * @param message The message of the request
	 * @param listener The listener notified when the dialog is dismissed, may be null
	 */
	public static void showRequestDialog(Context context, String message, DialogInterface.OnDismissListener listener) {
		Bundle params = new Bundle();
		params.putString("message", message);
		// The result is always shown as a toast by RequestDialogListener. The optional listener
		// only adds dismiss handling.
		WebDialog requestDialog = (new WebDialog.RequestsDialogBuilder(context, Session.getActiveSession(), params))
				.setOnCompleteListener(new RequestDialogListener(context)).build();
		if (listener != null) {
			requestDialog.setOnDismissListener(listener);
		}
		requestDialog.show();
	}

	/**
	 * Post image from given uri
	 * @param activity The activity from which the method is called
	 * @param sessionCallbacks Must be same instance on every call. Used to handle the case when your
	 * published image request new permissions and share after authorization.
	 * @param imageUri Local image Uri to post
	 * @param caption The caption of the image
	 * @param message The message of the image
	 * @param progressMessage The progressMessage shown in progress bar
	 * @param callback The callback to receive the response
	 * @return true if post image command was accepted, false if the image could not be read or the user
	 * is not logged into Facebook
	 */
	public static boolean publishPhotoFromUri(Activity activity, CompositeSessionCallback sessionCallbacks, Uri imageUri,
			String caption, String message, String progressMessage, Request.Callback callback) {
		// Stays false for a null Uri and when reading throws IOException, since that exception is
		// swallowed here.
		boolean result = false;
		if (imageUri != null) {
			try {
				byte[] imageBytes = FacebookHelper.readScaledPhoto(activity, imageUri);
				result = FacebookHelper.publishPhoto(activity, sessionCallbacks, imageBytes, caption, message, progressMessage, callback);
			} catch (IOException e) {
			}
		}
		return result;
	}

	/**
	 * Post image.
	 * @param activity The activity from which the method is called
	 * @param sessionCallbacks Must be same instance on every call
	 * @param imageBytes Array containing the image
	 * @param caption The caption of the image
	 * @param message The message of the image
	 * @param progressMessage The progressMessage shown in progress bar
	 * @param callback The callback to receive the response
	 * @return true if post image command was accept or false if user not logged into Facebook and post image
	 * command will be ignored
	 */
	public static boolean publishPhoto(Activity activity, CompositeSessionCallback sessionCallbacks, byte[] imageBytes,
			String caption, String message, String progressMessage, Request.Callback callback) {
		boolean result = true;
		Session session = Session.getActiveSession();
		// With no session, or a session that is not open, nothing is posted, no permissions are
		// requested and false is returned.
		if (session == null || !session.isOpened()) {
			// User not logged into Facebook
			result = false;
		}
		if (result) {
			if (session.getPermissions().containsAll(PUBLISH_PERMISSIONS)) {
				// We have the required permissions so post the image
				Bundle params = new Bundle();
				params.putString("caption", caption);
				params.putString("message", message);
				params.putByteArray("photo", imageBytes);
				Request requests[] = {
						new Request(session, "me/photos", params, HttpMethod.POST, callback)
				};
				// Empty title. The progress dialog is cancelable, and cancelling it cancels the
				// upload task.
				ProgressRequestTask task = new ProgressRequestTask(activity, "", progressMessage, true, requests);
				task.execute();
			} else {
				// We do not have the required permissions so request them
				Session.NewPermissionsRequest newPermissionsRequest =
						new Session.NewPermissionsRequest(activity, PUBLISH_PERMISSIONS);
				newPermissionsRequest.setDefaultAudience(SessionDefaultAudience.FRIENDS).setRequestCode(0);
				// Keeps the image and texts so the post can be retried once the permission request
				// changes the session.
				PendingPublishCallback sessionCallback = new PendingPublishCallback(sessionCallbacks,
						callback, activity, imageBytes, caption, message, progressMessage);
				// Registered on the shared composite callback, which is why sessionCallbacks must
				// be the same instance on every call.
				if (!sessionCallbacks.callbacks.contains(sessionCallback))
					sessionCallbacks.callbacks.add(sessionCallback);
				session.requestNewPublishPermissions(newPermissionsRequest);
			}
		}
		// Also true when only a permission request was started. The post then happens later from
		// PendingPublishCallback.
		return result;
	}

	/**
	 * Shared error logging for Facebook callbacks such as PendingPublishCallback.
	 */
	protected static void logError(Exception ex) {
		Log.e(LOG_TAG, "Facebook error: " + ex.getMessage(), ex);
	}

	/**
	 * Method to read and scale image from Uri and return the corresponding bitmaps as byte[]
	 * @param context The application context
	 * @param uri Local image Uri to read
	 * @return A byte array of the scaled image bitmap
	 * @throws IOException throw when we can't open image stream
	 */
	public static byte[] readScaledPhoto(Context context, Uri uri) throws IOException {
		byte[] bytes = null;
		// Get the dimensions of the bitmap
		InputStream inputStream = context.getContentResolver().openInputStream(uri);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This pass reads only the size and MIME type without decoding pixels. The stream is used
		// up by it, so it is opened again below.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(inputStream, null, options);
		inputStream.close();
		
		Cursor cur = context.getContentResolver().query(uri,
				new String[] {
						MediaStore.Images.ImageColumns.ORIENTATION
				},
				null, null, null);
		// -1 means the query gave no single row. No rotation is applied in that case.
		int rotate = -1;
		if (cur != null && cur.getCount() == 1) {
			cur.moveToFirst();
			rotate = cur.getInt(0);
		}
		if (cur != null) {
			cur.close();
		}
		
		int newW = options.outWidth, newH = options.outHeight;
		// For 90 or 270 degrees the width and height swap, so the limit is checked against the
		// upright size.
		if (rotate == 90 || rotate == 270) {
			newW = options.outHeight;
			newH = options.outWidth;
		}

		inputStream = context.getContentResolver().openInputStream(uri);
		Bitmap bitmap;
		if (newW <= MAX_IMAGE_SIZE && newH <= MAX_IMAGE_SIZE) {
			// Load, scale and compress bitmap
			bitmap = BitmapFactory.decodeStream(inputStream);
		} else {
			// Determine how much to scale down the image
			float sampleSize = Math.max((float) newW/(float) MAX_IMAGE_SIZE, (float) newH/(float) MAX_IMAGE_SIZE);
			// Load, scale and compress bitmap
			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			// The cast truncates. For example, 3000x2000 gives max(2.93, 1.95), which becomes
			// inSampleSize 2 and decodes about 1500x1000.
			sampleOptions.inSampleSize = (int) sampleSize;
			bitmap = BitmapFactory.decodeStream(inputStream, null, sampleOptions);
		}
		inputStream.close();
		
		// The rotated copy replaces the decoded bitmap, so the compressed output is already
		// upright.
		if (rotate > 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(rotate);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}
		// Determine format. (JPEG/PNG)
		Bitmap.CompressFormat format = null;
		// The output format follows the MIME type from the bounds pass. PNG and JPEG are written
		// at quality 100.
		String mimeType = options.outMimeType;
		// With no MIME type the method returns null rather than an empty array.
		if (mimeType != null) {
			if (mimeType.equals("image/png")) {
				format = Bitmap.CompressFormat.PNG;
			} else if (mimeType.equals("image/jpg") || mimeType.equals("image/jpeg")) {
				format = Bitmap.CompressFormat.JPEG;
			}

			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// Other formats are not compressed and yield an empty array
			if (format != null) {
				bitmap.compress(format, 100, outputStream);
			}
			bytes = outputStream.toByteArray();
			outputStream.close();
		}
		return bytes;
	}

	/**
	 * Get a facebook response error string with empty fallback
	 */
	public static String getErrorMessage(Response response) {
		// A null response gives "". Otherwise the response error is converted by
		// StringUtils.valueOf.
		return (response != null) ? StringUtils.toStringOrEmpty(response.getError()) : "";
	}
}
