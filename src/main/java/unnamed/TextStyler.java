/*
 * Applies a change to the given TextView.
 */
package unnamed;

import android.widget.TextView;

public interface TextStyler {
    void apply(TextView textview);
}
