/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an owner object and an integer kind, and onClick switches on kind, casts owner to the
 * type that branch expects and acts on it. Whoever creates the listener must pair owner and kind
 * correctly: a mismatched owner fails with ClassCastException at click time, not at construction.
 * Kinds 0 to 11 each have their own branch, and any other value, negatives included, falls to the
 * default branch, which treats the owner as a video player activity.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.facebook.login.LoginManager;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.views.TimePicker;
import com.renlano.client.android.views.TournamentInfoView;
import com.vk.api.sdk.VK;

import io.bidmachine.iab.view.CloseableLayout;
import io.bidmachine.media3.ui.TrackSelectionView;
import io.bidmachine.nativead.view.VideoPlayerActivity;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

// Shared click listener; `kind` selects which owner type and action are handled.
public final class ClickHandler implements View.OnClickListener
{
    /**
     * Selects the branch in onClick and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;
    /**
     * Object the selected branch acts on; its runtime type must match what that branch casts it
     * to.
     */
    public final Object owner;

    public ClickHandler(Object owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // Only the dialog-button branch (kind 2) fills this in; every other branch leaves it null.
        Message msg;
        msg = null;

        switch (kind)
        {
            case 11:
                // Kind 11 hands the activity to the support-email helper, which does all the work.
                BaseActivity act = (BaseActivity) owner;
                AppUtils.sendSupportEmail(act);
                break;

            case 10:
                UserProfileInfoFragment profileFragment = (UserProfileInfoFragment) owner;
                Context ctx = view.getContext();
                String label = ctx.getString(R.string.copy_to_clipboard_user_id_label);
                // The user id comes from the view's tag, not its text; String.valueOf turns a null
                // tag into the text "null" rather than throwing.
                String text = String.valueOf(profileFragment.userIdView.getTag());
                String prefix = AppUtils.deviceId;
                ((ClipboardManager) ctx.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(label, text));
                // The toast reuses the clipboard label as its format argument, so it names what
                // was just copied.
                AppUtils.makeStyledToast(ctx, ctx.getString(R.string.copy_to_clipboard_toast, label), Toast.LENGTH_LONG).show();
                break;

            case 9:
                TrackSelectionView tsv = (TrackSelectionView) owner;
                HashMap map = tsv.h;
                // Clicks on either of two fixed views clear every override, setting the boolean to
                // true or false respectively; any other clicked view is treated as a track row
                // identified by its tag.
                if (view == tsv.d)
                {
                    tsv.m = true;
                    map.clear();
                }
                else if (view == tsv.e)
                {
                    tsv.m = false;
                    map.clear();
                }
                else
                {
                    tsv.m = false;
                    Object tag = view.getTag();
                    // Throws NullPointerException before the cast when the row has no tag.
                    tag.getClass();
                    TrackViewTag sel = (TrackViewTag) tag;
                    TrackGroupInfo tg = sel.group;
                    MediaTrackGroup group = tg.mediaGroup;
                    int trackIdx = sel.trackIndex;
                    // Overrides are kept per media group, so this lookup decides whether the click
                    // starts a new selection for the group or edits an existing one.
                    TrackOverride existing = (TrackOverride) map.get(group);
                    if (existing == null)
                    {
                        // With no override for the group, the map is first cleared unless that
                        // flag is set or the map is already empty, so on this path the clicked
                        // group ends up as the only entry.
                        if (!tsv.j && !map.isEmpty())
                            map.clear();
                        map.put(group, new TrackOverride(group, ImmutableListFactory.of(trackIdx)));
                    }
                    else
                    {
                        // Copies the stored indices into a mutable list, so the override is
                        // replaced by a new one instead of being edited in place.
                        ArrayList<Integer> tracks = new ArrayList<>(existing.trackIndices);
                        boolean isOn = ((CheckedTextView) view).isChecked();
                        // Multi-select applies when adaptive selection is enabled and the group
                        // supports it, or when the other flag is set and g holds more than one
                        // element.
                        boolean adaptive = tsv.i && tg.adaptiveSupported;
                        boolean useCheckBox = adaptive || tsv.j && tsv.g.size() > 1;
                        // Unchecking a row in multi-select removes just that index, and removing
                        // the last one drops the group's entry entirely: tracks [2] minus 2 leaves
                        // an empty list, so the key is removed.
                        if (isOn && useCheckBox)
                        {
                            tracks.remove(Integer.valueOf(trackIdx));
                            if (tracks.isEmpty())
                                map.remove(group);
                            else
                                map.put(group, new TrackOverride(group, tracks));
                        }
                        else if (!isOn)
                        {
                            // Checking a row appends to the list only in adaptive mode; otherwise
                            // the override is replaced by that single track, so [1] becomes [4]
                            // after clicking track 4. A checked row outside multi-select changes
                            // nothing.
                            if (adaptive)
                            {
                                tracks.add(trackIdx);
                                map.put(group, new TrackOverride(group, tracks));
                            }
                            else
                            {
                                map.put(group, new TrackOverride(group, ImmutableListFactory.of(trackIdx)));
                            }
                        }
                    }
                }
                // Called after every path of this branch, including the one that leaves the map
                // unchanged.
                tsv.a();
                break;

            case 8:
                // The invite carries the tournament id from the view's current info message and is
                // started from the view's own context.
                Intent invIntent = IntentFactory.createIntent("ACTION_INVITE_TO_TOURNAMENT");
                TournamentInfoView tiv = (TournamentInfoView) owner;
                invIntent.putExtra("tournamentId", tiv.tournamentInfo.message.id);
                tiv.getContext().startActivity(invIntent);
                break;

            case 7:
                TournamentInfoActivity tia = (TournamentInfoActivity) owner;
                int buttonType = tia.registrationButton.buttonType;
                // Mode 0 does nothing; other modes go through their ordinal, where 0 registers, 1
                // unregisters and 2 opens the table.
                if (buttonType != 0)
                {
                    // Cases 0 and 1 return straight out of onClick; ordinals other than 0 to 2 do
                    // nothing.
                    switch (EnumSupport.ordinal(buttonType))
                    {
                        case 0:
                            tia.startRegistration(true);
                            return;
                        case 1:
                            tia.startRegistration(false);
                            return;
                        case 2:
                            TournamentUiListener state = tia.state;
                            // Opening the table needs the state, its info parcel and a table in
                            // the game data, and the click is ignored if any is missing. The open
                            // is posted to the activity's handler rather than run inline.
                            if (state != null)
                            {
                                ProtoParcelable pp = state.info;
                                if (pp != null)
                                {
                                    GameState2 tdata = (GameState2) pp.message;
                                    if (tdata.hasTable == true)
                                        tia.handler.post(new TableOpenRunnable(tia, tdata.table.id, 3));
                                }
                            }
                            break;
                    }
                }
                break;

            case 6:
                Toolbar tb = (Toolbar) owner;
                androidx.appcompat.widget.n nav = tb.N;
                // Both the nav object and the item it holds may be absent; collapse happens only
                // when both exist.
                MenuItemHolder mi = nav == null ? null : nav.c;
                if (mi != null)
                    mi.collapseActionView();
                break;

            case 5:
                // Focus is requested first, then the toggle is flipped and redrawn, and
                // notifyChanged runs last, once the new value is in place.
                view.requestFocus();
                TimePicker tp = (TimePicker) owner;
                tp.toggled = !tp.toggled;
                tp.updateToggle();
                tp.notifyChanged();
                break;

            // Kind 4 only dismisses the dialog owner.
            case 4:
                ((MessageAlertDialog) owner).dismiss();
                break;

            case 3:
                CloseableLayout cl = (CloseableLayout) owner;
                // The close listener is optional, and a click with none set does nothing.
                CloseClickListener close = cl.f;
                if (close != null)
                    close.onCloseClick();
                break;

            case 2:
                AlertControllerState ac = (AlertControllerState) owner;
                // Each button sends a copy of its stored message via Message.obtain, so the stored
                // template survives for later clicks; a button with no message sends nothing.
                if (view == ac.positiveButton && ac.positiveMessage != null)
                {
                    msg = Message.obtain(ac.positiveMessage);
                }
                else if (view == ac.negativeButton && ac.negativeMessage != null)
                {
                    msg = Message.obtain(ac.negativeMessage);
                }
                else if (view == ac.neutralButton)
                {
                    Message neutralMessage = ac.neutralMessage;
                    if (neutralMessage != null) msg = Message.obtain(neutralMessage);
                }
                if (msg != null)
                    msg.sendToTarget();
                // Whichever button was pressed, message 1 with the dialog as its object is sent to
                // the controller's handler afterwards.
                ac.handler.obtainMessage(1, ac.dialog).sendToTarget();
                break;

            case 1:
                ((ClickAction) owner).perform();
                break;

            case 0:
                AccountLinkingAdapter manager = (AccountLinkingAdapter) owner;
                AccountLinkingFragment fa = manager.fragment;
                // The view's layout position indexes the item array; -1 means the view is not
                // currently laid out in the list, so the click is dropped.
                int pos = fa.recyclerView.getChildLayoutPosition(view);
                if (pos == -1) break;
                AccountLinkItem it = fa.itemAdapter.items[pos];
                if (it.linked)
                {
                    // Already linked: ask for confirmation before resetting the link.
                    AlertDialogBuilder builder = new AlertDialogBuilder(fa.getActivity(), R.style.Theme_Dialog_Alert);
                    builder.setTitle(R.string.account_linking_link_reset_confirm_dialog_title);
                    builder.message = fa.getString(R.string.account_linking_link_reset_confirm_dialog_msg, it.getAccountName());
                    builder.messageGravity = Gravity.CENTER;
                    builder.messageTextAppearance = R.style.TextAppearance_Large;
                    // Confirming hands the fragment and item to a dialog handler of kind 0; cancel
                    // has no listener and only closes the dialog.
                    builder.setPositiveButton(R.string.account_linking_link_reset_confirm_dialog_ok, new DialogClickHandler(0, fa, it));
                    builder.setNegativeButton(R.string.account_linking_link_reset_confirm_dialog_cancel, null);
                    builder.create().show();
                }
                else
                {
                    Objects.toString(it);
                    ModeKind mode = it.type;
                    // Platform by ordinal: 0 goes to Facebook login, 1 to Google sign-in and 3 to
                    // VK, while 2 and any other value only log a warning.
                    int ord = mode.ordinal();
                    if (ord != 0)
                    {
                        if (ord != 1)
                        {
                            if (ord != 3)
                            {
                                Log.w("AccountLinkingFragment", "Unsupported platform to create link: " + mode);
                            }
                            else if (VK.isLoggedIn())
                            {
                                // When VK already has a session, linking runs as a task shown in a
                                // dialog with a callback of kind 4. Otherwise VK login starts with
                                // the fixed scopes, and nothing is linked on this click.
                                VkAccountTask vkTask = new VkAccountTask(fa.getActivity());
                                TaskDialogLauncher pt = new TaskDialogLauncher(fa.getFragmentManager(), vkTask, null);
                                pt.callback = new AccountLinkingCallback(fa, it, 4);
                                pt.show();
                            }
                            else
                            {
                                VK.login(fa.getActivity(), Arrays.asList(VkScopes.SCOPES));
                            }
                        }
                        else
                        {
                            GoogleSignInHelper gsh = fa.loginState;
                            // When not signed in to Google, a callback of kind 3 is stored on the
                            // helper before sign-in starts.
                            if (!gsh.signedIn)
                            {
                                gsh.listener = new AccountLinkingCallback(fa, it, 3);
                                gsh.signIn((BaseActivity) fa.getActivity());
                            }
                            else
                            {
                                // Already signed in: the id token is refreshed, then the account
                                // id, token and display name are copied into the item. Linking
                                // proceeds only if an account id is present, but the item's id is
                                // overwritten even when it is null.
                                gsh.refreshIdToken();
                                gsh = fa.loginState;
                                String accountId = gsh.accountId;
                                it.accountId = accountId;
                                if (accountId != null)
                                {
                                    it.accessToken = gsh.idToken;
                                    it.displayName = gsh.displayName;
                                    fa.linkAccount(it);
                                }
                            }
                        }
                    }
                    else
                    {
                        // The Facebook callback is registered on the fragment's callback manager
                        // before login starts, so the login result has a receiver.
                        FacebookLinkCallback fbCb = new FacebookLinkCallback(fa, it);
                        LoginManager.getInstance().registerCallback(fa.callbackManager, fbCb);
                        LoginManager.getInstance().logInWithReadPermissions(
                                fa, Arrays.asList(BaseLoginActivity.READ_PERMISSIONS));
                    }
                }
                break;

            default:
                // If d is set, its n method receives c's current position, or 0 when c is not
                // playing. A runnable of kind 7 is then queued on the UI thread, and the activity
                // finishes.
                VideoPlayerActivity player = (VideoPlayerActivity) owner;
                int playerState = VideoPlayerActivity.e;
                if (player.d != null)
                {
                    int position = player.c.isPlaying() ? player.c.getCurrentPosition() : 0;
                    player.d.n(position, false);
                }
                player.runOnUiThread(new ActivityRunnable(player, 7));
                player.finish();
                break;
        }
    }
}
