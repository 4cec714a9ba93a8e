// Stand-in for com.yandex.div.internal.parser.ValueValidator (Yandex DivKit): only the members the app code names; no logic.
package com.yandex.div.internal.parser;

public interface ValueValidator {
}
