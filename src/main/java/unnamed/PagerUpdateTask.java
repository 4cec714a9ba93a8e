package unnamed;

import android.support.v4.view.ViewPager;

public final class PagerUpdateTask implements Runnable {
    private ViewPager pager;

    /**
     * Instantiates a new task for the view pager
     *
     * @param viewPager the view pager
     */
    public PagerUpdateTask(ViewPager viewPager) {
        pager = viewPager;
    }

    @Override
    public final void run() {
        // Both pager calls run in this order on the thread that runs the task.
        ViewPager.a(pager);
        pager.c();
    }
}
