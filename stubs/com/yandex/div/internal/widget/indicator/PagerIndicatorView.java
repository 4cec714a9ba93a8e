// Stand-in for com.yandex.div.internal.widget.indicator.PagerIndicatorView (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.internal.widget.indicator;

public class PagerIndicatorView {
    public static void a(com.yandex.div.internal.widget.indicator.PagerIndicatorView p0) { }
}
