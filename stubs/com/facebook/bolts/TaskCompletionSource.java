// Stand-in for the Facebook Android SDK bolts (com.facebook.bolts.TaskCompletionSource).
package com.facebook.bolts;

public class TaskCompletionSource<T> {
}
