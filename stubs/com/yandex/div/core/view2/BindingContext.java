// Stand-in for com.yandex.div.core.view2.BindingContext (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2;

public class BindingContext {
}
