// Stand-in for com.yandex.div.internal.core.ExpressionSubscriber (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.internal.core;

public class ExpressionSubscriber {
    public com.yandex.div.internal.core.ExpressionSubscriber.Subscriptions getSubscriptions() { return null; }
    public static class Subscriptions {
        public void add(com.yandex.div.core.Disposable p0) { }
        public void clear() { }
        public java.util.Iterator iterator() { return null; }
    }
}
