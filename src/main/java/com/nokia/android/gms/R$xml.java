/*
 * Holds resource IDs for four XML resources.
 */
package com.nokia.android.gms;

public final class R$xml
{
    public static int app_tracker;
    public static int ecommerce_tracker;
    public static int global_tracker;
    public static int places;

    /**
     * Assigned highest first; the IDs are consecutive, with app_tracker lowest.
     */
    static
    {
        places = 2131165187;
        global_tracker = 2131165186;
        ecommerce_tracker = 2131165185;
        app_tracker = 2131165184;
    }
}
