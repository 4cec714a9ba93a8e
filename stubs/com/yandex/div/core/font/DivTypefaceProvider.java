// Stand-in for com.yandex.div.core.font.DivTypefaceProvider (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.font;

public class DivTypefaceProvider {
    public Object getBold() { return null; }
    public Object getLight() { return null; }
    public Object getMedium() { return null; }
    public Object getRegular() { return null; }
}
