/*
 * Adapter for the store's category list: each row is inflated from the categories list item layout
 * and its name view shows the item's body text.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.R;

public final class CategoryAdapter extends ObservableListAdapter {
	public CategoryAdapter(Context context) {
		super(context, R.layout.goods_store_categories_list_item);
	}

	@Override
	protected final void bindView(View view, Object itemData, int position) {
		Notification2 categoryInfo = (Notification2) itemData;
		ViewUtils.setTextById(view, R.id.name, categoryInfo.body);
	}
}
