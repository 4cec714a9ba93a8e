// Stand-in for com.yandex.div.core.DivPreloader (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core;

public class DivPreloader {
    public static interface Callback {
    }
}
