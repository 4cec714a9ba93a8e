// Stand-in for com.yandex.div.core.view2.divs.widgets.DivPagerView (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2.divs.widgets;

public class DivPagerView {
    public static interface OnItemsUpdatedCallback {
    }
}
