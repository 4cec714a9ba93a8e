// Stand-in for AndroidX appcompat (ActionMenuPresenter): the menu and menu view fields the code reads.
package androidx.appcompat.widget;

import unnamed.ActionMenu;

public class ActionMenuPresenter {
    public ActionMenu mMenu;
    public Object mMenuView;
}
