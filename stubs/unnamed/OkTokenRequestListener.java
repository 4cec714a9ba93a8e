// Stand-in for the Odnoklassniki (OK) SDK's token listener (OkTokenRequestListener, renamed into unnamed).
package unnamed;

public interface OkTokenRequestListener {
    void onSuccess(String accessToken);

    void onCancel();

    void onError(String error);
}
