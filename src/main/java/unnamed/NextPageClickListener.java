/*
 * Click listener that calls setCurrentItem on strip.a, with strip.a.c plus one.
 */
package unnamed;

import android.support.v4.view.PagerTabStrip;
import android.view.View;

public final class NextPageClickListener implements View.OnClickListener {
	private PagerTabStrip strip;

	public NextPageClickListener(PagerTabStrip strip) {
		this.strip = strip;
	}

	@Override
	public final void onClick(View v) {
		this.strip.a.setCurrentItem(this.strip.a.c + 1);
	}
}
