// Stand-in for AndroidX fragment (androidx.fragment.app.Fragment): never attached by any manager here; it keeps
// its arguments and the lifecycle methods subclasses call up to.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    View mView;
    private Bundle arguments;
    private Activity activity;

    public View getView() { return mView; }

    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    public final Activity getActivity() { return activity; }
    public final Bundle getArguments() { return arguments; }
    public void setArguments(Bundle args) { arguments = args; }

    public void onAttach(Activity activity) { this.activity = activity; }
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {}
    public void onCreate(Bundle savedInstanceState) {}
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onResume() {}
    public void onPause() {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onLowMemory() {}
    public void onDestroyView() {}
    public void onDestroy() {}
}
