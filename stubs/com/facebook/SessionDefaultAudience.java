// Stand-in for the Facebook Android SDK (3.x com.facebook.SessionDefaultAudience).
package com.facebook;

public enum SessionDefaultAudience { NONE, ONLY_ME, FRIENDS, EVERYONE }
