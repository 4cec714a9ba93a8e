package unnamed;

/**
 * Tells whether a reply's result reports success.
 */
public final class ResultCodes {
    public static boolean isOk(Result result) {
        return result != null && result.code == ResultCode.OK;
    }
}
