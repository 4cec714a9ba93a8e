package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;

/**
 * End of the fortune wheel's win highlight: the win is shown (the prize's stack icon and amount),
 * the highlight listener is dropped and the wheel is free again.
 */
public final class JackpotAnimationListener extends AnimatorListenerAdapter {
    private final FortuneWheelDialogFragment fragment;
    private final Context context;
    private final String title;
    private final Bitmap icon;

    public JackpotAnimationListener(FortuneWheelDialogFragment fragment, Context context, String title, Bitmap icon) {
        this.fragment = fragment;
        this.context = context;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        if (fragment.isAdded() && fragment.getActivity() != null) {
            AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity(), R.style.Theme_Dialog);
            builder.title = context.getString(R.string.fortune_wheel_dialog_title);
            builder.message = context.getString(R.string.fortune_wheel_msg, title);
            ImageView iconView = new ImageView(context);
            iconView.setImageBitmap(icon);
            builder.customView = iconView;
            MessageAlertDialog dialog = builder.create();
            dialog.show();
        }
        fragment.setWheelBusy(false);
    }
}
