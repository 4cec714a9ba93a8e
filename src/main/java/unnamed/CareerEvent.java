package unnamed;

import android.os.BaseBundle;
import android.os.ResultReceiver;

/**
 * A career event. As a message (carried by ICareerEvent) it has no fields code reads, so parsing
 * skips them. Inside the career module the same object carries a request: what (1 load the
 * career info, 3 store a location), its data and the receiver of the result.
 */
public final class CareerEvent extends ProtoMessage {
    public int what;
    public BaseBundle data;
    public ResultReceiver resultReceiver;

    public static CareerEvent parseFrom(byte[] data) {
        return (CareerEvent) new CareerEvent().mergeFrom(data);
    }
}
