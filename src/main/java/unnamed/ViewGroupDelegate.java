/*
 * applyToGroup has an empty body and leaves the ViewGroup untouched.
 */
package unnamed;

import android.view.ViewGroup;

class ViewGroupDelegate {

    public void applyToGroup(ViewGroup g, boolean flag) {
    }
    
}
