/*
 * Popup drawn over a playing video ad that asks whether to skip and lose the reward. The
 * constructor pauses the video's player, registers itself in the static active field and, for the
 * first popup only, loads and scales the images. onDraw lays out and paints the dialog with a
 * fading backdrop. The touch and key handlers either finish the video as skipped (Yes) or restart
 * the player (No or Back), clearing active and shown on both paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jirbo.adcolony.ADCVideo;
import com.jirbo.adcolony.AdColonyBrowser;

public final class RewardPopup extends PopupView
{
	/**
	 * Supplies the player that is paused and restarted, and p and q, which onDraw uses as the area
	 * to centre in.
	 */
	private ADCVideo video;

	// Popup is currently being shown
	public static boolean shown = false;

	// Current pop-up that may be clicked
	public static RewardPopup active = null;

	// Buttons

	private boolean yesPressed;
	/**
	 * Set on ACTION_DOWN inside a button and cleared on every ACTION_UP, so the pressed image is
	 * drawn only while a finger is down.
	 */
	private boolean noPressed;

	/////////////////////////////////////////////////////////////////////////////
	// Constructor
	/////////////////////////////////////////////////////////////////////////////

	public RewardPopup(ADCVideo v, AdInfo txcv)
	{
		this.adInfo = txcv;
		video = v;

		// Paused here; the No and Back paths call start() again.
		video.u.pause();

		active = this;

		// Setup runs only while backgroundImage is null, so later popups reuse the images and
		// scale built by the first one.
		if (backgroundImage == null)
		{
			backgroundImage = new PopupImage(AppContext.getImage("pre_popup_bg"));
			logoImage = new PopupImage(AppContext.getImage("v4vc_logo"));

			yesNormalImage = new PopupImage(AppContext.getImage("yes_button_normal"));
			yesDownImage = new PopupImage(AppContext.getImage("yes_button_down"));

			noNormalImage = new PopupImage(AppContext.getImage("no_button_normal"));
			noDownImage = new PopupImage(AppContext.getImage("no_button_down"));

			doneNormalImage = new PopupImage(AppContext.getImage("done_button_normal"));
			doneDownImage = new PopupImage(AppContext.getImage("done_button_down"));

			images.add(backgroundImage);
			images.add(logoImage);

			images.add(yesNormalImage);
			images.add(yesDownImage);

			images.add(noNormalImage);
			images.add(noDownImage);

			images.add(doneNormalImage);
			images.add(doneDownImage);

			Display dsp = AppContext.getActivity().getWindowManager().getDefaultDisplay();

			int w = dsp.getWidth();
			int h = dsp.getHeight();

			double k_;

			// Scale comes from the gap between the screen sides. For 1280x720, (1280-720)/360 ≈
			// 1.56; for a phone at 1024x768 it is 0.71, which marks smallScreen and is then raised
			// to 1.7.
			if (h > w)
				k_ = (h - w) / 360.0;
			else
				k_ = (w - h) / 360.0;

			if (k_ < .8 && !AppContext.tablet)
				smallScreen = true;

			if (k_ > 2.5)
				k_ = 2.5;

			if (k_ < .8)
			{
				if (AppContext.tablet)
					k_ = .8;
				else
					k_ = 1.7;
			}

			scale = k_;

			// Images are scaled by k_/1.8, e.g. about 0.86 at k_ ≈ 1.56.
			backgroundImage.resize(k_ / 1.8, false);
			logoImage.resize(k_ / 1.8, false);

			yesDownImage.resize(k_ / 1.8, false);
			noDownImage.resize(k_ / 1.8, false);
			yesNormalImage.resize(k_ / 1.8, false);
			noNormalImage.resize(k_ / 1.8, false);

			doneDownImage.resize(k_ / 1.8, false);
			this.doneNormalImage.resize(k_ / 1.8, false);

			textPaint.setTextSize((float) (18 * k_));

			if (smallScreen)
				textPaint.setTextSize((float) (9 * k_));

			textPaint.setFakeBoldText(true);
		}
	}

	@Override
	public final void onDraw(Canvas ca)
	{
		if (video.u == null)
			return;

		shown = true;

		int sw = video.p;
		int sh = video.q;

		left = (sw - backgroundImage.width) / 2;
		top = (sh - backgroundImage.height) / 2;

		this.centerX = left + (backgroundImage.width / 2);
		this.centerY = top + (backgroundImage.height / 2);

		// Buttons sit 16*scale in from the bottom-left and bottom-right corners of the background.
		buttonY = top + (int) (backgroundImage.height - (yesNormalImage.height + (16 * scale)));
		yesX = left + (int) (16 * scale);
		noX = left + (int) (backgroundImage.width - (yesNormalImage.width + (16 * scale)));

		int x = (int) (System.currentTimeMillis() - startTime);
		int max = 128;

		// The backdrop fades in from the start time: after 250 ms alpha is 63, and it stops at 128
		// after about half a second.
		int amt = x * 255 / 1000;

		if (amt > max)
			amt = max;

		ca.drawARGB(amt, 0, 0, 0);

		backgroundImage.draw(ca, left, top);

		// Line spacing is 1.5 times the text size; the three lines sit 2.75, 2 and 1.25 spacings
		// above centre.
		int vs = (int) (textPaint.getTextSize()) * 3 / 2;

		drawCenteredText("Completion is required to receive", centerX, (int) (centerY - (vs * 2.75)), ca);
		drawCenteredText("your reward.", centerX, (int) (centerY - (vs * 2)), ca);
		drawCenteredText("Are you sure you want to skip?", centerX, (int) (centerY - (vs * 1.25)), ca);

		logoImage.draw(ca, centerX - (logoImage.width / 2), centerY - (logoImage.height / 2));

		if (!yesPressed)
			yesNormalImage.draw(ca, yesX, buttonY);
		else
			yesDownImage.draw(ca, yesX, buttonY);

		if (!noPressed)
			noNormalImage.draw(ca, noX, buttonY);
		else
			noDownImage.draw(ca, noX, buttonY);

		drawButtonLabel("Yes", yesX, buttonY, ca);
		drawButtonLabel("No", noX, buttonY, ca);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent e)
	{
		// While ADCVideo.c is set, the popup gives up active status and passes the touch to
		// video.v.
		if (ADCVideo.c)
		{
			active = null;
			return video.v.onTouchEvent(e);
		}

		int x = (int) e.getX();
		int y = (int) e.getY();

		if (e.getAction() == MotionEvent.ACTION_UP)
		{
			// A button fires only when both the press and the release land inside it.
			if (inButton(x, y, yesX, buttonY) && yesPressed)
			{
				active = null;
				shown = false;

				AppContext.surveyEnabled = false;

				// User selected "Yes": mark the video as skipped and close the ad

				AppContext.videoSkipped = true;

				AppContext.adManager.reportFailure(adInfo);

				AdColonyBrowser.y = true;

				video.finish();
			}

			else if (inButton(x, y, noX, buttonY) && noPressed)
			{
				active = null;
				shown = false;

				// User selected "No", resume the movie

				video.u.start();
			}

			// Cleared on any release, including one outside both buttons, which cancels the press.
			yesPressed = false;
			noPressed = false;

			invalidate();
		}

		if (e.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (inButton(x, y, yesX, buttonY))
			{
				yesPressed = true;
				invalidate();
			}
			else if (inButton(x, y, noX, buttonY))
			{
				noPressed = true;
				invalidate();
			}
		}

		return true;
	}

	@Override
	public final boolean onKeyDown(int key_, KeyEvent e)
	{
		if (video.u == null)
			return false;

		// Key 4 is KEYCODE_BACK; only Back gets the default handling.
		if (key_ == 4)
			return super.onKeyDown(key_, e);

		return false;
	}

	/////////////////////////////////////////////////////////////////////////////
	// Handle back button
	/////////////////////////////////////////////////////////////////////////////

	@Override
	public final boolean onKeyUp(int key_, KeyEvent e)
	{
		// Releasing Back counts as No: the popup closes and playback resumes.
		if (key_ == 4)
		{
			active = null;
			shown = false;

			// User pressed back on popup, resume the movie

			video.u.start();

			return true;
		}

		return false;
	}
}
