package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
 * Facebook login result while linking a Facebook account: a login carries its token and user id
 * into the item and requests the link; a cancel does nothing; an error is shown.
 */
public final class FacebookLinkCallback implements FacebookCallback<LoginResult> {
    private final AccountLinkingFragment fragment;
    private final AccountLinkItem item;

    public FacebookLinkCallback(AccountLinkingFragment fragment, AccountLinkItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        AccessToken token = result.getAccessToken();
        item.accessToken = token.getToken();
        item.accountId = token.getUserId();
        fragment.linkAccount(item);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        fragment.showToast(fragment.getString(R.string.account_linking_link_create_error_msg,
                item.getPlatformName(), error.getMessage()));
    }
}
