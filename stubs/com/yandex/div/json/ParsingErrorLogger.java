// Stand-in for com.yandex.div.json.ParsingErrorLogger (Yandex DivKit): only the members the app code names; no logic.
package com.yandex.div.json;

public interface ParsingErrorLogger {
    default void logError(Exception p0) { }
    default void logTemplateError(Exception p0, String p1) { }
}
