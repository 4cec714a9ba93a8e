/*
 * Carries one progress update to a VerticalProgressBar. run passes the stored progress, max and
 * animated flag to refreshProgress, then stores itself in the bar's refreshProgressRunnable field.
 */
package unnamed;

import com.renlano.client.android.views.verticalslidebar.VerticalProgressBar;

public final class VerticalProgressUpdateRunnable implements Runnable {
        private VerticalProgressBar progressBar;
        public int progress;
        public int max;
        public boolean animated;

        public VerticalProgressUpdateRunnable(VerticalProgressBar progressBar, int progress, int max, boolean animated) {
            this.progressBar = progressBar;
            this.progress = progress;
            this.max = max;
            this.animated = animated;
        }

        @Override
        public void run() {
            progressBar.refreshProgress(progress, max, animated);
            // This is set after the refresh, so the field names the last runnable that actually
            // ran.
            progressBar.refreshProgressRunnable = this;
        }
    }
