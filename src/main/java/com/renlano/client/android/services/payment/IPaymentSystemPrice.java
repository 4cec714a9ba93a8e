/*
 * Holds a parcelable Item protobuf message with a price, plus two public fields set separately:
 * the billing library's ProductDetails and a payment system name. formatPrice uses the store's
 * localized price when one-time offer details exist and otherwise builds text from the message's
 * amount and currency. toString reports only the two extra fields.
 */
package com.renlano.client.android.services.payment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.ProductDetails;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Item;
import unnamed.ParcelableCreator;
import unnamed.StringUtils;

public class IPaymentSystemPrice extends ProtoParcelable<Item> {
    public static final Parcelable.Creator<IPaymentSystemPrice> CREATOR = new ParcelableCreator<IPaymentSystemPrice>(IPaymentSystemPrice.class);

    /**
     * May be null, and formatPrice then falls back to the message's own amount.
     */
    public ProductDetails productDetails;
    public String paymentSystemName;

    public IPaymentSystemPrice(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte [] data) {
        try {
            return new Item().mergeFrom(data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String formatPrice(Context context) {
        // The ruble sign in the store string is swapped for a resource string. A missing
        // ProductDetails or offer gives null, which triggers the fallback.
        String localizedStr = (productDetails == null || productDetails.getOneTimePurchaseOfferDetails() == null)
                ? null
                : productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice().replace("\u20bd", context.getString(R.string.rub_sign_replacement));

        if (StringUtils.isEmpty(localizedStr)) {
            // The amount is divided by 100 as a float, so 12345 becomes 123.45, and a currency of
            // RUB is replaced by the same resource sign before both fill the buy-button format.
            localizedStr = context.getString(R.string.cashier_fragment_btn_buy,
                    message.amount / 100f, message.currency.replace("RUB", context.getString(R.string.rub_sign_replacement)));
        } else {
            return localizedStr;
        }

        return localizedStr;
    }

    @Override
    public final String toString() {
        return "IPaymentSystemPrice{" +
                "productDetails=" + productDetails +
                ", paymentSystemName='" + paymentSystemName + '\'' +
                '}';
    }

    public IPaymentSystemPrice(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
