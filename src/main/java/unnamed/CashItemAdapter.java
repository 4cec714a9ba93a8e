/*
 * Adapter for the cashier list of CashItem rows. Each row is inflated from its own layoutRes and
 * gets one view type per CashItemType. bindView fills the price rows. The gift row wires a
 * GiftInfoView whose GiftRow listener writes back into cashAmountView, giftReadyFrame and
 * timerView. The video row shows the availability that DialogQueue reports through
 * onConsumingChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

public final class CashItemAdapter extends ObservableListAdapter implements ConsumingListener {

    private BaseApplication baseApplication;
    private ActionService2 actionService;

    /**
     * The contains check makes registration happen once. onConsumingChanged runs at once, so the
     * video label shows the queue's current state without waiting for a change. Passing null
     * unregisters the adapter.
     */
    public final void setActionService(ActionService2 actionservice) {
        actionService = actionservice;
        if (actionService != null) {
            DialogQueue dialogqueue = DialogQueue.getInstance(baseApplication);
            if (!dialogqueue.listeners.contains(this)) {
                dialogqueue.listeners.add(this);
                onConsumingChanged(dialogqueue.hasPendingSources());
            }
        } else {
            DialogQueue.getInstance(baseApplication).listeners.remove(this);
        }
        // giftInfoView exists only once the gift row has been created; createItemView applies any
        // service that was set earlier.
        if (giftInfoView != null)
            giftInfoView.setActionService(actionservice);
    }

    @Override
    public final void bindView(View view, Object obj, int i) {
        CashItem cashitem = (CashItem)obj;
        // Gift and video rows are driven by their own listeners rather than by price data, so
        // binding stops here for them.
        if (cashitem.type == CashItemType.GIFT || cashitem.type == CashItemType.VIDEO) return;

        ProductPrice productprice = cashitem.price;
        view.findViewById(R.id.cashImage).setBackgroundResource(cashitem.backgroundRes);
        ViewUtils.setCharSequenceOrHideById(view, R.id.cashAmount, StringUtils.formatNumber(productprice.amount));
        ViewUtils.setCharSequenceOrHideById(view, R.id.cashAmountWithBonus, StringUtils.formatNumber(productprice.amountWithBonus));
        Context context = super.context;
        // priceCents becomes currency units as a float; for example, 499 gives 4.99, which is
        // formatted together with the currency.
        ViewUtils.setCharSequenceOrHideById(view, R.id.costLabel, context.getString(R.string.cashier_fragment_btn_buy, new Object[] {
            productprice.currency, Float.valueOf((float)productprice.priceCents / 100F)
        }));
        String s;
        if (productprice.hasBonus && productprice.bonus > 0) {
            context.getString(R.string.cashier_fragment_bonus_label, new Object[] {
                productprice.bonusLabel
            });
            // Each ## in bonusLabel becomes a line break, so "Extra##50%" shows on two lines; a
            // null label becomes empty.
            s = StringUtils.toStringOrEmpty(productprice.bonusLabel).replace("##", "\n");
            s = context.getString(R.string.cashier_fragment_bonus_label, new Object[] {
                s
            });
        } else {
            s = null;
        }
        // s stays null unless hasBonus is set and bonus is positive, and a null s both clears and
        // hides the label.
        ViewUtils.setTextById(view, R.id.bonusLabel, s);
        ViewUtils.setVisibilityById(view, R.id.bonusLabel, s != null);
        int vipPoints = productprice.vipPoints;
        ViewUtils.setCharSequenceOrHideById(view, R.id.vipPoints, vipPoints <= 0 ? null : context.getString(R.string.cashier_fragment_vip_points_label, new Object[] {
            StringUtils.formatCount(context, vipPoints, 1)
        }));
        // The obj parameter is reused to hold the badge text; types other than BEST_DEAL and
        // MOST_POPULAR clear the badge with null.
        if (cashitem.type == CashItemType.BEST_DEAL)
            obj = context.getString(R.string.cashier_fragment_best_deal_label);
        else
            if (cashitem.type == CashItemType.MOST_POPULAR)
                obj = context.getString(R.string.cashier_fragment_most_popular_label);
        else obj = null;
        ViewUtils.setTextById(view, R.id.specialText, ((String) (obj)));
    }

    public CashItemAdapter(Context context, BaseApplication baseapplication) {
        super(context);
        baseApplication = baseapplication;
    }

    @Override
    public final View createItemView(LayoutInflater layoutinflater, int layoutId, ViewGroup viewgroup, int position) {
        // The layout comes from the item and not from the layoutId argument, so each row type
        // inflates its own resource.
        CashItem item = (CashItem)getItem(position);
        View view = super.createItemView(layoutinflater, item.layoutRes, viewgroup, position);
        // The gift row's views are cached on the adapter because GiftRow updates them later; a
        // later gift row overwrites these fields.
        if (item.type == CashItemType.GIFT) {
            giftInfoView = (GiftInfoView)view.findViewById(R.id.giftInfoView);
            cashAmountView = (TextView)view.findViewById(R.id.cashAmount);
            giftReadyFrame = view.findViewById(R.id.giftReadyFrame);
            giftInfoView.setActionService(actionService);
            timerView = (TimerView)view.findViewById(R.id.timerView);
            giftInfoView.setTimerView(timerView);
            giftInfoView.setManageVisibility(true);
            giftInfoView.setBig(true);
            giftInfoView.setGiftProgressListener(new GiftProgressListener.GiftRow(this));
        } else
            if (item.type == CashItemType.VIDEO) {
                messageView = (TextView)view.findViewById(R.id.message);
                watchVideoLabel = (TextView)view.findViewById(R.id.watch_video_clip_label);
                updateVideoLabel();
            }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return CashItemType.values().length;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type codes must run from 1 to values().length so the result stays within 0 to
        // getViewTypeCount() - 1.
        return ((CashItem)getItem(position)).type - 1;
    }

    @Override
    public final void onConsumingChanged(boolean consuming) {
        videoAvailable = consuming;
        updateVideoLabel();
    }

    private void updateVideoLabel() {
        // Does nothing until the video row exists; createItemView sets messageView and
        // watchVideoLabel together.
        if (messageView != null) {
            if (videoAvailable) {
                watchVideoLabel.setEnabled(true);
                messageView.setText(R.string.v4vc_msg_video_available);
                return;
            }
            watchVideoLabel.setEnabled(false);
            messageView.setText(R.string.v4vc_msg_video_not_available);
        }
    }

    public IGiftInfo giftInfo;
    private TextView messageView;
    private boolean videoAvailable;
    private TextView watchVideoLabel;

    TextView cashAmountView;

    private GiftInfoView giftInfoView;

    View giftReadyFrame;

    TimerView timerView;
}
