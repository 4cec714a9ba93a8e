/*
 * Dialog that applies the app's window insets and forces its window fullscreen each time it is
 * shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

public class BaseDialog extends Dialog {
    static {
        BaseDialog.class.getSimpleName();
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        AppUtils.applyWindowInsets(getContext());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.show();
    }
}
