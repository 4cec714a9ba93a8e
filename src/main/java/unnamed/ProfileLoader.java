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
    private final UserProfileInfoFragment f;
    private final AppService2 service;
    private final boolean refresh;

    public ProfileLoader(UserProfileInfoFragment f, boolean refresh, AppService2 service) {
        this.f = f;
        this.refresh = refresh;
        this.service = service;
    }

    @Override
    public Loader<UserProfileData> onCreateLoader(int id, Bundle args) {
        if (refresh) {
            f.setLoading(false, true);
        }
        return new UserProfileLoader(f.getActivity(), service, f.userId, false);
    }

    @Override
    public void onLoadFinished(Loader<UserProfileData> loader, UserProfileData data) {
        if (f.nickView == null) {
            return;
        }
        IUserProfile profile = data != null ? data.profile : null;
        f.userProfile = profile;
        f.profileState = data;
        ProfileRecord info = profile != null ? profile.message : null;
        ViewUtils.setVisible(f.profileNotAvailableLabel, info == null);
        if (info != null) {
            f.nickView.setText(info.title);
            ViewUtils.setCharSequenceOrHide(f.cityView, info.description);
            String gender = info.source == Gender.MALE ? "\u2642" : info.source == Gender.FEMALE ? "\u2640" : null;
            ViewUtils.setCharSequenceOrHide(f.genderView, gender);
            if (f.sloganView != null) {
                f.sloganView.setText(info.code);
            }
            long userId = info.id != 0 ? info.id : f.userId;
            f.userIdView.setText("ID " + userId);
            f.userIdView.setTag(Long.valueOf(userId));
            if (f.registrationDateView != null) {
                ViewUtils.setCharSequenceOrHide(f.registrationDateView,
                        info.createdAt > 0 ? StringUtils.formatDate(info.createdAt) : null);
            }
            if (f.lastLoginDateView != null && !f.isOwnProfile()) {
                ViewUtils.setCharSequenceOrHide(f.lastLoginDateView, info.balance > 0
                        ? StringUtils.formatRelativeTime(f.lastLoginDateView.getContext(), info.balance) : null);
            }
            f.avatarView.setUserId(userId);
        }
        if (f.cashFrame != null) {
            boolean own = f.isOwnProfile();
            f.cashFrame.setVisibility(own ? View.VISIBLE : View.GONE);
            if (own) {
                UserPropertyTracker account = f.getBaseApp().getUserProfile();
                if (f.cashChipsView != null && account.totalChips >= 0) {
                    f.cashChipsView.setText(StringUtils.decimalFormat.format(account.totalChips));
                }
                if (f.cashJmView != null && account.balance >= 0) {
                    f.cashJmView.setText(StringUtils.decimalFormat.format(account.balance));
                }
            }
        }
        f.updateActionButtons();
        f.setLoading(true, f.isResumed());
    }

    @Override
    public void onLoaderReset(Loader<UserProfileData> loader) {
    }
}
