/*
 * Int ids for four XML resources, consecutive from 0x7f070000 in the order listed.
 */
package com.valvoro.client.android.app.durak;

public final class R$xml {
    public static final int app_tracker = 0x7f070000;
    public static final int ecommerce_tracker = 0x7f070001;
    public static final int global_tracker = 0x7f070002;
    public static final int places = 0x7f070003;
}
