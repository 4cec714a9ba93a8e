// Stand-in for com.yandex.div.core.expression.variables.DivVariableController (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.expression.variables;

public class DivVariableController {
    public static void b(com.yandex.div.core.expression.variables.DivVariableController p0, String[] p1) { }
}
