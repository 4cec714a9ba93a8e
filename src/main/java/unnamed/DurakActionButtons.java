/*
 * Builds the in-game action buttons for a fragment and shows them in a container. It makes two
 * main buttons (pass and finish turn) and one secondary button that starts quorum mode, each wired
 * to its listener. showGroup swaps the container's buttons for one group and hides the chat list
 * while buttons are shown. hideGroup empties the container and restores the chat list, but only
 * for the group currently shown, tracked in currentGroup.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;
import java.util.List;

public class DurakActionButtons {
	static {
		DurakActionButtons.class.getSimpleName();
	}

	public ViewGroup container;
	public DurakGameFragment fragment;
	private List<Button> mainButtons;
	private List<Button> secondaryButtons;
	public List<Button> allButtons;
	private int currentGroup = 0; // 0 means no group is shown

	/** For a panel whose owner sets fragment and container and makes the buttons. */
	protected DurakActionButtons() {
	}

	public DurakActionButtons(DurakGameFragment fragment, ViewGroup container) {
		this.fragment = fragment;
		this.container = container;
		final Resources res = fragment.getResources();
		this.allButtons = new ArrayList<Button>();
		this.mainButtons = new ArrayList<Button>();
		Button button = createButton(res.getString(R.string.move_text_bito));
		button.setOnClickListener(new DefaultActionListener(this));
		mainButtons.add(button);
		button = createButton(res.getString(R.string.move_text_enough));
		button.setOnClickListener(new ConfirmActionListener(this));
		mainButtons.add(button);
		this.secondaryButtons = new ArrayList<Button>();
		button = createButton(res.getString(R.string.btn_start));
		button.setOnClickListener(new QuorumActionListener(this));
		secondaryButtons.add(button);
	}

	public final void showGroup(int grpId, List<Button> buttons) {
		// Hiding the current group first means the container only ever holds one group's buttons.
		hideGroup(currentGroup);
		currentGroup = grpId;
		for (Button b : buttons) {
			container.addView(b);
		}

		// hide chat view while buttons are shown
		if (buttons.size() > 0) {
			fragment.chatList.setVisibility(View.INVISIBLE);
			fragment.chatList.setTag(R.id.tag_visible, Boolean.valueOf(false));

			// Vibration happens only for GROUP_TAKE, and only when the app setting allows it.
			if ((grpId == ButtonGroup.GROUP_TAKE) && fragment.getApp().isVibrateOnMove()) {
				AppUtils.vibrate(fragment.getActivity());
			}

			if (grpId == ButtonGroup.GROUP_TAKE) {
				fragment.showAddBuyIn();
			}

		}
	}

	public final void hideGroup(int grpId) {
		// Any other id does nothing, so a late hide for an old group cannot remove newer buttons.
		if (currentGroup == grpId) {
			container.removeAllViews();
			currentGroup = 0;

			// show chat view again when hiding buttons
			GameFragment gameFragment = fragment;
			// The list is made visible only when the chat panel is not showing, yet tag_visible is
			// set to true either way.
			if (!gameFragment.isChatPanelVisible()) {
				gameFragment.chatList.setVisibility(View.VISIBLE);
			}
			gameFragment.chatList.setTag(R.id.tag_visible, Boolean.valueOf(true));
		}
	}

	public final void showSecondaryButtons() {
		showGroup(ButtonGroup.GROUP_TAKE, secondaryButtons);
	}

	public final Button createButton(CharSequence text) {
		// third argument is the default style attribute
		Button b = new Button(fragment.getActivity(), null, R.attr.buttonHumanAction);
		// Width 0 with weight 1 makes the buttons share the LinearLayout's width equally.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
		b.setText(text);
		b.setLayoutParams(lp);
		if (b.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
			b.getPaint().setAntiAlias(false);
		}
		return b;
	}
}
