/*
 * Dialog that shows the game ads from its arguments in a grid and picks the column count from the
 * number of ads. It closes through its close button or by cancelling, and it passes dismissal on
 * to an attached pending activity. While the app service is connected it holds the image service.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IGameAdsInfo;

import unnamed.AppService2;
import unnamed.DeferredAction;
import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.GameAdsAdapter;
import unnamed.GameAdsSpanLookup;
import unnamed.IImageService;
import unnamed.PendingDialogAware;

public class GameAdsDialogFragment extends AppServiceDialogFragment implements PendingDialogAware {

    public static final int DEFAULT_INDEX = 0;

    private static final int DEFAULT_COLUMNS = 4;

    public DialogInterface.OnDismissListener dismissListener;
    public IGameAdsInfo adsInfo;
    public IImageService adsHolder;

    public final DeferredAction refreshAction = new DeferredAction(this, 16);

    @Override
    public void setPendingActivity(PendingDialogActivity pendingActivity) {
        // The pending activity is kept only as a dismiss listener.
        dismissListener = pendingActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments must carry game_ads_info, whose ad list onCreateDialog reads.
        adsInfo = (IGameAdsInfo) args.getParcelable("game_ads_info");
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.game_ads_dialog, null);

        // the column count depends on the number of ads
        int ads = adsInfo.message.values.size();
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.gameAds);

        GridLayoutManager g = new GridLayoutManager();
        int columns = DEFAULT_COLUMNS;

        // With 3 ads or fewer there is one column per ad. Otherwise the grid uses 4 columns if the
        // count divides by 4, else 3 if it divides by 3, else whichever of 3 or 4 leaves the
        // larger last row, with ties going to 4. For example, 9 ads give 3, 5 ads give 3
        // (remainder 2 beats 1), 7 ads keep 4 (remainder 3 beats 1), and zero ads give zero
        // columns.
        if (ads <= (DEFAULT_COLUMNS - 1)) columns = ads;
        else if (ads % DEFAULT_COLUMNS == 0) columns = DEFAULT_COLUMNS;
        else if (ads % (DEFAULT_COLUMNS - 1) == 0) columns = DEFAULT_COLUMNS - 1;
        else if (ads % (DEFAULT_COLUMNS - 1) > ads % DEFAULT_COLUMNS) columns = DEFAULT_COLUMNS - 1;

        // The span lookup gets both the ad count and the chosen column count.
        g.mSpanSizeLookup = new GameAdsSpanLookup(ads, columns);
        rv.setLayoutManager(g);
        rv.setAdapter(new GameAdsAdapter(this, adsInfo));

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding);
        builder.setTitle(R.string.more_games);
        builder.customView = v;

        builder.cancelable = true;
        builder.setPositiveButton(R.string.btn_close, new DialogClickListener(this, 2));

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismiss pending activity if it attached
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            // A RemoteException leaves adsHolder unset.
            adsHolder = appService.getImageService();
        } catch (RemoteException ignored) {
        }
    }

}
