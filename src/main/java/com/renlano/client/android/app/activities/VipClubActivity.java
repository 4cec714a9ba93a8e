package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.StringUtils;
import unnamed.UserPropertyListener;
import unnamed.UserPropertyTracker;
import unnamed.ViewUtils;
import unnamed.VipStatusInfo;

/**
 * The VIP club (ACTION_SHOW_VIP_CLUB, from the VIP card and its congratulation): the player's VIP
 * card, level and points, as the VIP service reports them in the user properties ("vipStatus").
 */
public class VipClubActivity extends BaseAppServiceActivity implements UserPropertyListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_club);
        setTitle(R.string.vip_club_notification_dialog_title);
        UserPropertyTracker properties = app.getUserProfile();
        properties.addListener(this);
        showStatus(properties.vipStatus);
    }

    @Override
    public void onDestroy() {
        app.getUserProfile().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onUserPropertyChanged(String name, final Object value) {
        if ("vipStatus".equals(name)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showStatus((VipStatusInfo) value);
                }
            });
        }
    }

    /** Level and points of the status; nothing while it is not known yet. */
    public final void showStatus(VipStatusInfo status) {
        ViewUtils.setTextById(getWindow().getDecorView(), R.id.vipLevel, status == null ? null
                : getString(R.string.vip_card_received_congratulations_dialog_msg, status.vipLevel));
        ViewUtils.setTextById(getWindow().getDecorView(), R.id.vipPoints, status == null ? null
                : getString(R.string.vip_card_received_congratulations_dialog_current_vip_points, StringUtils.formatNumber((long) status.vipPoints)));
    }
}
