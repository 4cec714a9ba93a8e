/*
 * Shows one playing card from a 36-card deck (6 to ace in four suits), either face up from a
 * resource list or as a card-back drawable. The constructor reads the back image, card set,
 * darkening options, open state and an optional card text from XML attributes. parseCard turns
 * that text into a card. A view that ends up closed with no card is hidden. setCard, setCardBack
 * and the constructor redraw through updateImage; setOpened only stores the flag, so a caller must
 * trigger a redraw afterwards. setSelected applies a colour filter only on a real change of
 * selection.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.app.utils.ResourcesLists;

import unnamed.TpCard;
import unnamed.IntEnums;
import unnamed.StringUtils;

public class CardView extends ImageView {
    public boolean opened = false;

    /** Current card on which is showing this view */
    public TpCard card;
    /** How a card the offered move doesn't allow is shown: 0 greyed out, 1 dimmed. */
    public int colorFilterMode;
    public final float[] grayscaleMatrix = {0.33f, 0.33f, 0.33f, 0, 0, 0.33f, 0.33f, 0.33f, 0, 0, 0.33f, 0.33f, 0.33f, 0, 0, 0, 0, 0, 1, 0};
    public final float[] dimMatrix = {0.6f, 0, 0, 0, 0, 0, 0.6f, 0, 0, 0, 0, 0, 0.6f, 0, 0, 0, 0, 0, 1, 0};

    /** Image of card back for a closed card */
    public Drawable cardBack;

    /** List of image resources for each card 6-10,J,Q,K,A (36 items) starts with 6 of spades */
    public final int[] cardImages;

    public final int darkenType;
    public final float[] darkenMatrix = {
            0.5F, 0, 0, 0, 0,
            0, 0.5F, 0, 0, 0,
            0, 0, 0.5F, 0, 0,
            0, 0, 0,    1, 0
    };
    public final float[] fadeMatrix = {
            1,    0, 0, 0, 0,
            0,    1, 0, 0, 0,
            0,    0, 1, 0, 0,
            0,    0, 0, 0.5F, 0
    };

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The standard src attribute supplies the card back, and each TypedArray is recycled in a
        // finally block even when reading throws.
        TypedArray srcArray = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.src }, defStyle, 0);
        try {
            cardBack = srcArray.getDrawable(0);
        } finally {
            srcArray.recycle();
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyle, 0);
        try {
            String cardsSet = typedArray.getString(R.styleable.CardView_cardsSetName);
            if (cardsSet == null)
                cardsSet = "CARDS";
            // Without a cardsSetName attribute, the "CARDS" list is used.
            cardImages = ResourcesLists.getListByName(cardsSet);
            // The darkenType attribute is 1-based, so the default 1 selects the first entry of the
            // two-value table.
            darkenType = IntEnums.values(2)[typedArray.getInteger(R.styleable.CardView_darkenType, 1) - 1];
            if (typedArray.hasValue(R.styleable.CardView_darkenValue)) {
                float alpha = typedArray.getFloat(R.styleable.CardView_darkenValue, 0.5F);
                // 1 darkens the colour channels, 2 fades the alpha channel
                if (darkenType == 1) {
                    // Indices 0, 6 and 12 are the red, green and blue scale factors of the 4x5
                    // colour matrix. Index 18 in fadeMatrix is the alpha scale.
                    darkenMatrix[0] = darkenMatrix[6] = darkenMatrix[12] = alpha;
                } else if (darkenType == 2) {
                    fadeMatrix[18] = alpha;
                }
            }
            if (typedArray.hasValue(R.styleable.CardView_isOpened))
                setOpened(typedArray.getBoolean(R.styleable.CardView_isOpened, false));

            String cardParameter = typedArray.getString(R.styleable.CardView_card);
            if (!StringUtils.isEmpty(cardParameter)) {
                TpCard card = parseCard(cardParameter);
                if (card != null)
                    setCard(card);
            }
        } finally {
            typedArray.recycle();
        }

        // A closed view with no card set by attributes starts hidden, with no animation or colour filter.
        if (!opened && card == null) {
            setVisibility(View.INVISIBLE);
            setOpened(false);

            this.clearAnimation();
            this.clearColorFilter();
        }
        updateImage();
    }

    /**
     * Expects rank text followed by a one-letter suit, e.g. "10h" gives suite 3 and value 10, and
     * "Qd" gives suite 2 and value 12. Bad input is logged and returns null. The constructor only
     * calls it for non-empty text.
     */
    public static TpCard parseCard(String card) {
        int suite, value;
        String suiteText = card.substring(card.length() - 1, card.length());
        String valueText = card.substring(0, card.length() - 1);
        // suites are indexed in the order s, c, d, h
        if ("s".equals(suiteText)) {
            suite = 0;
        } else if ("c".equals(suiteText)) {
            suite = 1;
        } else if ("d".equals(suiteText)) {
            suite = 2;
        } else if ("h".equals(suiteText)) {
            suite = 3;
        } else {
            Log.w(CardView.class.getSimpleName(), "Wrong suite of card: " + card + " | " + suiteText);
            return null;
        }

        if ("J".equals(valueText)) {
            value = 11;
        } else if ("Q".equals(valueText)) {
            value = 12;
        } else if ("K".equals(valueText)) {
            value = 13;
        } else if ("A".equals(valueText)) {
            value = 14;
        } else {
            // The -1 default makes a non-numeric rank fail the range check below, e.g. "Xs" or a
            // bare "s" with empty rank text.
            value = -1;
            try {
                value = Integer.parseInt(valueText);
            } catch (NumberFormatException e) {}
            if (value < 6 || value > 10) {
                Log.w(CardView.class.getSimpleName(), "Wrong value of card: " + card + " | " + valueText);
                return null;
            }
        }
        try {
            return TpCard.newCard(suite, value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void updateImage() {
        if (opened) {
            // a fake card has both suite and value set to -1
            if (card == null || (-1 == card.suit && -1 == card.value)) {
                this.setImageDrawable(null);
                Log.e(CardView.class.getSimpleName(), "Fake card can't be opened");
                return;
            }
            // Cards are grouped by suit in blocks of nine ranks starting at 6. The 6 of spades (0,
            // 6) gives index 0, and the ace of hearts (3, 14) gives 3*9+14-6 = 35, the last of 36.
            int resIndex = card.suit * 9 + card.value - 6;
            this.setImageResource(cardImages[resIndex]);
        } else {
            this.setImageDrawable(cardBack);
        }
    }

    /**
     * Set new card and images. Null hides the card view.
     * @param newCard - new card.
     */
    public void setCard(TpCard newCard) {
        // Nothing happens when the same object or a matching card is set again, which avoids a
        // needless redraw and visibility change.
        if (this.card != newCard && (this.card == null || !this.card.matches(newCard))) {
            this.card = newCard;
            if (this.card == null) {
                setVisibility(View.INVISIBLE);
                // Clearing the card also closes it and drops any animation and colour filter, so a
                // later card starts face down and unfiltered.
                setOpened(false);

                this.clearAnimation();
                this.clearColorFilter();
            } else {
                setVisibility(View.VISIBLE);
            }
            updateImage();
        }
    }

    public void setCardBack(Drawable cardBackDrawable) {
        cardBack = cardBackDrawable;
        updateImage();
    }

    /**
     * Set this card open or close.
     * @param opened - new value.
     */
    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The current state is compared before super.setSelected updates it, so the filter is set
        // or cleared only when the selection actually changes.
        if (this.isSelected() != selected) {
            if (selected)
                setColorFilter(-2145529359);
            else
                clearColorFilter();

            invalidate();
        }

        super.setSelected(selected);
    }

}
