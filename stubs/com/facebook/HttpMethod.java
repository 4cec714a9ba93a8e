// Stand-in for the Facebook Android SDK (com.facebook.HttpMethod, 3.x).
package com.facebook;

public enum HttpMethod { GET, POST, DELETE }
