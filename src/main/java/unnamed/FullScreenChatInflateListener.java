package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Wires the full-screen chat views into the GameFragment once the stub inflates them, then binds
 * the current chat items.
 */
public final class FullScreenChatInflateListener implements ViewStub.OnInflateListener {
    public final GameFragment fragment;

    public FullScreenChatInflateListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public void onInflate(ViewStub stub, View inflated) {
        GameFragment fragment = this.fragment;
        fragment.fullScreenChatView = inflated;
        fragment.chatListView = (ListView) inflated.findViewById(R.id.fullScreenChat);
        // The editor must be assigned before the listeners and the chat subscriber that are built
        // on it.
        fragment.messageEditor = (EditText) fragment.fullScreenChatView.findViewById(R.id.messageEditor);
        fragment.messageEditor.setOnEditorActionListener(new EditorActionListener(fragment, 1));
        fragment.messageEditor.addTextChangedListener(new MessageTextWatcher(fragment.messageEditor));
        fragment.fullScreenChatView.findViewById(R.id.sendMessage).setOnClickListener(new GameFragmentClickListener(fragment, 3));
        fragment.chatSubscriber = new ClubInfoSubscribeCallback(fragment.messageEditor, new EmoticonIcons(fragment.getActivity()), false, 22);
        fragment.fullScreenChatView.findViewById(R.id.pickSmile).setOnClickListener(new GameFragmentClickListener(fragment, 0));
        ViewUtils.setClickListener(fragment.fullScreenChatView, R.id.closeChat, new GameFragmentClickListener(fragment, 1));
        // Runs last, after chatListView is set, so the items bind to the new list.
        fragment.bindChat(fragment.chatModel.chatItems);
    }
}
