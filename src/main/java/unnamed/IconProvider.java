package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class IconProvider {
    public Drawable getIcon(Activity activity) {
        // A missing drawable id throws Resources.NotFoundException.
        return activity.getResources().getDrawable(2130838077);
    }
}
