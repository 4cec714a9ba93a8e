// Stand-in for the Facebook Android SDK bolts (com.facebook.bolts.Task): runs nothing.
package com.facebook.bolts;

import java.util.concurrent.Callable;

public class Task<T> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void a(CancellationToken token, TaskCompletionSource source, Callable callable) {}
    }
}
