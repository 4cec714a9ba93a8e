// Stand-in for androidx.transition.Fade.
package androidx.transition;

public class Fade extends Transition {
    public static final int IN = 1;

    public Fade(int mode) {}
}
