/*
 * Carries an outcome: an optional ResultCode under field 1 and an optional message string under
 * field 2. Parsing maps the tag 8 number through ResultCode.forNumber and takes tag 18 as the
 * message. a(cst) and b() emit and count only the flagged parts. hasCode is public, so callers can
 * test whether a code arrived before reading code, which otherwise stays null.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Вспомогательное сообщение, используемое для передачи кода ошибки и сообщения об ошибке.
 */
public final class Result extends csw {
    /**
     * Null until a known code is parsed; a caller that assigns it must also set hasCode for it to
     * be written.
     */
    public ResultCode code;
    /**
     * Empty string when absent. hasMessage, not this value, decides whether it is written, so an
     * empty message read from input is written back.
     */
    public String message = "";
    public boolean hasCode;
    private boolean hasMessage;
    private int cachedSize = -1;

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // For example, 10 gives NOT_ENOUGH_MONEY, while 11 gives null and leaves any
                    // earlier code in place.
                    ResultCode val = ResultCode.forNumber(in.h());
                    if (null != val) {
                        if (val == null) {
                            throw new NullPointerException();
                        }
                        hasCode = true;
                        code = val;
                    }
                    break;
                }
                case 18: {
                    String val = in.e();
                    hasMessage = true;
                    message = val;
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
        if (hasCode) {
            out.b(1, code.getNumber());
        }
        if (hasMessage) {
            out.a(2, message);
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
        if (hasCode) {
            size += cst.d(1, code.getNumber());
        }
        if (hasMessage) {
            size += cst.b(2, message);
        }
        cachedSize = size;
        return size;
    }
}
