// Stand-in for com.yandex.div.evaluable.StoredValueProvider (Yandex DivKit): only the members the app code names; no logic.
package com.yandex.div.evaluable;

public interface StoredValueProvider {
}
