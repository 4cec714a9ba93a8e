package unnamed;

import com.renlano.client.android.fragments.UserProfileInfoFragment;

/**
 * Small callback of the profile and purchase screens (one class, several kinds):
 * kind 12 = UserProfileInfoFragment's player status listener (is the shown user at a table; the
 * tables button depends on it). deliver() gets a content purchase result (PurchaseHelper via
 * MultiRoleAdapter kind 2); no caller asks for one, so it only passes it to a
 * ResultListener target.
 */
public final class ProfileUpdateCallback implements ProfileObserverListener {
    public final Object target;
    public final int kind;

    public ProfileUpdateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProfileChanged(final boolean onTable) {
        if (kind == 12) {
            final UserProfileInfoFragment fragment = (UserProfileInfoFragment) target;
            fragment.runOnUi(new Runnable() {
                @Override
                public void run() {
                    fragment.profileOpen = onTable;
                    if (fragment.tablesButton != null) {
                        fragment.updateTablesButton();
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public void deliver(Object response) {
        if (target instanceof ResultListener) {
            ((ResultListener<Object>) target).onResult(response);
        }
    }
}
