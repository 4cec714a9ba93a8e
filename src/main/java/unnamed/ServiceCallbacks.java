package unnamed;

public interface ServiceCallbacks {
    void init();
    /** add of new listener		**/
    void addListener(JagService listener);
    /** parse message by service	**/
    void parse(byte[] data) throws ProtocolException;
    /** message dispatch	**/
    boolean dispatch(JagService listener, byte[] data);
    void pause();
    /** service destruction	**/
    void release();
    /**
     * Looks up a registered JagService by its service id.
     */
    JagService getListener(int serviceId);
    /** reset all listeners	**/
    void reset();
}
