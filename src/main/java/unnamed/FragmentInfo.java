/*
 * Describes one fragment by tag, class and arguments. The fragment field stays null until
 * something assigns the created instance.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

public final class FragmentInfo
{
    public Class<?> clazz;
    public Fragment fragment;
    public String tag;
    public Bundle args;

    public FragmentInfo(String tag, Class<?> clazz, Bundle args)
    {
        super();
        this.tag = tag;
        this.clazz = clazz;
        this.args = args;
    }
}
