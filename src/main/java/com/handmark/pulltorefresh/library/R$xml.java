/*
 * Declares four static int ids, consecutive values 2131165184 to 2131165187, one per name.
 */
package com.handmark.pulltorefresh.library;

public final class R$xml {
    public static int app_tracker = 2131165184;
    public static int ecommerce_tracker = 2131165185;
    public static int global_tracker = 2131165186;
    public static int places = 2131165187;
}
