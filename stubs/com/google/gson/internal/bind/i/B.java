// Stand-in for Gson's R8-renamed JsonElement type adapter (com.google.gson.internal.bind.i.B): reads nothing.
package com.google.gson.internal.bind.i;

import com.google.gson.stream.JsonReader;

public final class B {
    public static Object b(JsonReader in) { return null; }
}
