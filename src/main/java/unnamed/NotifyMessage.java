/*
 * Describes an event with an optional NotifyType under field 1 and an optional PaymentRequest
 * under field 2. Parsing reads tag 8 through NotifyType.forNumber and tag 18 into a fresh
 * PaymentRequest filled by in.a, and unknown type numbers are dropped. a(cst) writes the type
 * number and then the request, each only when flagged. b() sums the same two parts into the cache
 * that a() returns.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Уведомление об изменении параметров бонуса.
 */
public final class NotifyMessage extends csw {
    /**
     * Stays null until a known type number is parsed; assigning it directly does not set hasType.
     */
    public NotifyType notifyType; // тип события
    public PaymentRequest request = null; // параметры запроса на покупку
    private boolean hasType;
    private boolean hasRequest;

    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Values 1 to 3 map to READY, FIRST_ASSIGN and INVITER_BONUS_CHANGED. For
                    // example, 4 gives null and the type stays as it was.
                    NotifyType val = NotifyType.forNumber(in.h());
                    if (null != val) {
                        if (val == null) {
                            throw new NullPointerException();
                        }
                        hasType = true;
                        notifyType = val;
                    }
                    break;
                }
                case 18: {
                    // A repeated tag 18 replaces the request with a newly parsed one instead of
                    // merging the two.
                    PaymentRequest value = new PaymentRequest();
                    in.a(value);
                    hasRequest = true;
                    request = value;
                    break;
                }
                default: {
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
    @Override
    public final void a(cst out) throws UnsupportedEncodingException, bxb {
        if (hasType) {
            // Sends the enum's number; for example INVITER_BONUS_CHANGED goes out as 3.
            out.b(1, notifyType.getNumber());
        }
        if (hasRequest) {
            out.a(2, request);
        }
    }
    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
    @Override
    public final int b() {
        int size = 0;
        if (hasType) {
            size += cst.d(1, notifyType.getNumber());
        }
        if (hasRequest) {
            size += cst.b(2, request);
        }
        cachedSize = size;
        return size;
    }
}
