/*
 * Drives loading of a user's profile into UserProfileInfoFragment. onCreateLoader prepares the
 * app's user data and state, then returns a UserProfileLoader, and onLoadFinished copies the
 * result into the fragment's views. A reload, unlike the initial load, shows the loading state
 * first, fetches privacy, stores the data in profileData and calls the fragment's static hide().
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.userprofile.IUserProfile;

public final class ProfileInfoLoaderCallbacks implements LoaderManager.LoaderCallbacks
{
    private UserProfileInfoFragment f;

    private ServiceProvider service;
    /**
     * Handed to the loader as skipPrivacy, so the initial load fetches no privacy properties.
     */
    private boolean initialLoad;

    public ProfileInfoLoaderCallbacks(UserProfileInfoFragment f, boolean initialLoad,
            ServiceProvider service)
    {
        this.f = f;
        this.initialLoad = initialLoad;
        this.service = service;
    };

    @Override
    public final void onLoadFinished(Loader loader, Object result)
    {
        // The profile is null when the service was missing or the remote call failed.
        UserProfileData data = (UserProfileData) result;
        IUserProfile profile = data.profile;
        f.userProfile = profile;
        // Owner-only views show only for a loaded profile whose userId equals the signed-in
        // account's; a null profile hides them.
        if (f.ownerOnlyView != null) {
            ViewUtils.setVisible(f.ownerOnlyView,
                    profile != null && ((UserProfileProto) profile.proto).userId == f.getApp().getAccount().userId);
        }
        if (profile != null) {
            UserProfileProto info = (UserProfileProto) profile.proto;
            f.nickView.setText(info.nick);
            f.realNameView.setText(info.realName);
            TextView genderAgeView = f.genderAgeView;
            Gender gender = info.gender;
            long birthDate = info.birthDate;
            String genderText = gender == Gender.MALE ? f.getString(R.string.gender_male)
                    : gender == Gender.FEMALE ? f.getString(R.string.gender_female) : "";
            String ageText;
            // A birth date of zero or less means unknown age. For example, a male with no birth
            // date shows only the male label, with no comma.
            if (birthDate > 0L) {
                ageText = String.valueOf(AppUtils.getAge(birthDate));
            } else {
                ageText = "";
            }
            // "<gender>, <age>" with the separator only when both parts are present
            StringBuilder genderAge = new StringBuilder(genderText);
            if (genderAge.length() > 0 && ageText.length() > 0) {
                genderAge.append(", ");
            }
            genderAgeView.setText(genderAge.append(ageText).toString());
            f.userIdView.setText(f.getString(R.string.profile_your_id, Long.valueOf(info.userId)));
            // The raw id goes in the tag so CopyUserIdClickListener copies the number rather than
            // the formatted label.
            f.userIdView.setTag(Long.valueOf(info.userId));
            f.aboutView.setText(info.about);
            f.registrationDateView.setText(f.getString(R.string.profile_registration_date,
                    StringUtils.formatDate(info.registrationDate)));
            CharSequence lastLogin = StringUtils.formatRelativeDate(f.lastLoginDateView.getContext(), info.lastLoginDate);
            f.lastLoginDateView.setText(f.getString(R.string.profile_last_login_date, lastLogin));
            f.avatarView.setUserId(info.userId);
            if (f.cashView != null) {
                if (info.userId == f.getApp().getAccount().userId) {
                    f.cashView.setVisibility(View.VISIBLE);
                    UserAccount account = f.getApp().getAccount();
                    f.cashChipsView.setText(StringUtils.formatAmount(account.totalChips));
                    f.cashJmView.setText(StringUtils.formatAmount(account.totalJm));
                    // The fragment is passed to the account as a listener on every finished load
                    // of the user's own profile.
                    account.addListener(f);
                } else {
                    f.cashView.setVisibility(View.GONE);
                }
            }
        } else {
            // Called with View.VISIBLE (0) and View.GONE (8) when no profile loaded.
            ViewUtils.switchVisibility(f.contentView, 0, 8);
        }
        if (!initialLoad) {
            f.profileData = data;

            UserProfileInfoFragment.hide();
        }
        f.updateActionButtons();
        if (f.isResumed()) {
            f.setLoading(true, true);
        } else {
            f.setLoading(true, false);
        }
    }

    @Override
    public final Loader<UserProfileData> onCreateLoader(int id, Bundle args)
    {
        if (!initialLoad) {
            // Only reloads put the fragment into its loading state before the loader is created.
            f.setLoading(false, true);
        }
        f.getApp().prepareUserData();
        f.getApp().prepareUserState();
        return new UserProfileLoader(f.getActivity(), service, f.userId, initialLoad);
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
    }
}
