/*
 * Contract for a game panel: attach to a view root, take a state together with a table snapshot,
 * expose its id, start time, step, views and container, and clear timers or reset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public interface GamePanel {

    void attachTo(ViewGroup root);

    void setEventListener(ServiceProvider provider);

    void setState(int state, TableSnapshot snapshot);

    void clearTimers();

    int getId();

    View getView2();

    ImageView getImageView();

    void reset();

    long getStartTime();

    void setStep(int step);

    ViewGroup getContainer();

    int getState();

}
