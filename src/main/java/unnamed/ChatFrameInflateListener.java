/*
 * Wires up the full-screen chat panel when its ViewStub is inflated. It stores the inflated views
 * in the game fragment, attaches send, emoticon and close handlers, and builds the emoticon input
 * helper bound to the message editor. These fragment fields are set only here, so code that uses
 * fullScreenChatList, messageInput or smileSet depends on the stub having been inflated first.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GameFragment;

public final class ChatFrameInflateListener implements ViewStub.OnInflateListener
{
    private GameFragment fragment;

    public ChatFrameInflateListener(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated)
    {
        GameFragment gameFragment = fragment;
        Log.d(GameFragment.TAG, "initializing full screen chat frame");
        gameFragment.fullScreenChatFrame = inflated;
        gameFragment.fullScreenChatList = (ListView) gameFragment.fullScreenChatFrame.findViewById(R.id.fullScreenChat);
        gameFragment.messageInput = (EditText) gameFragment.fullScreenChatFrame.findViewById(R.id.messageEditor);
        // A message can be sent either by the keyboard Send action or by the send button, and both
        // call sendMessage.
        gameFragment.messageInput.setOnEditorActionListener(new ChatEditorActionListener2(gameFragment));
        gameFragment.fullScreenChatFrame.findViewById(R.id.sendMessage).setOnClickListener(new ChatSendClickListener(gameFragment));
        // smileSet must be assigned before the pick-smile button can be clicked, since that
        // listener reads it when opening the popup.
        gameFragment.smileSet = new SymbolInputListener(gameFragment.messageInput, new EmoticonIcons(gameFragment.getActivity()));
        gameFragment.fullScreenChatFrame.findViewById(R.id.pickSmile).setOnClickListener(new GameEmojiClickListener(gameFragment));
        ViewUtils.setClickListenerById(gameFragment.fullScreenChatFrame, R.id.closeChat, new GameChatCloseClickListener(gameFragment));
        // Matches the new views' enabled state to whether the chat controller is currently in the
        // foreground.
        gameFragment.setDependentViewsEnabled(gameFragment.chatController.foreground);
    }
}
