/*
 * Posts table-scoped system messages. Each message gets a style, is logged under a tag carrying
 * the table id, and is delivered through the messaging module to the place name resolved once in
 * the constructor. isDebuggable reads a flag from the application object.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

public class TableLogger {

	private final String tag;
	private AppService appService;
	private MessagingService chatManager;
	private String placeName;

	public Context context;

	public TableLogger(AppService appService, long tableId) {
		this.appService = appService;
		this.tag = TableLogger.class.getSimpleName() + "[" + tableId + "]";
		this.chatManager = appService.getModule5();
		try {
			// If this remote lookup throws, placeName stays null and every later message is
			// delivered with a null place name.
			placeName = ((RemoteMessagingService) chatManager.getMessagingService2()).leaveRoomById(tableId);
		}
		catch (RemoteException exc) {
		}
		context = appService.getApplicationContext();
	}

	public final boolean isDebuggable() {
		return ((BaseApplication) appService.getApplication()).isDealerChatEnabled();
	}

	public final void showMessage(CharSequence message) {
		SpannableStringBuilder mes = new SpannableStringBuilder(message);
		// The style span covers the whole message, from index 0 to its length.
		mes.setSpan(new TextAppearanceSpan(context, R.style.systemMessageStyle), 0, mes.length(), 33);
		Log.d(tag, mes.toString());
		chatManager.deliverMessage(null, null, placeName, mes);
	}
}
