// Stand-in for the Facebook Android SDK bolts (com.facebook.bolts.CancellationToken).
package com.facebook.bolts;

public class CancellationToken {
}
