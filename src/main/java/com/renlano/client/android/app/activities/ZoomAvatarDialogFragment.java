package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlano.client.android.views.AvatarView;

import unnamed.AppService2;

/**
 * Shows another user's avatar large (arguments userId, userNick; the nick is the title). The
 * avatar is requested at the view's size from the app service's image service.
 */
public class ZoomAvatarDialogFragment extends AppServiceDialogFragment {
    private AvatarView avatarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String nick = args != null ? args.getString("userNick") : null;
        if (getDialog() != null) {
            getDialog().setTitle(nick);
            getDialog().setCanceledOnTouchOutside(true);
        }
        int size = (int) (Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels) * 0.7f);
        FrameLayout frame = new FrameLayout(getActivity());
        avatarView = new AvatarView(getActivity());
        avatarView.setAvatarSize(size);
        avatarView.setUserId(args != null ? args.getLong("userId", -1L) : -1L);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        frame.addView(avatarView, new FrameLayout.LayoutParams(size, size));
        if (appService != null) {
            onAppServiceConnected(appService);
        }
        return frame;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        if (avatarView != null && appService != null) {
            try {
                avatarView.setImageService(appService.getImageService());
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public void onAppServiceDisconnected() {
        if (avatarView != null) {
            avatarView.setImageService(null);
        }
        super.onAppServiceDisconnected();
    }
}
