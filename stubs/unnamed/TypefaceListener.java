// Stand-in for an SDK-internal class renamed into unnamed (AndroidX ResourcesCompat.FontCallback).
package unnamed;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceLoaded(Typeface typeface);
}
