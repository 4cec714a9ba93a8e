/*
 * Integer IDs for four XML resources, consecutive from 0x7F070000 in declaration order.
 */
package com.renlano.client.android.app;

public final class R$xml {
    public static int app_tracker = 0x7F070000;
    public static int ecommerce_tracker = 0x7F070001;
    public static int global_tracker = 0x7F070002;
    public static int places = 0x7F070003;
}
