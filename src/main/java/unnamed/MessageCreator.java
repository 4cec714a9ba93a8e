package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.messaging.IMessage;

/** Parcelable.Creator of IMessage (its CREATOR): reads it back with its Parcel constructor. */
public final class MessageCreator implements Parcelable.Creator<IMessage> {
    @Override
    public IMessage createFromParcel(Parcel in) {
        return new IMessage(in);
    }

    @Override
    public IMessage[] newArray(int size) {
        return new IMessage[size];
    }
}
