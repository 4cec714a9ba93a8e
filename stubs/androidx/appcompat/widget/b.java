// Stand-in for AndroidX appcompat: BaseMenuPresenter as renamed by R8 into b; its fields are the app-side MenuPresenterBase's.
package androidx.appcompat.widget;

import unnamed.MenuPresenterBase;

public class b extends MenuPresenterBase {
}
