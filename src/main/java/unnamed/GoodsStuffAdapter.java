/*
 * Lists goods with their image, name and price in chips or jm currency. In read-only mode a buy
 * row, the placeholder Goods created at construction, is added first, gets its own layout and view
 * type, and receives the buy click listener; prices are hidden and no row is enabled.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.ImageServiceView;

import java.util.Comparator;

public final class GoodsStuffAdapter extends ObservableListAdapter {
	private boolean readOnly;
	private View.OnClickListener buyListener;

	private Goods buyItem;
	public static final Comparator<Goods> STUFF_COMPARATOR = new StuffComparator();

	public IImageService imageService;

	@Override
	public final void bindView(View view, Object itemData, int position) {
		Goods goods = (Goods) itemData;
		int itemViewType = getItemViewType(position);
		if (itemViewType == 1) {
			ViewUtils.setTextById(view, R.id.name, goods.name);

			ImageServiceView goodsImage = (ImageServiceView) view.findViewById(R.id.stuffImage);
			goodsImage.setImageService(imageService);
			goodsImage.setImageId(goods.imageId);
			// Only the currency text "jm" selects its icon; anything else, null included, shows
			// the chip icon.
			int imageRes = "jm".equals(goods.currencyType) ? R.drawable.jm : R.drawable.chip;

			TextView costView = (TextView) view.findViewById(R.id.cost);
			if (readOnly) {
				// INVISIBLE rather than GONE keeps the cost view's space in the row.
				costView.setVisibility(View.INVISIBLE);
			} else {
				costView.setVisibility(View.VISIBLE);
				costView.setText(StringUtils.formatNumber(goods.price));
				costView.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
			}
		} else if ((itemViewType == 0) && (buyListener != null)) {
			ViewUtils.setClickListenerById(view, R.id.btn_buy, buyListener);
		}
	}

	public GoodsStuffAdapter(Context context, boolean readOnly, View.OnClickListener buyListener) {
		super(context, R.layout.goods_stuff_layout);
		this.readOnly = readOnly;
		this.buyListener = buyListener;
		if (readOnly) {
			buyItem = new Goods();
			buyItem.setName("buy_internal");
			add(buyItem);
		}
	}

	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	@Override
	public final int getItemViewType(int position) {
		// The buy placeholder is recognised by reference, not equality, so any other Goods is type
		// 1.
		return getItem(position) == buyItem ? 0 : 1;
	}

	@Override
	public final boolean isEnabled(int position) {
		return !readOnly;
	}

	@Override
	public final View createItemView(LayoutInflater inflater, int layoutId, ViewGroup parent, int position) {
		// The buy row inflates its own layout in place of the adapter's default.
		return super.createItemView(inflater, getItemViewType(position) == 0 ? R.layout.goods_buy_layout : layoutId, parent, position);
	}
}
