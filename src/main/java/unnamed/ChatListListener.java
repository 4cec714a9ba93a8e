package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Chat list listener aidl interface: which chats the messaging service holds. */
public interface ChatListListener extends IInterface {
    /** Parallel lists: the chat key and the title at the same index belong together. */
    void onChatsUpdated(List<String> names, List<String> titles) throws RemoteException;

    void onChatCreated(String name, String title) throws RemoteException;

    void onChatDestroyed(String name) throws RemoteException;
}
