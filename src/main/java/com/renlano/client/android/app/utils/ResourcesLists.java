/*
 * Holds static tables of drawable resource ids for cards and trump suits, and lets callers pick a
 * table at run time by its field name through reflection.
 */
package com.renlano.client.android.app.utils;

import android.util.Log;

import com.valvoro.client.android.app.durak.R;

import java.lang.reflect.Field;

public class ResourcesLists
{
    public static final String tag = ResourcesLists.class.getSimpleName();

    public static final int[] CARDS;
    /**
     * Four ids, in the order trump_r1_c1 to trump_r1_c4.
     */
    public static final int[] TRUMPS;

    static {
        TRUMPS = new int[] { R.drawable.trump_r1_c1, R.drawable.trump_r1_c2, R.drawable.trump_r1_c3, R.drawable.trump_r1_c4 };
        // 36 ids laid out row by row, four rows of nine columns, so index = (row - 1) * 9 +
        // (column - 1); for example, cards_r3_c2 sits at 2 * 9 + 1 = 19.
        CARDS = new int[] { R.drawable.cards_r1_c1, R.drawable.cards_r1_c2, R.drawable.cards_r1_c3, R.drawable.cards_r1_c4, R.drawable.cards_r1_c5, R.drawable.cards_r1_c6, R.drawable.cards_r1_c7, R.drawable.cards_r1_c8, R.drawable.cards_r1_c9, R.drawable.cards_r2_c1, R.drawable.cards_r2_c2, R.drawable.cards_r2_c3, R.drawable.cards_r2_c4, R.drawable.cards_r2_c5, R.drawable.cards_r2_c6, R.drawable.cards_r2_c7, R.drawable.cards_r2_c8, R.drawable.cards_r2_c9, R.drawable.cards_r3_c1, R.drawable.cards_r3_c2, R.drawable.cards_r3_c3, R.drawable.cards_r3_c4, R.drawable.cards_r3_c5, R.drawable.cards_r3_c6, R.drawable.cards_r3_c7, R.drawable.cards_r3_c8, R.drawable.cards_r3_c9, R.drawable.cards_r4_c1, R.drawable.cards_r4_c2, R.drawable.cards_r4_c3, R.drawable.cards_r4_c4, R.drawable.cards_r4_c5, R.drawable.cards_r4_c6, R.drawable.cards_r4_c7, R.drawable.cards_r4_c8, R.drawable.cards_r4_c9 };
    }

    // Looks up one of the public arrays above by its field name
    public static int[] getListByName(final String name) {
        int[] res = null;
        try {
            // getField sees only public fields, and a name that matches none throws; the catch
            // logs the failure and null is returned.
            final Field field = ResourcesLists.class.getField(name);
            if (field != null) {
                // A public field that is not an int array, such as tag, fails this cast, which is
                // also caught, so the result is null.
                res = (int[])field.get(null);
            }
        }
        catch (Exception e) {
            Log.e(ResourcesLists.tag, "Can't find the list of resources with the given name: \"" + name + "\"", e);
        }
        return res;
    }
}
