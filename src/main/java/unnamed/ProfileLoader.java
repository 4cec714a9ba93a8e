package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Loader callbacks of the profile screen: loads the shown user's profile and privacy properties
 * (UserProfileLoader) and fills the fragment's views. refresh is
 * the reload after an edit (the loading indicator is shown again first).
 * ProfileRecord as the profile screens read it: title nick, id, source gender, description city,
 * code slogan, createdAt registration time, balance last login time, enabled online.
 */
public final class ProfileLoader implements LoaderManager.LoaderCallbacks<UserProfileData> {
    private final UserProfileInfoFragment fragment;
    private final AppService2 service;
    private final boolean refresh;

    public ProfileLoader(UserProfileInfoFragment fragment, boolean refresh, AppService2 service) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.service = service;
    }

    @Override
    public Loader<UserProfileData> onCreateLoader(int id, Bundle args) {
        if (refresh) {
            fragment.setLoading(false, true);
        }
        return new UserProfileLoader(fragment.getActivity(), service, fragment.userId, false);
    }

    @Override
    public void onLoadFinished(Loader<UserProfileData> loader, UserProfileData data) {
        if (fragment.nickView == null) {
            return;
        }
        IUserProfile profile = data != null ? data.profile : null;
        fragment.userProfile = profile;
        fragment.profileState = data;
        ProfileRecord info = profile != null ? profile.message : null;
        ViewUtils.setVisible(fragment.profileNotAvailableLabel, info == null);
        if (info != null) {
            fragment.nickView.setText(info.title);
            ViewUtils.setCharSequenceOrHide(fragment.cityView, info.description);
            String gender = info.source == Gender.MALE ? "\u2642" : info.source == Gender.FEMALE ? "\u2640" : null;
            ViewUtils.setCharSequenceOrHide(fragment.genderView, gender);
            if (fragment.sloganView != null) {
                fragment.sloganView.setText(info.code);
            }
            long userId = info.id != 0 ? info.id : fragment.userId;
            fragment.userIdView.setText("ID " + userId);
            fragment.userIdView.setTag(Long.valueOf(userId));
            if (fragment.registrationDateView != null) {
                ViewUtils.setCharSequenceOrHide(fragment.registrationDateView,
                        info.createdAt > 0 ? StringUtils.formatDate(info.createdAt) : null);
            }
            if (fragment.lastLoginDateView != null && !fragment.isOwnProfile()) {
                ViewUtils.setCharSequenceOrHide(fragment.lastLoginDateView, info.balance > 0
                        ? StringUtils.formatRelativeTime(fragment.lastLoginDateView.getContext(), info.balance) : null);
            }
            fragment.avatarView.setUserId(userId);
        }
        if (fragment.cashFrame != null) {
            boolean own = fragment.isOwnProfile();
            fragment.cashFrame.setVisibility(own ? View.VISIBLE : View.GONE);
            if (own) {
                UserPropertyTracker account = fragment.getBaseApp().getUserProfile();
                if (fragment.cashChipsView != null && account.totalChips >= 0) {
                    fragment.cashChipsView.setText(StringUtils.decimalFormat.format(account.totalChips));
                }
                if (fragment.cashJmView != null && account.balance >= 0) {
                    fragment.cashJmView.setText(StringUtils.decimalFormat.format(account.balance));
                }
            }
        }
        fragment.updateActionButtons();
        fragment.setLoading(true, fragment.isResumed());
    }

    @Override
    public void onLoaderReset(Loader<UserProfileData> loader) {
    }
}
