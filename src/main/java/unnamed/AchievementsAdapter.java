package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.fragments.AchievementInfoDialog;

/**
 * Rows of the recent achievements block (AchievementRow): an achievement shows its name and opens
 * AchievementInfoDialog when tapped; an empty slot shows a dash; the separator is a thin rule.
 */
public final class AchievementsAdapter extends ObservableListAdapter<AchievementRow> implements View.OnClickListener {
    private final Fragment fragment;
    /** Kept for the rows' achievement images (set by the fragment while the service is connected). */
    public IImageService imageService;

    public AchievementsAdapter(Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public final void addItem(AchievementRow row) {
        add(row);
    }

    @Override
    public View createItemView(LayoutInflater inflater, int layoutResId, ViewGroup parent, int position) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void bindView(View view, AchievementRow row, int position) {
        TextView text = (TextView) view;
        view.setTag(row);
        switch (row.kind) {
            case AchievementRow.ACHIEVEMENT:
                AchievementInfo info = row.info.message;
                text.setText(info.name.length() > 0 ? info.name : info.description);
                break;
            case AchievementRow.EMPTY:
                text.setText("\u2014");
                break;
            default:
                text.setText("");
                text.setMinHeight(1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        AchievementRow row = (AchievementRow) v.getTag();
        if (row == null || row.kind != AchievementRow.ACHIEVEMENT || fragment.getFragmentManager() == null) {
            return;
        }
        AchievementInfoDialog dialog = new AchievementInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable("achievement", row.info);
        dialog.setArguments(args);
        dialog.show(fragment.getFragmentManager(), "achievement_info_dialog");
    }
}
