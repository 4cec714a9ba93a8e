// Stand-in for com.yandex.div.core.view2.divs.widgets.DivAnimator (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2.divs.widgets;

public interface DivAnimator {
    default void startDivAnimation() { }
    default void stopDivAnimation() { }
}
