/*
 * Context-menu info that carries a target view for menu handlers.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.View;

public final class TargetMenuInfo implements ContextMenu.ContextMenuInfo {
    public View targetView;
}
