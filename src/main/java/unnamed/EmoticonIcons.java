/*
 * Maps emoticon names to drawable resource ids and turns a name into a drawable span for display.
 * The constructor registers 25 names in the same order as the rows of Emoticons, each mapped to
 * one cell of a grid of smile drawables by row and column. getIcon builds a new
 * AlignedDrawableSpan for the stored context on each call.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.R;

import java.util.HashMap;

public class EmoticonIcons {
    Context context;
    HashMap<String, Integer> resourceIds = new HashMap();

    public EmoticonIcons(Context context) {
        this.context = context;
        register("smile", R.drawable.smiles_r1_c1);
        register("wink", R.drawable.smiles_r1_c2);
        register("glasses", R.drawable.smiles_r1_c3);
        register("laughter", R.drawable.smiles_r1_c4);
        register("surprized", R.drawable.smiles_r1_c5);
        register("devil", R.drawable.smiles_r2_c1);
        register("blushing", R.drawable.smiles_r2_c2);
        register("crying", R.drawable.smiles_r2_c3);
        register("sad", R.drawable.smiles_r2_c4);
        register("tongue", R.drawable.smiles_r2_c5);
        register("evil", R.drawable.smiles_r3_c1);
        register("whistle", R.drawable.smiles_r3_c2);
        register("discontent", R.drawable.smiles_r3_c3);
        register("beer", R.drawable.smiles_r3_c4);
        register("helpme", R.drawable.smiles_r3_c5);
        register("confused", R.drawable.smiles_r4_c1);
        register("speechless", R.drawable.smiles_r4_c2);
        register("nice", R.drawable.smiles_r4_c3);
        register("love", R.drawable.smiles_r4_c4);
        register("horns", R.drawable.smiles_r4_c5);
        register("kiss", R.drawable.smiles_r5_c1);
        register("dontknow", R.drawable.smiles_r5_c2);
        register("figa", R.drawable.smiles_r5_c3);
        register("flower", R.drawable.smiles_r5_c4);
        register("wall", R.drawable.smiles_r5_c5);
    }

    /**
     * Registering a name again replaces its earlier resource id, as HashMap.put does.
     */
    void register(String name, int resourceId) {
        this.resourceIds.put(name, Integer.valueOf(resourceId));
    }

    /**
     * The name must already be registered: an unknown name yields a null Integer, and unboxing it
     * throws NullPointerException. Each call returns a new span object, so a span is never shared
     * between two texts.
     */
    public Object getIcon(String name) {
        return new AlignedDrawableSpan(this.context, this.resourceIds.get(name).intValue(), 0);
    }
}
