// Stand-in for com.yandex.div.core.view2.divs.widgets.DivAnimator (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2.divs.widgets;

public class DivAnimator extends android.view.View {
    public DivAnimator() { super((android.content.Context) null); }
    public void startDivAnimation() { }
    public void stopDivAnimation() { }
}
