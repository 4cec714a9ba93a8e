/*
 * Client for the control service with id 1 that tracks which server-side services are available
 * and handles being kicked. refreshServices asks for the full list and pushes it to every
 * registered ServiceDispatcher. handleMessage applies single available or unavailable events from
 * the server and forwards id lists to the waiting caller. On a kick notice it marks all services
 * unavailable, then either schedules a reconnect or shows the kick message. availableIds is the
 * local record that both paths keep up to date.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConnectionService extends AbstractServiceClient<Object> {
	private static String TAG = ConnectionService.class.getSimpleName();
    private List<Integer> availableIds = new ArrayList<Integer>();
    /**
     * Filled by ServiceDispatcher.addListener when this service is registered, so each dispatcher
     * receives availability events.
     */
    public ArrayList<ServiceDispatcher> listeners = new ArrayList<ServiceDispatcher>();

    public ConnectionService(AppService service) {
		super(service, 1, "Connection Service");
	}

	public final boolean refreshServices() {
        boolean res;

        try {
            EmptyMessage2 emptyMessage = new EmptyMessage2();
            // Blocks until the reply arrives or the request fails; a failure skips every state
            // change below.
            IntListMessage messageList =
                    sendAndWait(
                            new Packet().setEmpty(emptyMessage),
                            IntListMessage.class);

            List<Integer> serviceList = messageList.values;

            // The sorted copy is used only for the log line; notifications keep the server's
            // order.
            List<Integer> sortedList = new ArrayList<Integer>(serviceList);
            Collections.sort(sortedList);
            Log.d(TAG, "available services response {servicesIds=" +
                    StringUtils.join(sortedList, ", ") + "}");

            // Rebuilt from scratch, so ids missing from the reply are dropped without an
            // unavailable event. Example: reply [3, 1, 3] logs "1, 3, 3", leaves availableIds as
            // [3, 1], and still passes all three entries to notifyAllAvailable.
            availableIds.clear();
            for (int id : serviceList) {
            	setServiceAvailable(id, true);
            }

            // notify listeners
            for (ServiceDispatcher dispatcher : listeners) {
                dispatcher.notifyAllAvailable(serviceList);
            }

            res = true;
        } catch (RequestFailedException e) {
            Log.w(TAG, "Can't request the list of available services");
            res = false;
        }
        return res;
    }

    public final boolean hasOptionalService() {
        EmptyMessage2 emptyMessage = new EmptyMessage2();
        IntListMessage messageList = null;
        // Sends the same request as refreshServices but changes no state; a failed request yields
        // false.
        try {
            messageList =
                    sendAndWait(new Packet().setEmpty(emptyMessage),
                            IntListMessage.class);
        }
        catch (RequestFailedException e) {
        }

        if (messageList != null) {
            return messageList.values.contains(6);
        }
        else {
            return false;
        }
    }

    @Override
    protected final Object createValue() {
        return null;
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    protected final ProtoMessage parseMessage(CallParams callParams) {
        return Packet.parseFrom(callParams.getBytes());
    }

    @Override
    protected final boolean handleMessage(ProtoMessage message) {
        Packet packet = (Packet) message;
        // Listeners are told before the local record changes, so a listener reading availableIds
        // during the callback still sees the old state.
        if (packet.hasResult) {
            int serviceId = packet.result.value;
            Log.d(TAG, "service available {arg=" + serviceId + "}");
            for (ServiceDispatcher dispatcher : listeners) {
                dispatcher.notifyAvailable(serviceId);
            }
            setServiceAvailable(serviceId, true);
        }
        else if (packet.hasRoom) {
            int serviceId = packet.room.value;
            Log.d(TAG, "service unavailable {arg=" + serviceId + "}");
            for (ServiceDispatcher dispatcher : listeners) {
                dispatcher.notifyUnavailable(serviceId);
            }
            setServiceAvailable(serviceId, false);
        }
        else if (packet.hasIds) {
            // Delivers the id list to the caller waiting in sendAndWait, which is how
            // refreshServices gets its reply.
            dispatchToListener(packet.ids);
        }
        else if (packet.hasNotice) {
            // kick from server
            KickNotice notice = packet.notice;
            Log.d(TAG, "Kicked from server, disconnecting... cause=" + notice.message);
            // disconnect from now
            try {
                service.connectionManager.isConnected();
            } catch (RemoteException e1) {
            }
            // Every registered service is marked unavailable before deciding between reconnecting
            // and showing the kick.
            service.moduleRegistry.init();

            int duration = notice.duration;
            // A negative duration or a password-change reason means no automatic reconnect.
            // Otherwise ReconnectRunnable runs after duration milliseconds on the service handler.
            // Example: duration 5000 with another reason reconnects after five seconds.
            if (duration >= 0 && notice.reason != KickReason.CHANGE_PASSWORD) {
                // try reconnect
                service.handler.postDelayed(new ReconnectRunnable(this), duration);
            } else {
                final AppService service = this.service;
                Context context = service.getApplicationContext();

                // remember the kick message for later appearing
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
                intent.putExtra("kickCauseType", notice.reason);
                intent.putExtra("kickCauseMessage", notice.message);
                // Required because the activity is started from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // In the foreground the kick dialog opens at once; otherwise a notification
                // carries the same intent until the user taps it.
                if (AppUtils.isAppInForeground(service)) {
                    context.startActivity(intent);
                } else {
                    NotificationHelper appHelper = service.appHelper;

                    appHelper.getBuilder(NotificationType.APPLICATION);

                    NotificationBuilder builtBuilder =
                            appHelper.getBuilder(NotificationType.APPLICATION);
                    builtBuilder.contentIntent =
                            AppUtils.createPendingActivity(context, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builtBuilder.setContentText(context.getString(R.string.notification_text_kick));
                    builtBuilder.setDefaults(Notification.DEFAULT_ALL);
                    appHelper.notify(NotificationType.APPLICATION, builtBuilder.build());
                }
            }
        }
        else if (!packet.hasLimit) {
            super.handleMessage(message);
        }
        // Every branch reports the message as handled, including packets with the limit flag,
        // which are dropped.
        return true;
    }

    private boolean containsService(int id) {
        return availableIds.contains(id);
    }

    private void setServiceAvailable(int id, boolean available) {
        if (available) {
            if (!containsService(id)) {
                availableIds.add(id);
            }
        }
        else {
            if (containsService(id)) {
                // The cast selects remove(Object), removing the id by value; remove(int) would
                // treat it as an index. Example: with [5, 7], removing value 5 leaves [7], while
                // removing at index 5 would throw.
                availableIds.remove((Integer) id);
            }
        }
    }
}
