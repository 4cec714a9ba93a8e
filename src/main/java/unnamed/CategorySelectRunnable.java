/*
 * Picks the store category to open: it matches the launching intent's "category" extra against the
 * adapter items' titles, hides every existing fragment tagged with a category title, then asks the
 * activity to select the chosen index.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import com.renlano.client.android.app.activities.GoodsStoreActivity;

public final class CategorySelectRunnable implements Runnable {
	private GoodsStoreActivity activity;

	public CategorySelectRunnable(GoodsStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int categoryIndex = -1;
		String categoryName = activity.getIntent().getStringExtra("category");
		if (categoryName != null) {
			for (int i = 0; i < activity.categoryAdapter.getCount(); i++) {
				if (categoryName.equals(((Notification2) activity.categoryAdapter.getItem(i)).title)) {
					categoryIndex = i;
					break;
				}
			}
		}
		// A missing extra or an unmatched title leaves -1, which becomes 0, so the first category
		// is shown.
		categoryIndex = Math.max(0, categoryIndex);

		FragmentManager fm = activity.getFragmentManager();
		for (int i = 0; i < activity.categoryAdapter.getCount(); i++) {
			String tag = ((Notification2) activity.categoryAdapter.getItem(i)).title;
			Fragment fragment = fm.findFragmentByTag(tag);
			if (fragment != null) {
				Log.d(GoodsStoreActivity.TAG, "hiding fragment (" + tag + ") " + fragment);
				fm.beginTransaction().hide(fragment).commit();
			}
		}

		activity.selectCategory(categoryIndex);
	}
}
