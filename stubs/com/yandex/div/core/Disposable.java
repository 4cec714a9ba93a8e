// Stand-in for com.yandex.div.core.Disposable (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core;

public class Disposable {
    public static com.yandex.div.core.Disposable NULL;
    public void close() { }
}
