/*
 * A single item-click listener whose behaviour is picked by the kind code given at construction,
 * and each code expects a different type of target.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.renlano.client.android.app.activities.AppServiceListFragment;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;

    public final Object target;

    public ItemClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Kind 0 expects a SpinnerDropdownPopup, 1 an AppServiceListFragment, 2 a SearchView, and
        // any other value a View.OnClickListener that may be null; a target of the wrong type
        // throws ClassCastException only when a click arrives.
        switch (this.kind) {
            case 0:
                SpinnerDropdownPopup popup = (SpinnerDropdownPopup) this.target;
                popup.spinner.setSelection(position);
                // The spinner's own item-click listener fires only when one is set, and the popup
                // is dismissed after the selection either way.
                if (popup.spinner.getOnItemClickListener() != null) {
                    popup.spinner.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
                break;
            case 1:
                AppServiceListFragment appServiceListFragment = (AppServiceListFragment) this.target;
                appServiceListFragment.onListItemClick(adapterView, position);
                return;
            case 2:
                ((SearchView) this.target).m(position);
                return;
            default:
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
        }
    }
}
