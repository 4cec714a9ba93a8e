/*
 * Handles the callbacks of one account-linking step for a fragment and turns each outcome into a
 * fragment action: a link request, a toast, the link dialog, a logout or a follow-up task. The
 * constructor's type picks which response shape onResult expects for its untyped result. Sign-in
 * success and a VK login both lead back into fragment.linkAccount with linkProfile filled in. The
 * same linkProfile object is changed in place and handed on to every follow-up callback created
 * here.
 */
package unnamed;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.exceptions.VKAuthException;

import j$.util.Objects;

public final class AccountLinkingCallback implements ResultListener, SessionListener, VKAuthCallback {

    public AccountLinkingCallback(AccountLinkingFragment fragment, AccountLinkItem linkProfile, int type) {
        this.type = type;
        this.fragment = fragment;
        this.linkProfile = linkProfile;
    }

    // 0: reset response, 1: create response, 2: confirm response, otherwise: VK user info
    public final int type;

    public final AccountLinkingFragment fragment;

    /**
     * Shared with the fragment and with the callbacks this class creates; its accessToken,
     * accountId and displayName are overwritten before each linkAccount call.
     */
    public final AccountLinkItem linkProfile;

    @Override
    public boolean isCanceled() {
        // Fixed at false; no path here marks the callback as canceled.
        return false;
    }

    @Override
    public void onSignInStateChanged(boolean isLoggedIn) {

    }

    @Override
    public void onSignInSucceeded() {
        AccountLinkItem linkProfile = this.linkProfile;
        GoogleSignInHelper loginState = fragment.loginState;
        // The id token is copied before the check, so a missing token leaves accessToken null on
        // the profile.
        linkProfile.accessToken = loginState.idToken;

        // Without a token nothing is linked and no message is shown; accountId and displayName
        // keep their earlier values.
        if (linkProfile.accessToken == null)
            return;

        linkProfile.accountId = loginState.accountId;
        linkProfile.displayName = loginState.displayName;
        fragment.linkAccount(linkProfile);
    }

    @Override
    public void onResult(Object result) {
        // Each branch returns after handling. A non-null result of the wrong class for the type
        // fails its cast with a ClassCastException.
        switch (type) {
            case 0: {
                IResetPlatformAccountLinkResponse resetResponse = (IResetPlatformAccountLinkResponse) result;
                AppUtils2.dumpProtoParcelable(resetResponse);
                // A null response gets the generic reset error toast with the platform name.
                if (resetResponse == null) {
                    fragment.showToast(fragment.getString(R.string.account_linking_link_reset_error,
                                           linkProfile.getPlatformName()));
                } else {
                    OperationResult2 operationResult = resetResponse.message.result;
                    // NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK counts as success, but it logs the
                    // user out instead of showing the success toast and reopening the link dialog.
                    boolean needRelogin = operationResult.code == ProfileResultCode.NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK;
                    if (operationResult.code == ProfileResultCode.OK || needRelogin) {
                        Objects.toString(linkProfile.type);
                        if (needRelogin) {
                            fragment.logout();
                        } else {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_reset_success,
                                                linkProfile.getPlatformName()));
                            fragment.showLinkDialog();
                        }
                    } else {
                        // Other codes show the server's errorMessage when it is non-empty and fall
                        // back to the generic error text otherwise; the create and confirm
                        // branches follow the same rule.
                        String errorMsg = operationResult.errorMessage;
                        if (!StringUtils.isEmpty(errorMsg)) {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_reset_error_msg,
                                                linkProfile.getPlatformName(), errorMsg));
                        } else {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_reset_error,
                                                linkProfile.getPlatformName()));
                        }
                    }
                }
                return;
            }
            case 1: {
                ICreatePlatformAccountLinkResponse createResponse = (ICreatePlatformAccountLinkResponse) result;
                AppUtils2.dumpProtoParcelable(createResponse);
                if (createResponse == null) {
                    fragment.showToast(fragment.getString(R.string.account_linking_link_create_error,
                                           linkProfile.getPlatformName()));
                } else {
                    ClusterInfo createMessage = createResponse.message;
                    OperationResult2 operationResult = createMessage.result;
                    ProfileResultCode code = operationResult.code;
                    // ACCOUNT_ALREADY_LINKED is handled exactly like a successful create.
                    if (code == ProfileResultCode.OK || code == ProfileResultCode.ACCOUNT_ALREADY_LINKED) {
                        fragment.showToast(fragment.getString(R.string.account_linking_link_create_success,
                                            linkProfile.getPlatformName()));
                        fragment.showLinkDialog();
                    } else if (code == ProfileResultCode.NEED_CONFIRM_ACCOUNT_LINK) {
                        // A confirmation step is required. A ConfirmAccountLinkTask for linkId
                        // runs behind a dialog, and ConfirmLinkCallback receives linkId,
                        // confirmationData and this profile.
                        long linkId = createMessage.linkId;
                        String confirmationData = createMessage.confirmationData;
                        int firstId = fragment.getApp().getGameKindIds()[0];
                        ConfirmAccountLinkTask confirmTask = new ConfirmAccountLinkTask(fragment.getActivity(),
                            fragment.userProfileService, linkId);
                        TaskDialogLauncher progressTask = new TaskDialogLauncher(fragment.getFragmentManager(), confirmTask, null);
                        // The callback is assigned before show(), so it is attached before the
                        // task starts.
                        progressTask.callback = new ConfirmLinkCallback(fragment, linkProfile, linkId, confirmationData);
                        progressTask.show();
                    } else {
                        String errorMsg = operationResult.errorMessage;
                        if (!StringUtils.isEmpty(errorMsg)) {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error_msg,
                                                linkProfile.getPlatformName(), errorMsg));
                        } else {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error,
                                                linkProfile.getPlatformName()));
                        }
                    }
                }
                return;
            }
            case 2: {
                IConfirmPlatformAccountLinkResponse confirmResponse = (IConfirmPlatformAccountLinkResponse) result;
                AppUtils2.dumpProtoParcelable(confirmResponse);
                if (confirmResponse == null) {
                    fragment.showToast(fragment.getString(R.string.account_linking_link_create_error,
                                           linkProfile.getPlatformName()));
                } else {
                    // Confirm responses use the reset branch's logic but reuse the create strings
                    // for their success and error toasts.
                    OperationResult2 operationResult = confirmResponse.message.result;
                    boolean needRelogin = operationResult.code == ProfileResultCode.NEED_RELOGIN_AFTER_CHANGE_ACCOUNT_LINK;
                    if (operationResult.code == ProfileResultCode.OK || needRelogin) {
                        Objects.toString(linkProfile.type);
                        if (needRelogin) {
                            fragment.logout();
                        } else {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_create_success,
                                                linkProfile.getPlatformName()));
                            fragment.showLinkDialog();
                        }
                    } else {
                        String errorMsg = operationResult.errorMessage;
                        if (!StringUtils.isEmpty(errorMsg)) {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error_msg,
                                                linkProfile.getPlatformName(), errorMsg));
                        } else {
                            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error,
                                                linkProfile.getPlatformName()));
                        }
                    }
                }
                return;
            }
            default: {
                // Reached with type 4 from onLogin, because 4 is not 0, 1 or 2. A null user clears
                // the access token and shows the create error.
                VkUserInfo vkUser = (VkUserInfo) result;
                if (vkUser == null) {
                    linkProfile.accessToken = null;
                    fragment.showToast(fragment.getString(R.string.account_linking_link_create_error,
                                           linkProfile.getPlatformName()));
                } else {
                    // The token is read back from VkScopes.storage, not from the login callback.
                    // If none is stored, accessToken becomes null but linkAccount is still called.
                    VKAccessToken token = VKAccessToken.Companion.restore(VkScopes.storage);
                    linkProfile.accessToken = token != null ? token.getAccessToken() : null;
                    linkProfile.accountId = String.valueOf(vkUser.id);
                    // Example: firstName "X" and lastName "Y" give "X Y"; a null part prints as
                    // "null".
                    linkProfile.displayName = vkUser.firstName + " " + vkUser.lastName;
                    fragment.linkAccount(linkProfile);
                }
                return;
            }
        }
    }

    @Override
    public void onLogin(VKAccessToken vkAccessToken) {
        // A VkAccountTask runs behind a progress dialog. Its result goes to a new callback of type
        // 4, which onResult handles in its default branch as VK user info.
        VkAccountTask vkLoginHelper = new VkAccountTask(fragment.getActivity());
        TaskDialogLauncher progressTask = new TaskDialogLauncher(fragment.getFragmentManager(), vkLoginHelper, null);
        progressTask.callback = new AccountLinkingCallback(fragment, linkProfile, 4);
        progressTask.show();
    }

    @Override
    public void onLoginFailed(VKAuthException authException) {
        String errorMsg = authException.getAuthError();
        // Only a non-empty auth error is shown; an empty one lets the failure pass without a
        // message.
        if (!StringUtils.isEmpty(errorMsg)) {
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_error_msg,
                                linkProfile.getPlatformName(), errorMsg));
        }
    }
}
