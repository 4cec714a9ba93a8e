/*
 * Pairs an optional Result (field 1, tag 10) with an optional PaymentRequest (field 2, tag 18).
 * Each nested tag creates a fresh object that in.a fills, and the has-flag is set only after that
 * call returns. If in.a throws, the earlier field state is left as it was. Output and size both go
 * through field 1 and then field 2, skipping unset ones.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class GiftResponse extends csw {
    public Result result = null;
    /**
     * Assigning directly skips hasRequest, so such a request would not be written or counted.
     */
    public PaymentRequest request = null;
    private boolean hasResult;
    private boolean hasRequest;
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    Result value = new Result();
                    in.a(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                case 18: {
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
        if (hasResult) {
            out.a(1, result);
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
        // Adds the helper values for the flagged fields only and caches the sum for a().
        int size = 0;
        if (hasResult) {
            size += cst.b(1, result);
        }
        if (hasRequest) {
            size += cst.b(2, request);
        }
        cachedSize = size;
        return size;
    }
}
