/*
 * Applies one account field change to the profile's cash views, formatting the value with
 * StringUtils.formatAmount. The key "totalchips" updates the chips text and "totaljm" the jm text.
 * Any other key, including null, is ignored.
 */
package unnamed;

import com.renlano.client.android.fragments.UserProfileInfoFragment;

public final class ProfileFieldUpdater implements Runnable
{
    private UserProfileInfoFragment f;
    private String key;
    private Object value;

    public ProfileFieldUpdater(UserProfileInfoFragment f, String key,
            Object value)
    {
        this.f = f;
        this.key = key;
        this.value = value;
    };

    @Override
    public final void run()
    {
        if ("totalchips".equals(key)) {
            f.cashChipsView.setText(StringUtils.formatAmount(value));
        } else if ("totaljm".equals(key)) {
            f.cashJmView.setText(StringUtils.formatAmount(value));
        }
    }
}
