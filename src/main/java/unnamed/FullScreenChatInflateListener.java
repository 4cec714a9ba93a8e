/*
 * Wires the full-screen chat panel into a GameFragment once its ViewStub inflates. The panel, list
 * and message field are stored on the fragment, input and button listeners are attached, and the
 * list is finally handed to the chat controller.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

public final class FullScreenChatInflateListener implements ViewStub.OnInflateListener {
    public final GameFragment fragment;

    public FullScreenChatInflateListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public void onInflate(ViewStub stub, View inflated) {
        GameFragment fragment = this.fragment;
        fragment.chatPanel = inflated;
        fragment.sideList = (ListView) inflated.findViewById(R.id.fullScreenChat);
        // Looked up inside chatPanel, which is assigned two lines above, so that order must hold.
        fragment.messageInput = (EditText) fragment.chatPanel.findViewById(R.id.messageEditor);
        fragment.messageInput.setOnEditorActionListener(new EditorActionListener(fragment, 1));
        fragment.messageInput.addTextChangedListener(new MessageTextWatcher(fragment.messageInput));
        // The int selects which action the shared click listener runs for each button.
        fragment.chatPanel.findViewById(R.id.sendMessage).setOnClickListener(new GameFragmentClickListener(fragment, 3));
        // Built after messageInput is set, because it captures that field's current value.
        fragment.smileCallback = new SymbolInputListener(fragment.messageInput, new EmoticonIcons(fragment.getActivity()));
        fragment.chatPanel.findViewById(R.id.pickSmile).setOnClickListener(new GameFragmentClickListener(fragment, 0));
        ViewUtils.setClickListenerById(fragment.chatPanel, R.id.closeChat, new GameFragmentClickListener(fragment, 1));
        // Runs last, after sideList is set, so the items bind to the new list.
        fragment.chatController.setChatList(fragment.sideList);
    }
}
