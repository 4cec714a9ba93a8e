package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Content of a fragment tab: an empty, zero-size view. The tab's fragment is shown in the
 * activity's own container (R.id.realtabcontent), not in the TabHost's content.
 */
public final class TabContentFactory implements TabHost.TabContentFactory {
    private final Context context;

    public TabContentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final View createTabContent(String tag) {
        View v = new View(context);
        v.setMinimumWidth(0);
        v.setMinimumHeight(0);
        return v;
    }
}
