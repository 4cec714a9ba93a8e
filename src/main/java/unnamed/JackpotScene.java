package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * One of the jackpot screen's two scenes (the item cards, the wheel): its content view shown alone
 * in the shared scene root. callback runs each time the scene is entered.
 */
public final class JackpotScene {
    public final View root;
    public final ViewGroup sceneRoot;
    public Runnable callback;

    public JackpotScene(View root, ViewGroup sceneRoot) {
        this.root = root;
        this.sceneRoot = sceneRoot;
    }

    /** True while this scene's content is the one in the scene root. */
    public final boolean isCurrent() {
        return root.getParent() == sceneRoot;
    }

    /** Puts this scene's content alone into the scene root and runs the callback. */
    public final void enter() {
        sceneRoot.removeAllViews();
        sceneRoot.addView(root);
        if (callback != null) {
            callback.run();
        }
    }
}
