// Stand-in for com.yandex.div.core.view2.divs.tabs.DivTabsBinder (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2.divs.tabs;

public class DivTabsBinder {
    public static void c(com.yandex.div.core.view2.divs.tabs.DivTabsBinder p0, com.yandex.div.core.view2.BindingContext p1) { }
}
