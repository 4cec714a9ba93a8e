package unnamed;

/**
 * Result callback run through GeneralUtils.deliverResult: onResult gets the value, and a failure
 * in it goes to onError.
 */
public interface Callback2 {
    void onResult(Object result);

    void execute(Object result);

    void onError(Throwable error);
}
