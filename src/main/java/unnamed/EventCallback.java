/*
 * Contract for a named handler that receives a WritableDatabase through onEvent.
 */
package unnamed;

public interface EventCallback {
    public String getName();

    public void onEvent(WritableDatabase db);
    
}
