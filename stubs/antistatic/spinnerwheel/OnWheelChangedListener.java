// Stand-in for the spinnerwheel library's OnWheelChangedListener (the list AbstractWheel.o holds).
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
