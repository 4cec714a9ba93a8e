package unnamed;

public interface InventoryListener {
    void onInventoryResult(BillingResult result, Inventory inventory);
}
