// Stand-in for androidx.appcompat.app.AlertController.RecycleListView (named by its binary name in the code): a plain ListView.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context) { super(context); }
    public AlertController$RecycleListView(Context context, AttributeSet attrs) { super(context, attrs); }
}
