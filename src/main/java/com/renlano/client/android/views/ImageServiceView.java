/*
 * Loads an image by id from the inherited image service and shows it at a fixed or measured size.
 * imageId starts at -1, so isReady is false until an id of zero or more is set. When imageWidth
 * and imageHeight are positive, they replace the measured size, both in requests and in the
 * suggested minimum size. requestImageAndRefresh records the id and size it asks for so that
 * matchesImage can check results against them; setImageId and requestImage clear the recorded id.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;

import com.renlano.client.android.app.base.R;

import j$.util.Objects;

import unnamed.AvatarType;
import unnamed.ImageCallback2;

public class ImageServiceView
    extends AbstractImageServiceView
{
    public int requestedWidth;
    public int requestedHeight;
    public long requestedImageId;

    public long imageId = -1;
    public int imageWidth;
    public int imageHeight;
    /**
     * Chosen once from the defaultImageType attribute and sent as a number with every cached
     * request.
     */
    public final AvatarType imageType;

    public ImageServiceView(Context context)
    {
        this(context, null, 0);
    }

    public ImageServiceView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ImageServiceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageServiceView, 0, 0);
        try {
            int imageType = a.getInteger(R.styleable.ImageServiceView_defaultImageType, 1);
            // 2 selects CLUB_ARMS; any other value, including the default 1, selects BLOCKED.
            if (imageType == 2) {
                this.imageType = AvatarType.CLUB_ARMS;
            } else {
                this.imageType = AvatarType.BLOCKED;
            }
            // The size is applied only when both dimensions are given; a lone width or height is
            // ignored.
            if (a.hasValue(R.styleable.ImageServiceView_imageWidth) && a.hasValue(R.styleable.ImageServiceView_imageHeight))
            {
                setImageSize(a.getDimensionPixelSize(R.styleable.ImageServiceView_imageWidth, 0),
                             a.getDimensionPixelSize(R.styleable.ImageServiceView_imageHeight, 0));
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void requestImage(ImageCallback2 callback)
        throws RemoteException
    {
        // Zeroing the recorded id makes matchesImage reject results for any nonzero id from an
        // earlier cached request.
        requestedImageId = 0;
        imageService.requestImage(imageId, imageWidth > 0 ? imageWidth
                                     : getMeasuredWidth(), imageHeight > 0
            ? imageHeight : getMeasuredHeight(), callback);

    }

    @Override
    protected boolean isReady() {
        return imageId >= 0;
    }

    @Override
    protected final boolean isSizeValid()
    {
        // Each side uses the fixed size if positive, otherwise the measured one; for example,
        // imageWidth 0 with a 120 x 0 measure gives false, because the height is 0.
        int tmpRequestedWidth = imageWidth > 0 ? imageWidth : getMeasuredWidth();
        if (tmpRequestedWidth > 0) {
            int tmpRequestedHeight = imageHeight > 0 ? imageHeight : getMeasuredHeight();
            if (tmpRequestedHeight > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean matchesImage(long imageId, int width, int height) {
        // All three values must equal what requestImageAndRefresh last recorded.
        return imageId == requestedImageId && width == requestedWidth && height == requestedHeight;
    }

    @Override
    protected void requestImageAndRefresh(ImageCallback2 callback, boolean needBlocked)
        throws RemoteException
    {
        requestedImageId = imageId;
        requestedWidth = imageWidth > 0 ? imageWidth : getMeasuredWidth();
        requestedHeight = imageHeight > 0 ? imageHeight : getMeasuredHeight();
        Objects.toString(callback);
        toString();
        imageService.requestCachedImage(requestedImageId, requestedWidth, requestedHeight, callback, needBlocked,
                              imageType.getNumber());
    }

    @Override
    public final int getSuggestedMinimumHeight()
    {
        int result = super.getSuggestedMinimumHeight();
        if (imageHeight > 0) {
            // Example: imageHeight 64 with 8 px of padding at top and bottom asks for at least 80
            // px.
            result = Math.max(imageHeight + getPaddingTop() + getPaddingBottom(), result);
        }
        return result;
    }

    @Override
    public final int getSuggestedMinimumWidth()
    {
        int result = super.getSuggestedMinimumWidth();
        if (imageWidth > 0) {
            result = Math.max(imageWidth + getPaddingLeft() + getPaddingRight(), result);
        }
        return result;
    }

    public void setImageId(long imageId)
    {
        // Skip reloading when the image id is unchanged.
        if (this.imageId != imageId)
        {
            toString();
            // A new id clears the recorded request and the shown image before it is stored, so
            // results for the old id no longer match.
            requestedImageId = 0;
            super.clearImage(false);
            this.imageId = imageId;
        }
    }

    public void setImageSize(int width, int height)
    {
        // Only the fields change; nothing here triggers a request or a layout.
        imageWidth = width;
        imageHeight = height;
    }
}
