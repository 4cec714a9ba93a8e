// Stand-in for the HERE maps SDK (com.here.android.restricted.venuemaps.Venue).
package com.here.android.restricted.venuemaps;

import java.util.List;

public interface Venue {
    List<?> getLevels();
    int getGroundLevel();
}
