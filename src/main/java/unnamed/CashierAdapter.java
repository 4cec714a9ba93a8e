package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.views.GiftInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the cashier list (CashierItem): prices with their stack icon and store price, and the
 * gift, video and fortune wheel rows. While a bonus service is set, the gift row follows its gift
 * info; the video row shows whether AdManager has a rewarded video ready.
 */
public final class CashierAdapter extends BaseAdapter {
    public final Context context;
    public BaseApplication application;
    public final List<CashierItem> items = new ArrayList<CashierItem>();
    public BillingService billingService;
    public IGiftInfo giftInfo;
    public IFortuneWheelInfo fortuneWheelInfo;
    public TextView fortuneWheelMessageView;
    public CashierItem selectedItem;
    private final GiftInfoListenerStub giftListener = new GiftInfoListenerStub() {
        @Override
        public void onGiftInfo(IGiftInfo info) {
            postGiftInfo(info);
        }

        @Override
        public void onGiftInfoChanged(IGiftInfo info, boolean output) {
            postGiftInfo(info);
        }

        @Override
        public void onUnsubscribed() {
            postGiftInfo(null);
        }
    };

    public CashierAdapter(Context context) {
        this.context = context;
    }

    private void postGiftInfo(final IGiftInfo info) {
        if (application != null) {
            application.handler.post(new Runnable() {
                @Override
                public void run() {
                    giftInfo = info;
                    notifyDataSetChanged();
                }
            });
        }
    }

    public final void setBillingService(BillingService service) {
        if (billingService == service) {
            return;
        }
        try {
            if (billingService != null) {
                billingService.unregisterGiftInfoListener(giftListener);
            }
            billingService = service;
            if (service != null) {
                service.registerGiftInfoListener(giftListener);
            }
        } catch (RemoteException e) {
        }
    }

    public final void clearItems() {
        items.clear();
        selectedItem = null;
    }

    public final void addItem(CashierItem item) {
        items.add(item);
    }

    public final void selectItem(CashierItem item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        return 8;
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        CashierItem item = items.get(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(item.layout, parent, false);
        }
        view.setSelected(item == selectedItem);
        if (item.price != null) {
            Item price = item.price.message;
            ViewUtils.setTextById(view, R.id.cashAmount, StringUtils.decimalFormat.format(price.amount));
            ViewUtils.setTextById(view, R.id.costLabel, item.price.formatPrice(context));
            ImageView image = (ImageView) view.findViewById(R.id.cashImage);
            if (image != null && item.iconResId != 0) {
                image.setImageResource(item.iconResId);
            }
        } else if (item.type == 1) {
            GiftInfoView giftView = (GiftInfoView) view.findViewById(R.id.giftInfoView);
            if (giftView != null) {
                giftView.setActionService(billingService);
                giftView.setGiftInfo(giftInfo);
            }
        } else if (item.type == 2) {
            // The video row says whether a rewarded video is ready now, as CashItemAdapter's does.
            boolean available = AdManager.getInstance(application).isVideoAvailable();
            view.findViewById(R.id.watch_video_clip_label).setEnabled(available);
            ((TextView) view.findViewById(R.id.message)).setText(available
                    ? R.string.v4vc_msg_video_available : R.string.v4vc_msg_video_not_available);
        } else if (item.type == 3) {
            fortuneWheelMessageView = (TextView) view.findViewById(R.id.message);
        }
        return view;
    }
}
