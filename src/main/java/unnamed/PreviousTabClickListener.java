/*
 * Click handler that moves the tab strip's pager one page back from its current item.
 */
package unnamed;

import android.support.v4.view.PagerTabStrip;
import android.view.View;

public final class PreviousTabClickListener implements View.OnClickListener
{
  private PagerTabStrip tabStrip;

  public PreviousTabClickListener(PagerTabStrip paramPagerTabStrip)
  {
    this.tabStrip = paramPagerTabStrip;
  }

  public final void onClick(View paramView)
  {
    this.tabStrip.mPager.setCurrentItem(-1 + this.tabStrip.mPager.mCurItem);
  }
}
