/*
 * Shows a purchase dialog for one goods item, sent to one or more recipients. The item and
 * recipient ids come from the fragment arguments in onCreate, and onCreateDialog then builds the
 * content and buttons from them. The image service arrives through the app-service callbacks,
 * possibly before or after the dialog view exists, so both paths hand it to the image view.
 * buyForRecipients starts the store purchase as a cancelable task with a progress dialog and gives
 * the result to PurchaseResultHandler.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.store.IGoodsInfo;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DialogButtonListener;
import unnamed.AlignedDrawableSpan;
import unnamed.Goods;
import unnamed.GoodsPurchaseTask;
import unnamed.GoodsType;
import unnamed.IImageService;
import unnamed.TaskDialogLauncher;
import unnamed.PurchaseResultHandler;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class BuyGoodsStuffDialogFragment extends AppServiceDialogFragment {
    public Goods goodsInfo;
    public long[] recipientIds;
    public ImageServiceView stuffImageView;
    public IImageService imageService;
    public BuyGoodsListener buyGoodsListener;
    public boolean isJm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both arguments are required: onCreateDialog reads recipientIds.length and goodsInfo
        // fields with no null check.
        recipientIds = getArguments().getLongArray("recipientsIds");
        goodsInfo = ((IGoodsInfo) getArguments().getParcelable("goodsInfo")).message;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The image service may still be null here; onAppServiceConnected passes it to the view
        // once the connection arrives.
        View contentView = layoutInflater.inflate(R.layout.buy_goods_stuff_fragment, null);
        stuffImageView = (ImageServiceView) contentView.findViewById(R.id.stuffImage);
        stuffImageView.setImageId(goodsInfo.imageId);
        stuffImageView.setImageService(imageService);
        ViewUtils.setTextById(contentView, R.id.name, goodsInfo.name);
        // The description text is cleared rather than filled from the goods data.
        ViewUtils.setTextById(contentView, R.id.description, null);
        int titleId;
        if (goodsInfo.goodsType == GoodsType.GIFT) {
            titleId = R.string.buy_goods_stuff_dialog_gift_title;
        } else {
            titleId = R.string.buy_goods_stuff_dialog_property_title;
        }
        // The currency choice picks the icon for both price labels: "jm" uses the jm drawable, any
        // other value the chip drawable.
        isJm = "jm".equals(goodsInfo.currencyType);
        AlignedDrawableSpan costImage = new AlignedDrawableSpan(getActivity(),
                 (isJm)? R.drawable.jm: R.drawable.chip, 1);

        // The formatted price goes into the label string, and the cost icon span is applied to the
        // result.
        CharSequence buyButtonLabel = StringUtils.applyStyle(
                getString(R.string.buy_goods_stuff_dialog_btn_buy,
                        StringUtils.decimalFormat.format(goodsInfo.price)),
                null, costImage);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(titleId);
        builder.contentView = contentView;
        builder.positiveButtonText = buyButtonLabel;
        // The single-purchase button passes 0 here, while the group button below passes 1.
        builder.positiveButtonListener = new DialogButtonListener(this, 0);

        // The group button appears only with two or more recipients. Its price is the unit price
        // times the recipient count, e.g. 3 recipients at 50 each show 150.
        if (recipientIds.length > 1) {
            CharSequence buyForEveryoneButtonLabel = StringUtils.applyStyle(
                    getString(R.string.buy_goods_stuff_dialog_btn_buy_to_all,
                            StringUtils.decimalFormat.format(recipientIds.length * goodsInfo.price)),
                    null, costImage);
            builder.negativeButtonText = buyForEveryoneButtonLabel;
            builder.negativeButtonListener = new DialogButtonListener(this, 1);
        }
        return builder.create();
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        super.appService = appService;
        try {
            imageService = appService.getImageService();
        } catch (RemoteException e) {}
        // The connection can arrive before onCreateDialog has created the view, so the view is
        // updated only if it exists.
        if (stuffImageView != null) {
            stuffImageView.setImageService(imageService);
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        stuffImageView.setImageService(null);
        imageService = null;
        super.appService = null;
    }

    /**
     * Uses the recipientIds parameter, not the field, so a caller can buy for one recipient or for
     * all of them.
     */
    public final void buyForRecipients(long[] recipientIds) {
        Activity activity = getActivity();
        // Balance id and currency are read now and handed to the result handler, which runs after
        // the task finishes.
        long balanceId = getBaseApp().getChipsBalance().balanceId;
        String currency = getBaseApp().getChipsBalance().currency;
        AppService2 appService = super.appService;

        GoodsPurchaseTask task = new GoodsPurchaseTask(activity);
        task.goodsId = String.valueOf(goodsInfo.goodsId);
        task.recipientIds = recipientIds;
        try {
            // If the remote call fails, storeService is left unset and the task is still launched.
            task.storeService = appService.getGoodsStore();
        } catch (RemoteException e) {}
        TaskDialogLauncher purchaseTask = new TaskDialogLauncher(
                getFragmentManager(), task, getString(R.string.buy_goods_stuff_dialog_progress));
        purchaseTask.cancelable = true;
        purchaseTask.callback = new PurchaseResultHandler(BuyGoodsStuffDialogFragment.this,
                recipientIds, balanceId, currency, activity);
        purchaseTask.show();
    }
}
