/*
 * Returns the window_bg drawable from the given activity's resources as the icon, whatever the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import com.renlano.client.android.app.R;

public class IconProvider {
    public Drawable getIcon(Activity activity) {
        return activity.getResources().getDrawable(R.drawable.window_bg);
    }
}
