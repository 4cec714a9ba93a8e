// Stand-in for the spinnerwheel library's OnWheelScrollListener (the list AbstractWheel.p holds), with the method
// names the app's listeners override.
package antistatic.spinnerwheel;

public interface OnWheelScrollListener {
    void onWheelScrollStarted();
    void onScrollingFinished(AbstractWheel wheel);
}
