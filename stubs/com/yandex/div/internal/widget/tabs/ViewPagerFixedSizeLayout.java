// Stand-in for com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout {
    public void requestLayout() { }
}
