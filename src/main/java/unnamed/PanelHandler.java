package unnamed;

import android.os.Message;

/**
 * Forwards handler messages to the referenced game panel.
 */
final class PanelHandler extends WeakHandler {

    public PanelHandler(BaseGamePanel panel) {
        super(panel);
    }

    @Override
    public final void onMessage(Object ref, Message msg) {
        // The ref is the panel given to the constructor. Only msg.what is forwarded; arg and obj
        // are dropped.
        BaseGamePanel gamePanel = (BaseGamePanel) ref;
        gamePanel.onMessage(msg.what);
    }

}
