package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/** One tab of BaseAppServiceTabFragmentActivity: its tag, the fragment class and arguments, and the fragment once made. */
public final class TabEntry {
    public String tag;
    public Class fragmentClass;
    public Bundle args;
    public Fragment fragment;
}
