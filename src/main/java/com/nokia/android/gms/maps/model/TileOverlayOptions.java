package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options for a Tile overlay.
 *
 */

public final class TileOverlayOptions implements Parcelable {

    /**
     * Defaults: no provider, zIndex 0, visible, fade-in on.
     */
    private TileProvider m_provider = null;
    private float m_zIndex = 0.0f;
    private boolean m_visible = true;
    private boolean m_fadeIn = true;

    /**
     * Creates a new TileOverlayOptions object with default parameters.
     */
    public TileOverlayOptions() {
    }

    /**
     * Only zIndex and visibility are read, in the order writeToParcel writes them. The provider
     * and fadeIn keep their defaults of null and true.
     */
    private TileOverlayOptions(Parcel p) {
        m_zIndex = p.readFloat();
        m_visible = (p.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
    *
    * whether the overlay should be faded in when incoming tiles replace parent tiles.
    *
    * @return this object for fluent use.
    */
    public TileOverlayOptions fadeIn(boolean fadeIn) {
        m_fadeIn = fadeIn;
        return this;
    }

    /**
    *
    * whether the overlay should be faded in when incoming tiles replace parent tiles.
    *
    * @return fadeIn the fade in value.
    */
    public boolean getFadeIn() {
        return m_fadeIn;
    }

    /**
     * Returns the set tile provider.
     *
     * @return the set tile provider.
     */
    public TileProvider getTileProvider() {
        return m_provider;
    }

    /**
    *
    * Gets the zIndex of the tile overlay.
    *
    * @return the zIndex.
    */
    public float getZIndex() {
        return m_zIndex;
    }

    /**
     * Gets the visibility of the tile overlay.
     *
     * @return The visibility flag.
     */
    public boolean isVisible() {
        return m_visible;
    }

    /**
     * Specifies the TileProvider for this TileOverlay.
     *
     * @return this object for fluent use.
     */
    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        // TileOverlay.doAddTileOverlay dereferences the provider, so it has to be set before an
        // overlay is added.
        m_provider = tileProvider;
        return this;
    }

    /**
     * Sets the visibility of the tile overlay.
     *
     * @return this object for fluent use.
     */
    public TileOverlayOptions visible(boolean visible) {
        m_visible = visible;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Only zIndex and visibility go into the parcel. The provider and fadeIn are not carried
      // across.
      dest.writeFloat(m_zIndex);
      dest.writeInt((m_visible) ? 1 : 0);
    }

    /**
     * Sets the zIndex of the tile overlay. All tile overlay are drawn from
     * lowest zIndex to highest zIndex,
     *
     * @param zIndex
     *            the zIndex of the tile overlay.
     * @return this object for fluent use.
     */
    public TileOverlayOptions zIndex(float zIndex) {
        m_zIndex = zIndex;
        return this;
    }

    public static final Creator<TileOverlayOptions> CREATOR = new Creator<TileOverlayOptions>() {
        @Override
        public TileOverlayOptions createFromParcel(Parcel p) {
            return new TileOverlayOptions(p);
        }

        @Override
        public TileOverlayOptions[] newArray(int size) {
            return new TileOverlayOptions[size];
        }
    };
}
