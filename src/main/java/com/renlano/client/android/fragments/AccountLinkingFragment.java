/*
 * Lets a guest user link the account to an external sign-in provider listed in a string-array
 * resource. onCreateView builds a horizontal list with an item for each Google Play, Facebook and
 * VK entry. Once the app service connects and yields a user profile service, a progress dialog
 * runs a loader for link information. onActivityResult passes sign-in results to the Facebook
 * callback manager first, then to the VK SDK, and only then to the superclass. linkAccount sends
 * the chosen item's credentials in a task shown behind a progress dialog.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.VK;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.AccountLinkItem;
import unnamed.AccountLinkLoader;
import unnamed.AccountLinkingAdapter;
import unnamed.AccountLinkingCallback;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.DispatchRunnable3;
import unnamed.GoogleSignInHelper;
import unnamed.IImageService;
import unnamed.LinkAccountTask;
import unnamed.ModeKind;
import unnamed.TaskDialogLauncher;
import unnamed.TypedDelegate;
import unnamed.UserProfileService;
import unnamed.ViewUtils;

public class AccountLinkingFragment extends AppServiceFragment
{

    public static final int DEFAULT_ID = 0;
    public CallbackManager callbackManager; // Facebook SDK
    public UserProfileService userProfileService;
    /**
     * Taken from the application in onCreate; onDestroy clears its listener, so it must be set
     * before the fragment is destroyed.
     */
    public GoogleSignInHelper loginState;
    public RecyclerView recyclerView;
    public AccountLinkingAdapter itemAdapter;
    public IImageService imageService;

    /**
     * Needs userProfileService. The launcher runs the loader behind a progress dialog and reports
     * to a TypedDelegate bound to this fragment and the value 3.
     */
    public final void showLinkDialog() {
        AccountLinkLoader loader = new AccountLinkLoader(getActivity(), this.userProfileService);
        TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), loader, null);
        progressTask.callback = new TypedDelegate(this, 3);
        progressTask.show();
    }

    public final void showToast(String message)
    {
        AppUtils.makeStyledToast(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Becomes true once some SDK consumes the result; each later handler is tried only while
        // it is still false.
        boolean shouldHandleMe;
        if (callbackManager!= null) {
        shouldHandleMe = callbackManager.onActivityResult(requestCode,resultCode,data);
        }else {
            shouldHandleMe = false;
        }

        if (!shouldHandleMe && this.itemAdapter != null) {
            AccountLinkingAdapter itemAdapter = this.itemAdapter;
            // Linear search for the first VK item. The index becomes -1 when there is none; items
            // [GOOGLE_PLAY, FACEBOOK] end at -1, so VK is never asked.
            int indexOfItemsWithMode = 0;
            while (true) {
                if (indexOfItemsWithMode < itemAdapter.items.length) {
                    if (itemAdapter.items[indexOfItemsWithMode].type == ModeKind.VK) {
                        break;
                    }
                    ++indexOfItemsWithMode;
                    continue;
                } else {
                    indexOfItemsWithMode = -1;
                    break;
                }
            }
            if (indexOfItemsWithMode >= 0) {
                // The VK SDK gets a callback bound to this fragment, the found item and the value
                // 5.
                shouldHandleMe = VK.onActivityResult(requestCode, resultCode,
                        data,
                        new AccountLinkingCallback(this, itemAdapter.items[indexOfItemsWithMode], 5));
            }
        }
        if (!shouldHandleMe) {
            // Results that no SDK claimed reach the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginState = this.getBaseApp().googleSignInHelper;
        // Created for each fragment instance and consulted first for every activity result.
        this.callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.account_linking_fragment, container, false);
        // For non-guest users, no list or adapter is built, so itemAdapter stays unset and the VK
        // step in onActivityResult is skipped.
        if (this.getBaseApp().getAuthStrategy() == BaseApplication.AuthStrategy.GUEST) {

            Context context = this.getActivity();
            ViewUtils.setVisible(v.findViewById(R.id.account_linking_container), true);

            // get items
            String[] array = context.getResources().getStringArray(R.array.login_auth_strategies);
            this.recyclerView = v.findViewById(R.id.account_linking_items);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            ArrayList<AccountLinkItem> arrayList = new ArrayList<>();

            // Entries are compared with the enum names as strings. Unknown names are skipped,
            // resource order becomes display order, and duplicate entries give duplicate items.
            for (String authStrategy : array) {
                if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.GP.toString())) {
                    arrayList.add(new AccountLinkItem(ModeKind.GOOGLE_PLAY));
                } else if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                    arrayList.add(new AccountLinkItem(ModeKind.FACEBOOK));
                } else if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.VK.toString())) {
                    arrayList.add(new AccountLinkItem(ModeKind.VK));
                }
            }

            // adapter
            AccountLinkingAdapter adapter = new AccountLinkingAdapter(this, arrayList.toArray(new AccountLinkItem[0]));
            this.itemAdapter = adapter;
            this.recyclerView.setAdapter(adapter);

            // reset the loading flag of every item
            int i = 0;
            while (true) {
                AccountLinkingAdapter currentAdapter = this.itemAdapter;
                if (i >= currentAdapter.items.length) {
                    break;
                }
                AccountLinkItem item = currentAdapter.items[i];
                if (item.loading) {
                    item.loading = false;
                    currentAdapter.notifyItemChanged(i);
                }
                i++;
            }
        }

        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the listener so the shared sign-in helper no longer refers to this fragment.
        loginState.listener = null;
    }

    @Override
    public final void onAppServiceDisconnected() {
        // Clears every handle obtained from the service, so nothing here calls a disconnected
        // service.
        userProfileService = null;
        imageService = null;
        appService = null;
    }

    @Override // RPC service
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            // A RemoteException leaves the field unchanged, which means null on a first connection
            // or after a disconnect; the link dialog below is then skipped.
            userProfileService = (UserProfileService) appService.getUserProfileService();
        } catch (RemoteException ignored) {}
        try {
            imageService = appService.getImageService();
        } catch (RemoteException ignored) {}

        // The loader needs the profile service, and only guest accounts are offered linking.
        if (userProfileService != null && this.getBaseApp().getAuthStrategy() == BaseApplication.AuthStrategy.GUEST) {
            showLinkDialog();
        }
    }

    public final void logout() {
        // Assumes the host activity is a BaseAppServiceActivity; any other host throws
        // ClassCastException.
        BaseAppServiceActivity bp = (BaseAppServiceActivity)this.getActivity();
        String deviceId = AppUtils.deviceId;
        BaseApplication app = bp.app;
        if (bp.appService != null) {
            // The application runs the server logout in the background, using the activity's
            // service connection and the value 20.
            app.runInBackground(new DispatchRunnable3(20, bp.appService, app));
        }
        else {
            Log.w("lk5", "can't log out from server, cuz app service is null");
        }
    }

    public final void linkAccount(AccountLinkItem item) {

        Objects.toString(item);
        // Passes the item's provider type, account id, access token and signature, along with the
        // current profile service.
        LinkAccountTask task = new LinkAccountTask(getActivity(), userProfileService, item.type, item.accountId, item.accessToken, item.signature);
        TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), task, null);
        // The result goes to a callback bound to this fragment, the item and the value 1.
        progressTask.callback = new AccountLinkingCallback(this, item, 1);
        progressTask.show();
    }
}
