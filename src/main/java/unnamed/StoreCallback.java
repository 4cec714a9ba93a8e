package unnamed;

/**
 * Callback of IStoreService's per-user goods subscription: the goods a user holds, then each new
 * purchase for that user.
 */
public interface StoreCallback extends UserGoodsInfoHandler {
}
