/*
 * Holds the integer resource IDs of four XML resources, for loading each one by its ID.
 */
package com.google.android.gms;

public final class R$xml
{

    public static int app_tracker = 0x7f070000;
    public static int ecommerce_tracker = 0x7f070001;
    public static int global_tracker = 0x7f070002;
    public static int places = 0x7f070003;
}
