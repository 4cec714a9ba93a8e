// Stand-in for com.yandex.div.core.view2.divs.widgets.DivHolderView (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2.divs.widgets;

public class DivHolderView {
    public void closeAllSubscription() { }
    public void releaseBorderDrawer() { }
    public void setBindingContext(Object p0) { }
    public void setDiv(Object p0) { }
}
