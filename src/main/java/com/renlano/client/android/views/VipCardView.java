/*
 * A card view inflated from vip_card_view that shows a VIP level image and a valid-thru date. When
 * attached to a BaseActivity, it registers with the user profile tracker and applies the current
 * vipStatus at once; later vipStatus changes are handed to the activity's UI thread as a
 * VipCardUpdateRunnable. applyVipStatus stores the level before showValidThru reads it, so the
 * date appears only for level 1 and above. A click starts the VIP club activity.
 */
package com.renlano.client.android.views;

import unnamed.VipCardUpdateRunnable;
import unnamed.VipStatusInfo;
import unnamed.UserPropertyListener;
import unnamed.UserPropertyTracker;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;

import java.text.DateFormat;
import java.util.Date;

import unnamed.IntentFactory;
import unnamed.ViewUtils;
import unnamed.IImageService;
import unnamed.VipLevelInfo;

/**
 * Shows the VIP card image and its valid-thru date from the user profile vipStatus property. The
 * view listens to that property only while attached.
 */
public class VipCardView extends FrameLayout implements UserPropertyListener {
    /**
     * Null when the isPreview attribute is set; showValidThru then does nothing.
     */
    public TextView                  validThruView;
    public final ImageServiceView    vipImage;
    public UserPropertyTracker statusService;
    public BaseActivity              activity;
    /**
     * The last level applied; showValidThru reads it to decide whether a date is shown.
     */
    public int                       vipLevel;

    public VipCardView(Context context) {
        this(context, null, 0);
    }

    public VipCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(getContext(), R.layout.vip_card_view, this);
        vipImage      = (ImageServiceView) findViewById(R.id.vipImageView);
        validThruView = (TextView)         findViewById(R.id.validThru);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VipCardView, 0, 0);
        try {
            boolean isPreview = a.getBoolean(R.styleable.VipCardView_isPreview, false);
            // Preview cards hide the date line and drop the reference, so no later call can show
            // it.
            if (isPreview) {
                validThruView.setVisibility(View.GONE);
                validThruView = null;
            }
            // The first TypedArray is recycled here before the variable is reused; the finally
            // block recycles the second.
            a.recycle();
            a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageServiceView, 0, 0);
            // The image size is applied only when both width and height are given.
            if (a.hasValue(R.styleable.ImageServiceView_imageWidth) && a.hasValue(R.styleable.ImageServiceView_imageHeight)) {
                int imageWidth  = a.getDimensionPixelSize(R.styleable.ImageServiceView_imageWidth,  0);
                int imageHeight = a.getDimensionPixelSize(R.styleable.ImageServiceView_imageHeight, 0);
                vipImage.setImageSize(imageWidth, imageHeight);
            }
        } finally {
            a.recycle();
        }

        if (isInEditMode()) {
            Date validThru = new Date();
            validThru.setTime(System.currentTimeMillis() + 30 * 24 * 60 * 60 * 1000);
            showValidThru(validThru);
        } else {
            // Outside edit mode, the date text starts cleared.
            showValidThru(null);
        }
    }

    @Override
    public final void onUserPropertyChanged(String propertyId, Object source) {
        // Other properties are ignored, and nothing is posted until onAttachedToWindow has set
        // activity.
        if ("vipStatus".equals(propertyId)) {
            if (activity != null) {
                activity.runOnUiThread(new VipCardUpdateRunnable(this, source));
            }
        }
    }

    public final void applyVipStatus(VipStatusInfo vipStatus) {
        // A null status leaves the card as it is.
        if (vipStatus != null) {
            int vipLevel = vipStatus.vipLevel;
            long vipImageId = 0;
            // Level N uses entry N-1's image; for example, level 3 reads entries[2]. At level 0,
            // or without entries, no image is set (id 0).
            if (vipStatus.levels != null && vipLevel >= 1) {
                vipImageId = vipStatus.levels.get(vipLevel - 1).imageId;
            }
            // Stored before showValidThru, which reads it.
            this.vipLevel = vipLevel;
            vipImage.setImageId(vipImageId);
            showValidThru(vipStatus.expiryDate);
        }
    }

    public final void showValidThru(Date validThru) {
        if (validThruView == null) return;

        String text = null;
        // Text is built only when there is a date and the level is 1 or higher; for example, level
        // 0 with a date passes null to ViewUtils.setText. The date uses the default locale's short
        // format.
        if (validThru != null && vipLevel >= 1) {
            DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
            String strDate = df.format(validThru);
            text = getResources().getString(R.string.vip_card_view_valid_thru, strDate);
        }
        ViewUtils.setText(validThruView, text);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only a BaseActivity context supplies the tracker; other hosts get no updates.
        if (getContext() instanceof BaseActivity) {
            activity = (BaseActivity) getContext();
            statusService = activity.app.getUserProfile();
            statusService.addListener(this);
            applyVipStatus(statusService.vipStatus);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters from the tracker found on attach.
        if (statusService != null) {
            statusService.removeListener(this);
        }
    }

    @Override
    public final boolean performClick() {
        // Always consumes the click, starting the VIP club intent and returning true.
        getContext().startActivity(IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB"));
        return true;
    }

    public void setImageService(IImageService cardImageService) {
        vipImage.setImageService(cardImageService);
    }
}
