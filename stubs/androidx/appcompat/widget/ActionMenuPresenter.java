// Stand-in for AndroidX appcompat (ActionMenuPresenter): the menu and menu view fields the code reads.
package androidx.appcompat.widget;

import unnamed.ActionMenu;
import unnamed.OverflowMenuPopup;

public class ActionMenuPresenter {
    public ActionMenu mMenu;
    public Object mMenuView;
    public OverflowMenuPopup mOverflowPopup;
    public Runnable mPostedOpenRunnable;
}
