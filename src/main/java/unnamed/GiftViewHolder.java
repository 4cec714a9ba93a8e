package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Views of a gift row: a progress view shown while the gift loads, the content shown after, the
 * price text, and the gift shown.
 */
public final class GiftViewHolder {
    public View progressView;
    public View contentView;
    public TextView priceView;
    public IGiftInfo giftInfo;
}
