// Stand-in for AndroidX appcompat: Toolbar's ExpandedActionViewMenuPresenter as renamed by R8 into n (c = current expanded item).
package androidx.appcompat.widget;

import unnamed.MenuItemHolder;

public class n {
    public MenuItemHolder c;
}
