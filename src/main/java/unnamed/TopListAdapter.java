package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.AvatarView;

import java.util.Collections;
import java.util.Comparator;

/**
 * Rows of the top players screens (display only). Kind 0: friends (FriendRecordData: startTime the
 * user id, title the nick, score the chips, endTime the last game time); extraParam 0 shows chips
 * and the rank, otherwise the last played date. Kind 1: a players top list (QueryRequest, the top
 * record: id the user id, title the nick, timestamp the amount); extraParam is the badge icon next
 * to the amount. The user's own row is highlighted. The info / amount goes to the row's status line.
 */
public final class TopListAdapter extends ObservableListAdapter<Object> {
    private final int kind;
    public long userId;
    public int extraParam;
    public IImageService imageService;

    public TopListAdapter(Context context, int layoutId, int kind) {
        super(context, layoutId);
        this.kind = kind;
    }

    /** Adds without notifying; the caller notifies once after a batch. */
    public void addItem(Object item) {
        items.add(item);
    }

    @SuppressWarnings("unchecked")
    public void sortItems(Comparator<?> comparator) {
        Collections.sort(items, (Comparator<Object>) comparator);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public void bindView(View view, Object item, int position) {
        long rowUserId;
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
        if (kind == 0) {
            FriendRecordData friend = (FriendRecordData) item;
            rowUserId = friend.startTime;
            ViewUtils.setTextById(view, R.id.name, friend.title);
            if (extraParam == 0) {
                ViewUtils.setTextById(view, R.id.status, StringUtils.decimalFormat.format(friend.score));
                ViewUtils.setObjectTextById(view, R.id.rank, position + 1);
            } else {
                ViewUtils.setTextById(view, R.id.status, friend.endTime > 0 ? StringUtils.formatDate(friend.endTime) : "");
            }
        } else {
            QueryRequest record = (QueryRequest) item;
            rowUserId = record.id;
            ViewUtils.setTextById(view, R.id.name, record.title);
            ViewUtils.setObjectTextById(view, R.id.rank, position + 1);
            TextView total = (TextView) view.findViewById(R.id.status);
            if (total != null) {
                total.setText(StringUtils.decimalFormat.format(record.timestamp));
                total.setCompoundDrawablesWithIntrinsicBounds(extraParam, 0, 0, 0);
            }
        }
        if (avatarView != null) {
            avatarView.setImageService(imageService);
            avatarView.setUserId(rowUserId);
        }
        ViewUtils.setBackgroundKeepPadding(view, rowUserId == userId ? R.drawable.list_row_selected : 0);
    }
}
