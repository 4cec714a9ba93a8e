/*
 * Runnable that KeyboardLayoutListener posts with a delay to lay out SoftKeyboardResizer's resized
 * content view again.
 */
package unnamed;

final class ContentLayoutRequester implements Runnable {

    private SoftKeyboardResizer owner;

    ContentLayoutRequester(SoftKeyboardResizer caller) {
        owner = caller;
    }

    @Override
    public final void run() {
        owner.contentView.requestLayout();
    }
}
