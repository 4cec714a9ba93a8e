// Stand-in for com.yandex.div.core.view2.errors.ErrorCollector (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2.errors;

public class ErrorCollector {
}
