/*
 * Bridges many unrelated callback and helper interfaces through one object whose only field,
 * target, holds whatever the chosen constructor stored. That can be a notification Bundle copy, a
 * list of timed cue groups, a stack of ByteString pieces, a thread pool, a splitter adapter, an
 * MRAID view or adapter, an activity, a fragment or another receiver. Each method casts target to
 * the one type it needs, so an instance can only serve the methods whose cast matches what it was
 * built with; any other call throws ClassCastException. The Bundle readers fall back between two
 * notification key prefixes, the cue methods keep groups ordered by start time, and the MRAID
 * methods relay view events to trackers, listeners and ad callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.explorestack.protobuf.ByteString;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.protobuf.micro.MessageMicro;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.app.activities.MakeAvatarActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.NearbyPlayersListFragment;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;
import com.renlano.client.android.services.ParcelableObject;
import com.renlano.client.android.services.tournaments.ITournamentShootOutCancelResponse;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.vast.activity.VastActivity;
import io.bidmachine.iab.view.CloseableLayout;
import io.bidmachine.nativead.view.MediaView;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.UUID;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * No method keeps state beyond target, so the interface a caller uses must match the constructor
 * that built the instance.
 */
public final class ShootOutCancelCallback implements ResultListener, VideoLoadCallback, CueParser,
       MraidViewEvents, MraidAdViewEvents, CancelListener, CueTimeline, LoadCallback, OnUserEarnedRewardListener,
       ContextMenuClickListener, ResponseHandler, PanelMenuCallback, AdLoadListener, RefreshListener,
       BarcodeEncoder, CompletionListener
{
   /**
    * Set once by a constructor and never reassigned; its runtime type decides which methods can
    * run without a ClassCastException.
    */
   public final Object target;
   
   /**
    * Rejects a null bundle through the null-check helper, then keeps a copy made by the Bundle
    * copy constructor, so later puts into the caller's bundle don't change what getString and the
    * other readers see.
    */
   public ShootOutCancelCallback(Bundle bundle)
   {
      if (bundle == null)
      {
         NullChecks.throwParameterIsNull("data");
         throw null;
      }
      target = new Bundle(bundle);
   }
   
   public ShootOutCancelCallback(int kind)
   {
      // The kind selects the backing object. The default ByteReader is the one parse casts target
      // to.
      switch (kind)
      {
         // Kind 16 gives the ArrayList the cue methods cast target to, 17 the ArrayDeque
         // insertBalanced pushes onto, and 27 the Ean13Encoder that encode delegates to.
         case 16:
            this.target = new ArrayList();
            break;
         case 17:
            this.target = new ArrayDeque();
            break;
         case 22:
            this.target = new ValueBuffer(7);
            break;
         case 24:
            this.target = new SparseArray();
            break;
         case 27:
            this.target = new Ean13Encoder(0);
            break;
         default:
            this.target = new ByteReader();
            break;
      }
   }
   
   /**
    * Stores any receiver unchanged; the caller must pass the type the intended methods cast to,
    * such as an MraidView, a LoadJob or a MakeAvatarActivity.
    */
   public ShootOutCancelCallback(Object object)
   {
      target = object;
   }
   
   /**
    * Builds a pool with no core threads, no thread limit and a SynchronousQueue, which holds no
    * tasks, so each task goes straight to an idle thread or a new one; threads idle for 60 seconds
    * end.
    */
   public ShootOutCancelCallback(WorkerThreadFactory threadFactory)
   {
      target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }
   
   public ShootOutCancelCallback(UUID deviceIdentifier,
         int parameterCount, byte[] address)
   {
      target = deviceIdentifier;
   }
   
   /**
    * getClass() throws NullPointerException for a null adapter before it is stored; the MRAID
    * adapter callbacks below cast target back to MraidAdapter.
    */
   public ShootOutCancelCallback(MraidAdapter adapter)
   {
      adapter.getClass();
      target = adapter;
   }
   
   /**
    * Reports true when the "e" flag under either prefix is the string "1"; the replace turns
    * "gcm.n.e" into "gcm.notification.e". Any other value or a missing key gives false. Reads the
    * bundle passed in, not target.
    */
   public static boolean isNotification(Bundle bundle)
   {
      return "1".equals(bundle.getString("gcm.n.e")) ||
            "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.",
                  "gcm.notification.")));
   }
   
   /**
    * Wraps a single-character matcher in a DelegatingAdapter and stores it as target, which is the
    * type split casts to, so split works only on instances made here.
    */
   public static ShootOutCancelCallback splitOn(char separator)
   {
      SingleCharMatcher matcher = new SingleCharMatcher(separator);
      return new ShootOutCancelCallback(new DelegatingAdapter(matcher, 19));
   }
   
   /**
    * Drops only the six-character short prefix, for log messages: "gcm.n.title" becomes "title",
    * while "gcm.notification.title" comes back unchanged.
    */
   public static String stripPrefix(String key)
   {
      if (key.startsWith("gcm.n.")) {
         return key.substring(6);
      }
      return key;
   }
   
   @Override
   public void onAdViewOpenBrowser(MraidAdView view, String url)
   {
      MraidView mraidView = (MraidView) target;
      // When o is null nothing happens, not even the loading indicator.
      if (mraidView.o == null)
      {
         return;
      }
      mraidView.setLoadingVisible(true);
      // The view itself goes in as the third, ClickCallback argument.
      mraidView.o.openBrowser(mraidView, url, mraidView);
   }
   
   @Override
   public void onAdViewOpenSecondaryUrl(MraidAdView view, String url)
   {
      MraidView mraidView = (MraidView) target;
      if (mraidView.o == null)
      {
         return;
      }
      mraidView.setLoadingVisible(true);
      // The click is recorded before the URL is handed on, and only when an AdEventTracker is
      // present in p.
      AdEventTracker tracker = mraidView.p;
      if (tracker != null)
      {
         tracker.onAdClicked();
      }
      mraidView.o.openSecondaryUrl(mraidView, url, mraidView);
   }
   
   /**
    * Relays a show failure: the AdEventTracker in p records the error first, then the listener in
    * o gets onShowFailed; each step is skipped when its field is null.
    */
   @Override
   public void onAdViewShowFailed(MraidAdView view, AdErrorInfo error)
   {
      MraidView mraidView = (MraidView) target;
      AdEventTracker tracker = mraidView.p;
      if (tracker != null)
      {
         tracker.onError(error);
      }
      MraidViewEvents listener = mraidView.o;
      if (listener != null)
      {
         listener.onShowFailed(mraidView, error);
      }
   }
   
   @Override
   public void onLoadStarted(LoadTask task, long elapsedRealTime, long loadDuration, int retryCount)
   {
   }
   
   /**
    * Forwards the IO failure to the job's listener and returns the default error action; the sizes
    * and the retry count are not consulted.
    */
   @Override
   public LoadErrorAction onLoadError(LoadTask task, long elapsedRealTime, long size,
         IOException error, int bytesLoaded)
   {
      ((LoadJob) target).listener.fail(error);
      return LoadErrorActions.DEFAULT;
   }
   
   /**
    * Logs the failure, then calls l(1) and clears the s flag on the MediaView held in target.
    */
   @Override
   public void onVideoLoadFailed(VideoLoader listener)
   {
      AdLog.debug("MediaView video is not loaded");
      MediaView view = (MediaView) target;
      MediaView sharedView = MediaView.C;
      view.l(1);
      view.s = false;
   }
   
   /**
    * Ignored while u is set. Once the view is viewable, E is set and not cleared here, so a later
    * invisible event leaves E true; j receives each visibility change that gets past u.
    */
   @Override
   public void onAdViewVisibilityChanged(MraidAdView view, boolean isViewable)
   {
      MraidView mraidView = (MraidView) target;
      if (mraidView.u)
      {
         return;
      }
      if (isViewable)
      {
         if (!mraidView.E)
         {
            mraidView.E = true;
         }
      }
      mraidView.j(isViewable);
   }
   
   /**
    * The String parameter, despite its name, is the URL being opened, and the ClickCallback is
    * wrapped in a CallbackAdapter. The click is reported to the adapter before opening, and the
    * getClass() calls throw NullPointerException on a null URL or context.
    */
   @Override
   public void openPrimaryUrl(MraidView view, String showCustomClose, ClickCallback url)
   {
      showCustomClose.getClass();
      ((ListenerRegistry2) (MraidAdapter) target).notifyClicked();
      Context context = view.getContext();
      context.getClass();
      CallbackAdapter callback = new CallbackAdapter(url, 0);
      PrimaryUrlHandler loader = UrlHandlers.primary;
      loader.getClass();
      UrlOpener.open(loader, context, showCustomClose, callback);
   }
   
   /**
    * Calls n() once content is ready; onAdViewPageLoaded calls the same method on full loads.
    */
   @Override
   public void onAdViewContentReady(MraidAdView view)
   {
      MraidView mraidView = (MraidView) target;
      int alsoBlocked = MraidView.J;
      mraidView.n();
   }
   
   /**
    * Hands the loaded URI to the VideoPlayer in c when c is set, then calls g(); c is cast to
    * VideoPlayer, so another VideoController there would throw.
    */
   @Override
   public void onVideoLoaded(VideoLoader listener, Uri videoUri)
   {
      AdLog.debug("MediaView video is loaded");
      MediaView view = (MediaView) target;
      VideoController callback = view.c;
      if (callback != null)
      {
         VideoPlayer callbackImpl = (VideoPlayer) callback;
         callbackImpl.videoUri = videoUri;
      }
      view.g();
   }
   
   /**
    * Passes load completion on to the adapter, which must be a MraidAdAdapter for the cast to
    * succeed.
    */
   @Override
   public void onLoaded(MraidView view)
   {
      ((MraidAdAdapter) (MraidAdapter) target).handleLoaded(view);
   }
   
   /**
    * Same relay order as the other error events: tracker first, then onRuntimeError on the
    * listener, each only when non-null.
    */
   @Override
   public void onAdViewRuntimeError(MraidAdView view, AdErrorInfo error)
   {
      MraidView mraidView = (MraidView) target;
      AdEventTracker tracker = mraidView.p;
      if (tracker != null)
      {
         tracker.onError(error);
      }
      MraidViewEvents listener = mraidView.o;
      if (listener != null)
      {
         listener.onRuntimeError(mraidView, error);
      }
   }
   
   /**
    * Only Boolean.TRUE picks the success message; false or a null result shows the error message.
    * The activity is finished after the toast, but only while isActive() reports true.
    */
   @Override
   public void onResult(Object boolResult)
   {
      Boolean boolParsResult = (Boolean) boolResult;
      MakeAvatarActivity activity = (MakeAvatarActivity) target;
      AppUtils
            .makeStyledToast(activity,
                  activity.getString(Boolean.TRUE.equals(boolParsResult) ?
                        R.string.upload_avatar_to_server_success :
                        R.string.upload_avatar_to_server_err),
                        1).show();
      if (activity.isActive())
      {
         activity.finish();
      }
   }
   
   /**
    * Forwards the message to o when it is set; otherwise the message is dropped.
    */
   @Override
   public void onAdViewMessage(MraidAdView view, String url)
   {
      MraidView mraidView = (MraidView) target;
      MraidViewEvents listener = mraidView.o;
      if (listener != null)
      {
         listener.onMessage(mraidView, url);
      }
   }
   
   /**
    * Only the context-menu button reacts; other views do nothing. The list item must be a
    * ContactItem. The six action keys go with the contact to runFor through a DelayedCallRunnable.
    */
   @Override
   public void onContextMenuClick(View view, ListItem menuItem)
   {
      ContactItem userId = (ContactItem) menuItem;
      if (view.getId() == R.id.btn_context_menu)
      {
         PrefsWriter menu = ((NearbyPlayersListFragment) target).activityHelper;
         String[] actions = {"profile", "open_chat", "invite_to_table",
               "where_is_playing", "add_to_friends", "remove_from_ignored"};
         menu.getClass();
         menu.runFor(userId, new DelayedCallRunnable(menu, userId, actions, 14));
      }
   }
   
   /**
    * Reads a run of length-prefixed boxes from offset and turns each box of the cue type into one
    * TextCue. Every box header is 8 bytes: a size that counts the header itself, then a type.
    * Inside a cue box, child boxes of two types supply settings and text, and other children are
    * read and discarded. All cues go out in one TimedCueList with both times set to the unset
    * sentinel.
    */
   @Override
   public void parse(byte[] bytes, int offset, int length, ParseOptions options, CueConsumer output)
   {
      TextCue cue;
      ByteReader reader = (ByteReader) target;
      // The limit is offset + length, not length, because the reader works on the whole array and
      // starts at offset.
      reader.reset(bytes, offset + length);
      reader.setPosition(offset);
      ArrayList cues = new ArrayList();
      while (reader.bytesLeft() > 0)
      {
         // At least 8 bytes must remain for a box header; the check's message names an incomplete
         // top-level header.
         ParseChecks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
         int boxSize = reader.readInt();
         // Top-level boxes of any other type are skipped whole by boxSize - 8 in the else branch.
         if (reader.readInt() == 1987343459)
         {
            CharSequence cueText = null;
            CueBuilder cueBuilder = null;
            // Counts the child bytes left in this cue box; a 24-byte box holding one 16-byte child
            // starts at 16, drops to 8 after the child header and to 0 after its 8-byte payload.
            int remaining = boxSize - 8;
            while (remaining > 0)
            {
               ParseChecks.checkInput("Incomplete vtt cue box header found.", remaining >= 8);
               int cueBoxSize = reader.readInt();
               int cueBoxType = reader.readInt();
               remaining -= 8;
               // The payload is decoded as UTF-8 before its type is checked and skipBytes moves
               // past it, so unknown child types are still consumed and the reader stays aligned
               // on the next header.
               int payloadSize = cueBoxSize - 8;
               byte[] data = reader.data;
               int position = reader.position;
               int sdkInt = PlatformUtil.sdkInt;
               String payload = new String(data, position, payloadSize, StandardCharsets.UTF_8);
               reader.skipBytes(payloadSize);
               remaining -= payloadSize;
               // A settings child replaces any earlier builder, so with repeated settings children
               // the last one wins.
               if (cueBoxType == 1937011815)
               {
                  VttCueSettings settings = new VttCueSettings();
                  VttCueText.parseSettings(payload, settings);
                  cueBuilder = settings.toBuilder();
               }
               else if (cueBoxType == 1885436268)
               {
                  // The text is trimmed before parsing; a later text child overwrites an earlier
                  // one.
                  cueText = VttCueText.parseCueText(null, payload.trim(), Collections.emptyList());
               }
            }
            // A cue box without a text child yields an empty-text cue instead of being dropped.
            if (cueText == null)
            {
               cueText = "";
            }
            if (cueBuilder != null)
            {
               cueBuilder.text = cueText;
               cue = cueBuilder.build();
            }
            else
            {
               Pattern cuePattern = VttCueText.CUE_PATTERN;
               // Without a settings child the cue is built from default settings carrying the
               // parsed text.
               VttCueSettings settings = new VttCueSettings();
               settings.text = cueText;
               cue = settings.toBuilder().build();
            }
            cues.add(cue);
         }
         else
         {
            reader.skipBytes(boxSize - 8);
         }
      }
      // Both times carry the sentinel the cue methods below treat as unset.
      output.accept(new TimedCueList(cues, -9223372036854775807L, -9223372036854775807L));
   }
   
   /**
    * Forwards the close to o when it is set.
    */
   @Override
   public void onAdViewClosed(MraidAdView view)
   {
      MraidView mraidView = (MraidView) target;
      MraidViewEvents listener = mraidView.o;
      if (listener != null)
      {
         listener.onClosed(mraidView);
      }
   }
   
   /**
    * Reports runtime errors to the adapter's notifyError; the error details are not passed on.
    */
   @Override
   public void onRuntimeError(MraidView view, AdErrorInfo errorInfo)
   {
      ((ListenerRegistry2) (MraidAdapter) target).notifyError();
   }
   
   /**
    * Hides the loading indicator, calls i when j reports active, and lets the tracker see the
    * WebView. In FullLoad mode n() runs unless the URL is the empty page
    * data:text/html,<html></html>, so only real content triggers it.
    */
   @Override
   public void onAdViewPageLoaded(MraidAdView view, String url, WebView webView, boolean isSuccess)
   {
      MraidView mraidView = (MraidView) target;
      int viewState = MraidView.J;
      mraidView.setLoadingVisible(false);
      if (mraidView.j.isActive())
      {
         mraidView.i(mraidView, isSuccess);
      }
      AdEventTracker tracker = mraidView.p;
      if (tracker != null)
      {
         tracker.onWebViewLoaded(webView);
      }
      if (mraidView.q == LoadMode.FullLoad)
      {
         if (!url.equals("data:text/html,<html></html>"))
         {
            mraidView.n();
         }
      }
   }
   
   /**
    * Restarting loader 0 drops its current data and loads again, with the fragment itself as the
    * loader callbacks.
    */
   @Override
   public void onRefresh(PullToRefreshBase pullToRefreshBase)
   {
      UserProfileAwardsListFragment profileAwardsListFragment = (UserProfileAwardsListFragment) target;
      profileAwardsListFragment.getLoaderManager().restartLoader(0, null, profileAwardsListFragment);
   }
   
   /**
    * Same gating as the secondary URL path: with no listener in o there is no indicator and no
    * click record.
    */
   @Override
   public void onAdViewOpenPrimaryUrl(MraidAdView view, String url)
   {
      MraidView mraidView = (MraidView) target;
      if (mraidView.o == null)
      {
         return;
      }
      mraidView.setLoadingVisible(true);
      AdEventTracker tracker = mraidView.p;
      if (tracker != null)
      {
         tracker.onAdClicked();
      }
      mraidView.o.openPrimaryUrl(mraidView, url, mraidView);
   }
   
   /**
    * Reads the shared enabled flag under LoadState.LOCK so it sees the value last written under
    * that lock. When disabled, the job fails with an IOException wrapping a
    * ConcurrentModificationException instead of completing; otherwise complete() runs.
    */
   @Override
   public void onLoadCompleted(LoadTask task, long elapsedRealtimeEpoch, long loadDurationMs)
   {
      LoadJob job = (LoadJob) target;
      boolean enabled;
      synchronized (LoadState.LOCK)
      {
         enabled = LoadState.enabled;
      }
      if (!enabled)
      {
         IOException error = new IOException(new ConcurrentModificationException());
         job.listener.fail(error);
         return;
      }
      job.complete();
   }
   
   @Override
   public void onExpanded(MraidView view)
   {
   }
   
   /**
    * Passes the new orientation spec to h.
    */
   @Override
   public void onAdViewOrientationChanged(MraidAdView view, OrientationSpec assetsLoader)
   {
      MraidView mraidView = (MraidView) target;
      int viewState = MraidView.J;
      mraidView.h(assetsLoader);
   }
   
   /**
    * Moves the WebView into an expanded CloseableLayout. The layout in k is created and attached
    * to the root only when k is null or has no parent, so repeated expands reuse it. The root is
    * looked up from p()'s context, falling back to the view's own; if the root isn't a ViewGroup a
    * warning is logged and false is returned with nothing moved.
    */
   @Override
   public boolean onAdViewExpand(MraidAdView view, MraidWebView webView,
         OrientationSpec assetsLoader, boolean openBrowser)
   {
      MraidView mraidView = (MraidView) target;
      View layout = mraidView.k;
      if (layout == null || layout.getParent() == null)
      {
         Context context = mraidView.p();
         if (context == null)
         {
            context = mraidView.getContext();
         }
         View vgRoot = ViewHierarchy.findRootView(context, mraidView);
         if (!(vgRoot instanceof ViewGroup))
         {
            Object[] args = new Object[0];
            LogMessage message = new LogMessage("Can't add expanded view because can't find required parent", args, 1);
            AdViewLog.warn("MraidView", message);
            return false;
         }
         mraidView.k = new CloseableLayout(mraidView.getContext());
         mraidView.k.setCloseClickListener(mraidView);
         ((ViewGroup) vgRoot).addView(mraidView.k);
      }
      // A View can have only one parent, so the WebView is detached first; addView throws
      // IllegalStateException for a child that still has a parent.
      ViewParents.removeFromParent(webView);
      mraidView.k.addView(webView);
      // i and h then run with the expanded layout and the orientation spec, and true reports the
      // expand as handled.
      mraidView.i(mraidView.k, openBrowser);
      mraidView.h(assetsLoader);
      return true;
   }
   
   // Pushes the piece onto the stack, merging it with smaller pieces so the rope stays balanced.
   public void insertBalanced(ByteString output)
   {
      // Balanced pieces are pushed or merged here; an unbalanced w4 is split into c and d further
      // down and each half inserted, so the recursion descends until it reaches balanced parts.
      if (output.isBalanced())
      {
         int size = output.size();
         // binarySearch returns -(insertion point) - 1 for a size not in w4.g, and the next two
         // lines turn that into insertion point - 1, the index of the largest entry below size. A
         // result of -5 becomes depth 3; an exact match keeps its own index.
         int depth = Arrays.binarySearch(com.explorestack.protobuf.w4.g, size);
         if (depth < 0)
         {
            depth++;
            depth = -depth - 1;
         }
         // Merging happens only when the stack top is shorter than w4.c(depth + 1); an empty stack
         // or a longer top just gets the piece pushed.
         int minLength = com.explorestack.protobuf.w4.c(depth + 1);
         ArrayDeque stack = (ArrayDeque) target;
         if (!stack.isEmpty() && ((ByteString) stack.peek()).size() < minLength)
         {
            // First every top shorter than w4.c(depth) is concatenated into one prefix; each piece
            // popped later lies deeper in the stack and so becomes the left side.
            int minPrefixLength = com.explorestack.protobuf.w4.c(depth);
            ByteString prefix = (ByteString) stack.pop();
            while (!stack.isEmpty() && ((ByteString) stack.peek()).size() < minPrefixLength)
            {
               ByteString left = (ByteString) stack.pop();
               prefix = new com.explorestack.protobuf.w4(left, prefix);
            }
            // The prefix goes left of the new piece, keeping byte order: older stack entries
            // precede newer ones.
            com.explorestack.protobuf.w4 rope = new com.explorestack.protobuf.w4(prefix, output);
            // Keeps absorbing the next stack entry while it is shorter than w4.c of the combined
            // length's depth plus one, recomputing that depth from rope.b on each pass as the rope
            // grows.
            while (!stack.isEmpty())
            {
               int totalLength = rope.b;
               int ropeDepth = Arrays.binarySearch(com.explorestack.protobuf.w4.g, totalLength);
               if (ropeDepth < 0)
               {
                  ropeDepth++;
                  ropeDepth = -ropeDepth - 1;
               }
               ropeDepth++;
               int nextMinLength = com.explorestack.protobuf.w4.c(ropeDepth);
               if (((ByteString) stack.peek()).size() >= nextMinLength)
               {
                  break;
               }
               ByteString left = (ByteString) stack.pop();
               rope = new com.explorestack.protobuf.w4(left, rope);
            }
            stack.push(rope);
            return;
         }
         stack.push(output);
         return;
      }
      if (output instanceof com.explorestack.protobuf.w4)
      {
         com.explorestack.protobuf.w4 rope = (com.explorestack.protobuf.w4) output;
         insertBalanced(rope.c);
         insertBalanced(rope.d);
         return;
      }
      // Any other unbalanced ByteString type can't be split here, so it is reported as unexpected.
      TypeErrors.unexpectedType(output.getClass(), "Has a new type of ByteString been created? Found ");
   }
   
   /**
    * Picks the last group whose start is at or before the time. With starts 0, 100, 200 and time
    * 150 the index is 2, so group 1 is chosen; if its end is 140 the result is empty, and if its
    * end is unset its cues are returned. A time before the first start gives the empty sequence.
    */
   @Override
   public CueSequence getCuesAtTime(long presentationTimeUs)
   {
      int count = indexOfFirstCueAfter(presentationTimeUs);
      if (count == 0)
      {
         SequenceHolder holder = CueSequence.DEFAULT;
         return ArrayCueSequence.EMPTY;
      }
      TimedCueGroup group = (TimedCueGroup) ((ArrayList) target).get(count - 1);
      long endTime = group.endTimeUs;
      if (endTime != -9223372036854775807L)
      {
         if (presentationTimeUs >= endTime)
         {
            SequenceHolder holder = CueSequence.DEFAULT;
            return ArrayCueSequence.EMPTY;
         }
      }
      return group.cues;
   }

   /**
    * Writes the object with the four formatting flags from the JsonSettings in target. An
    * IOException is swallowed, so a failure returns whatever text reached the StringWriter before
    * it.
    */
   public String toJson(Object output)
   {
      StringWriter writer = new StringWriter();
      try
      {
         JsonSettings settings = (JsonSettings) target;
         JsonTextWriter mapper = new JsonTextWriter(writer,
               settings.indent, settings.htmlSafe,
               settings.lenient, settings.serializeNulls);
         mapper.write(output);
         mapper.finish();
         mapper.out.flush();
      } catch(IOException e) { }
      return writer.toString();
   }
   
   /**
    * Returns the first time after position at which the shown cues change, or Long.MIN_VALUE when
    * none follows. Before the first group it is that group's start; between starts, the previous
    * group's end wins when set and strictly between position and the next start. Example: groups
    * 0–50 and 100–unset give 50 for position 20 and 100 for position 60.
    */
   @Override
   public long getNextCueChangeTime(long position)
   {
      Object cueGroups = target;
      long timeUs = Long.MIN_VALUE;
      if (((ArrayList<?>) cueGroups).isEmpty())
      {
         return timeUs;
      }
      if (position < ((TimedCueGroup) ((ArrayList<?>)cueGroups).get(0)).startTimeUs)
      {
         return ((TimedCueGroup) ((ArrayList<?>)cueGroups).get(0)).startTimeUs;
      }
      for (int i = 1; i < ((ArrayList<?>)cueGroups).size(); i++)
      {
         TimedCueGroup group = (TimedCueGroup) ((ArrayList<?>)cueGroups).get(i);
         long startTime = group.startTimeUs;
         if (position < startTime)
         {
            long previousEnd = ((TimedCueGroup) ((ArrayList<?>)cueGroups).get(i - 1)).endTimeUs;
            if (previousEnd != -9223372036854775807L)
            {
               if (previousEnd > position)
               {
                  if (previousEnd < startTime)
                  {
                     return previousEnd;
                  }
               }
            }
            return startTime;
         }
      }
      // Past the last start only the last group's end can follow, and only when it is set and
      // later than position.
      long lastEnd = ((TimedCueGroup) CollectionUtils.getLast((ArrayList<?>)cueGroups)).endTimeUs;
      if (lastEnd != -9223372036854775807L)
      {
         if (position < lastEnd)
         {
            return lastEnd;
         }
      }
      return timeUs;
   }
   
   /**
    * True for "1" or any case of "true"; a missing key gives null, which parseBoolean treats as
    * false.
    */
   public boolean getBoolean(String key)
   {
      String value = getString(key);
      return "1".equals(value) || Boolean.parseBoolean(value);
   }
   
   /**
    * Removes every group that started at or before the time, including one still showing; with
    * starts 0, 100, 200 and time 150 the first two go.
    */
   @Override
   public void discardCuesBeforeTime(long presentationTimeUs)
   {
      int count = indexOfFirstCueAfter(presentationTimeUs);
      if (count > 0)
      {
         ((ArrayList) target).subList(0, count).clear();
      }
   }

   /**
    * Linear scan of the start-ordered list for the first start strictly after the time; returns
    * size() when none is later and 0 when the list is empty or its first start is later.
    */
   public int indexOfFirstCueAfter(long presentationTimeUs)
   {
      for (int i = 0; i < ((ArrayList) target).size(); i++)
      {
         if (presentationTimeUs < ((TimedCueGroup) ((ArrayList) target).get(i)).startTimeUs)
         {
            return i;
         }
      }
      return ((ArrayList) target).size();
   }
   
   @Override
   public void clear()
   {
      ((ArrayList) target).clear();
   }
   
   /**
    * Backward counterpart of getNextCueChangeTime: gives the unset sentinel when the list is empty
    * or the time precedes the first start. A time equal to a later start returns that start;
    * between starts, the previous group's end is used when set and not after the time, else that
    * group's start. Example: groups 0–50 and 100–unset give 50 for time 70 and 0 for time 40.
    */
   @Override
   public long getPreviousCueChangeTime(long timeUs)
   {
      Object cueGroups = target;
      if (((ArrayList) cueGroups).isEmpty() || timeUs < ((TimedCueGroup) ((ArrayList) cueGroups).get(0)).startTimeUs)
      {
         return -9223372036854775807L;
      }
      for (int i = 1; i < ((ArrayList)cueGroups).size(); i++)
      {
         long startTime = ((TimedCueGroup) ((ArrayList)cueGroups).get(i)).startTimeUs;
         if (timeUs == startTime)
         {
            return startTime;
         }
         if (timeUs < startTime)
         {
            TimedCueGroup group = (TimedCueGroup) ((ArrayList)cueGroups).get(i - 1);
            long previousEnd = group.endTimeUs;
            if (previousEnd != -9223372036854775807L)
            {
               if (previousEnd <= timeUs)
               {
                  return previousEnd;
               }
            }
            return group.startTimeUs;
         }
      }
      TimedCueGroup lastGroup = (TimedCueGroup) CollectionUtils.getLast((ArrayList)cueGroups);
      long lastEnd = lastGroup.endTimeUs;
      if (lastEnd != -9223372036854775807L)
      {
         if (timeUs >= lastEnd)
         {
            return lastEnd;
         }
      }
      return lastGroup.startTimeUs;
   }
   
   /**
    * Returns null for a missing, empty or non-numeric value, logging a bad value with the short
    * key name; "12" gives 12, while "1.5" is logged and gives null.
    */
   public Integer getInteger(String key)
   {
      String value = getString(key);
      if (!TextUtils.isEmpty(value))
      {
         try
         {
            return Integer.parseInt(value);
         }
         catch (NumberFormatException e)
         {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int");
         }
      }
      return null;
   }
   
   /**
    * Same sequence as openPrimaryUrl, but through the secondary handler and with the ClickCallback
    * wrapped in a DelegatingAdapter.
    */
   @Override
   public void openSecondaryUrl(MraidView view, String url, ClickCallback redirectHandler)
   {
      url.getClass();
      ((ListenerRegistry2) (MraidAdapter) target).notifyClicked();
      Context context = view.getContext();
      context.getClass();
      DelegatingAdapter delegatingAdapter = new DelegatingAdapter(redirectHandler, 5);
      SecondaryUrlHandler loader = UrlHandlers.secondary;
      loader.getClass();
      UrlOpener.open(loader, context, url, delegatingAdapter);
   }

   /**
    * Empty or missing values give null without logging; malformed JSON is logged and also gives
    * null, so callers can't tell the two apart.
    */
   public JSONArray getJSONArray(String key)
   {
      String value = getString(key);
      if (!TextUtils.isEmpty(value))
      {
         try
         {
            return new JSONArray(value);
         }
         catch (JSONException e)
         {
            Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default");
         }
      }
      return null;
   }

   /**
    * Drops the action when o is null.
    */
   @Override
   public void onAdViewAction(MraidAdView view, AdAction codecType)
   {
      MraidView mraidView = ((MraidView) target);
      MraidViewEvents listener = mraidView.o;
      if (listener == null)
      {
         return;
      }
      listener.onAdAction(mraidView, codecType);
   }
   
   /**
    * Builds {color, second value, third value} from a three-element array such as ["#FF0000", 100,
    * 200]. A wrong length throws JSONException and an unknown color string makes Color.parseColor
    * throw IllegalArgumentException; both are logged and yield null.
    */
   public int[] getLightSettings()
   {
      JSONArray jSONArray = getJSONArray("gcm.n.light_settings");
      if (jSONArray == null)
      {
         return null;
      }
      int[] settings = new int[3];
      try
      {
         if (jSONArray.length() != 3)
         {
            throw new JSONException("lightSettings don't have all three fields");
         }
         int parseColor = Color.parseColor(jSONArray.optString(0));
         // A parsed color equal to this constant is rejected with the transparent-color message.
         if (parseColor == -16777216)
         {
            throw new IllegalArgumentException("Transparent color is invalid");
         }
         settings[0] = parseColor;
         // optInt yields 0 for a missing or non-numeric element instead of failing.
         settings[1] = jSONArray.optInt(1);
         settings[2] = jSONArray.optInt(2);
         return settings;
      }
      catch (JSONException e)
      {
         Log.w("NotificationParams", "LightSettings is invalid: " + jSONArray + ". Skipping setting LightSettings");
      }
      catch (IllegalArgumentException e)
      {
         Log.w("NotificationParams", "LightSettings is invalid: " + jSONArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
      }
      return null;
   }
   
   /**
    * Hands the data and format to CueParsers.toSubtitle with this instance as the parser, so
    * target must be the ByteReader that parse casts to.
    */
   @Override
   public CueSubtitle parseToSubtitle(int type, int format, byte[] data)
   {
      return CueParsers.toSubtitle(this, data, format);
   }
   
   /**
    * Looks up the key plus "_loc_args", so "gcm.n.body" reads "gcm.n.body_loc_args" with
    * getString's prefix fallback. Each element becomes a string through optString, so ["3", 4]
    * gives {"3", "4"} as format arguments.
    */
   public Object[] getLocalizationArgs(String key)
   {
      JSONArray jSONArray = getJSONArray(key.concat("_loc_args"));
      if (jSONArray == null)
      {
         return null;
      }
      int length = jSONArray.length();
      String[] args = new String[length];
      for (int i = 0; i < length; i++)
      {
         args[i] = jSONArray.optString(i);
      }
      return args;
   }
   
   @Override
   public void onLoadCanceled(LoadTask task, long elapsedRealtimeEpoch, long loadDurationMs, boolean wasCanceled)
   {
   }

   /**
    * Looks up the key plus "_loc_key"; getString applies the prefix fallback.
    */
   public String getLocalizationResourceKey(String key)
   {
      return getString(key.concat("_loc_key"));
   }
   
   /**
    * Inserts the group after the last one whose start is not later, so equal starts keep arrival
    * order and the list stays sorted. Returns whether the new group is what the time would show:
    * it has started, hasn't ended, and no later-starting group has begun by then. Example: starts
    * 0 and 100, adding start 50 at time 120 returns false because the group at 100 has already
    * begun.
    */
   @Override
   public boolean addCues(TimedCueGroup cue, long timeUs)
   {
      ArrayList<TimedCueGroup> groups = (ArrayList<TimedCueGroup>) target;
      long startTime = cue.startTimeUs;
      // A group needs a real start; the list is ordered by it.
      ParseChecks.checkArgument(startTime != -9223372036854775807L);
      boolean isActive = false;
      if (startTime <= timeUs)
      {
         long endTime = cue.endTimeUs;
         if (endTime == -9223372036854775807L || timeUs < endTime)
         {
            isActive = true;
         }
      }
      for (int i = groups.size() - 1; i >= 0; i--)
      {
         if (startTime >= groups.get(i).startTimeUs)
         {
            groups.add(i + 1, cue);
            return isActive;
         }
         if (groups.get(i).startTimeUs <= timeUs)
         {
            isActive = false;
         }
      }
      groups.add(0, cue);
      return isActive;
   }
   
   /**
    * Same parse-or-null handling as getInteger, but into a long.
    */
   public Long getEventTime()
   {
      String value = getString("gcm.n.event_time");
      if (!TextUtils.isEmpty(value))
      {
         try
         {
            return Long.parseLong(value);
         }
         catch (NumberFormatException e)
         {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long");
         }
      }
      return null;
   }

   /**
    * Unlike the primary and secondary paths, no click is reported to the adapter here; the
    * ClickUrlCallback receives the adapter and the handler instead.
    */
   @Override
   public void openBrowser(MraidView view, String url, ClickCallback redirectHandler)
   {
      url.getClass();
      Context context = view.getContext();
      context.getClass();
      ClickUrlCallback clickCallback = new ClickUrlCallback((MraidAdapter) target, redirectHandler);
      UrlHandlers.openUrl(context, url, clickCallback);
   }
   
   /**
    * A literal value under config wins. Otherwise the "_loc_key" value names a string resource
    * looked up in the package given by name; an unknown one (identifier 0) gives null. With
    * "_loc_args" present the resource is formatted with them, and a format needing more arguments
    * than given is logged and gives null.
    */
   public String getLocalizedString(String name, Resources resources, String config)
   {
      String value = getString(config);
      if (TextUtils.isEmpty(value))
      {
         value = getLocalizationResourceKey(config);
         if (TextUtils.isEmpty(value))
         {
            return null;
         }
         int identifier = resources.getIdentifier(value, "string", name);
         if (identifier == 0)
         {
            Log.w("NotificationParams", stripPrefix(config.concat("_loc_key")) + " resource not found: " + config + " Default value will be used.");
            return null;
         }
         Object[] args = getLocalizationArgs(config);
         if (args == null)
         {
            return resources.getString(identifier);
         }
         try
         {
            return resources.getString(identifier, args);
         }
         catch (MissingFormatArgumentException e)
         {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(config) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
         }
      }
      return value;
   }
   
   @Override
   public int getMergeMode()
   {
      return 2;
   }
   
   /**
    * When the short-prefix key is absent, tries it with the long prefix, so "gcm.n.title" falls
    * back to "gcm.notification.title"; if neither exists the original key is read and yields null.
    * Keys without the short prefix are read as given.
    */
   public String getString(String key) {
      BaseBundle bundle = (Bundle) target;
      if (!bundle.containsKey(key) && key.startsWith("gcm.n."))
      {
         String alternateKey;
         if (!key.startsWith("gcm.n."))
         {
            alternateKey = key;
         }
         else
         {
            alternateKey = key.replace("gcm.n.", "gcm.notification.");
         }
         if (bundle.containsKey(alternateKey))
         {
            key = alternateKey;
         }
      }
      return bundle.getString(key);
   }
   
   @Override
   public void onClosed(MraidView view)
   {
   }
   
   /**
    * Needs at least two elements; [0, 200, 100] gives {0, 200, 100}, and optLong yields 0 for
    * non-numeric elements. A length of 0 or 1 is logged and gives null.
    */
   public long[] getVibrateTimings()
   {
      JSONArray jSONArray = getJSONArray("gcm.n.vibrate_timings");
      if (jSONArray == null)
      {
         return null;
      }
      try
      {
         if (jSONArray.length() <= 1)
         {
            throw new JSONException("vibrateTimings have invalid length");
         }
         int length = jSONArray.length();
         long[] timings = new long[length];
         for (int i = 0; i < length; i++)
         {
            timings[i] = jSONArray.optLong(i);
         }
         return timings;
      }
      catch (JSONException e)
      {
         Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jSONArray + ". Skipping setting vibrateTimings.");
         return null;
      }
      catch (NumberFormatException e2)
      {
         Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jSONArray + ". Skipping setting vibrateTimings.");
         return null;
      }
   }
   
   /**
    * Converts the MRAID error into an AdFailure and reports it as a load failure on the adapter's
    * callback, which must be an AdProcessCallback.
    */
   @Override
   public void onLoadFailed(MraidView view, AdErrorInfo errorInfo)
   {
      final MraidAdapter adapter = (MraidAdapter) target;
      AdFailure failure = AdErrors.toAdFailure(errorInfo);
      ListenerRegistry2 listenerRegistry = (ListenerRegistry2) adapter;
      listenerRegistry.getClass();
      ((AdProcessCallback)listenerRegistry.callback).processLoadFail(failure);
   }
   
   @Override
   public boolean isAdViewCloseHandled(MraidAdView view)
   {
      return false;
   }
   
   /**
    * Reports the show to the adapter's callback through processShown.
    */
   @Override
   public void onShown(MraidView view)
   {
      ((AdProcessCallback) ((ListenerRegistry2)(MraidAdapter) target).callback).processShown();
   }
   
   /**
    * The error is always logged; it reaches the dispatcher only when it has a handler, and then
    * runs on that handler's thread through an AudioEventTask.
    */
   public void onAudioSinkError(Exception error)
   {
      Logger.error("MediaCodecAudioRenderer", "Audio sink error", error);
      final AudioEventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
      final Handler handler = dispatcher.handler;
      if (handler != null)
      {
         handler.post(new AudioEventTask(dispatcher, error, 1));
      }
   }

   /**
    * Stores the loaded ad in the cache map under its key's id, replacing an earlier ad with that
    * id; ConcurrentHashMap rejects null keys and values with NullPointerException.
    */
   @Override
   public void onAdLoaded()
   {
      VkGroupsJoinCallback callback = ((VkGroupsJoinCallback)target);
      ((ConcurrentHashMap)((AdCache)callback.cache).ads).put(((AdKey)callback.key).id, (LoadedAd)callback.ad);
   }
   
   /**
    * Forwards the reward event without the RewardItem.
    */
   @Override
   public void onUserEarnedReward(RewardItem reward)
   {
      ((RewardedAdHolder)target).rewardListener.onUserEarnedReward();
   }
   
   /**
    * The tracker's onAdShown runs before the listener's onShown, each only when its field is set.
    */
   @Override
   public void onAdViewShown(MraidAdView view)
   {
      MraidView mraidView = (MraidView) target;
      AdEventTracker tracker = mraidView.p;
      if (tracker != null)
      {
         tracker.onAdShown();
      }
      MraidViewEvents listener = mraidView.o;
      if (listener != null)
      {
         listener.onShown(mraidView);
      }
   }
   
   /**
    * Does nothing while f is null. Otherwise the event is null-checked, the session listener, when
    * set, gets a task posted to the main thread, and processFinished runs at once on the calling
    * thread, so it can run before that task.
    */
   public void onVastFinished(VastEvent error)
   {
      VastAdSession session = ((VastActivity) target).f;
      if (session != null)
      {
         error.getClass();
         VastListener listener = session.listener;
         if (listener != null)
         {
            MainThread.post(new VastListenerTask(listener, 1));
         }
         ((AdProcessCallback) ((VastAdapter)session.adapter).callback).processFinished();
      }
   }
   
   /**
    * Only null-checks the URL.
    */
   @Override
   public void onMessage(MraidView view, String url)
   {
      url.getClass();
   }
   
   /**
    * Keeps only keys starting with "google.c.a." plus "from". Looping over the stored bundle while
    * removing from the copy keeps the looped set unchanged; keys "from", "google.c.a.e" and
    * "gcm.n.title" leave the first two.
    */
   public Bundle getAnalyticsParams()
   {
      Bundle bundle = (Bundle) target;
      Bundle params = new Bundle(bundle);
      for (String key : bundle.keySet())
      {
         if (!key.startsWith("google.c.a.") && !key.equals("from"))
         {
            params.remove(key);
         }
      }
      return params;
   }
   
   /**
    * Calls l() on the view for every close request.
    */
   @Override
   public void onAdViewCloseRequested(MraidAdView view)
   {
      ((MraidView) target).l();
   }
   
   /**
    * Tells the RecyclerView the child is detaching and stops its animation before removing it;
    * when no child exists at the index only removeViewAt runs.
    */
   public void removeChildAt(int x)
   {
      RecyclerView recyclerView = (RecyclerView) target;
      View childAt = recyclerView.getChildAt(x);
      if (childAt != null)
      {
         recyclerView.dispatchChildDetached(childAt);
         childAt.clearAnimation();
      }
      recyclerView.removeViewAt(x);
   }
   
   @Override
   public void reset()
   {
   }
   
   /**
    * Load failures follow the same relay order: tracker first, then the listener's onLoadFailed.
    */
   @Override
   public void onAdViewLoadFailed(MraidAdView view, AdErrorInfo error)
   {
      MraidView mraidView = (MraidView) target;
      AdEventTracker tracker = mraidView.p;
      if (tracker != null)
      {
         tracker.onError(error);
      }
      MraidViewEvents listener = mraidView.o;
      if (listener != null)
      {
         listener.onLoadFailed(mraidView, error);
      }
   }
   
   /**
    * Needs an instance made by splitOn. Collects each piece from the SplitIterator in order and
    * returns an unmodifiable list, so callers can't add or remove parts.
    */
   public List split(CharSequence charSequence)
   {
      charSequence.getClass();
      SplitIterator iterator = new SplitIterator((DelegatingAdapter)target, this, charSequence);
      ArrayList parts = new ArrayList();
      while (iterator.hasNext())
      {
         parts.add((String) iterator.next());
      }
      return DesugarCollections.unmodifiableList(parts);
   }
   
   /**
    * Like onLoadFailed, but reports through processShowFail.
    */
   @Override
   public void onShowFailed(MraidView view, AdErrorInfo errorInfo)
   {
      final MraidAdapter adapter = (MraidAdapter) target;
      AdFailure failure = AdErrors.toAdFailure(errorInfo);
      ListenerRegistry2 listenerRegistry = (ListenerRegistry2) adapter;
      listenerRegistry.getClass();
      ((AdProcessCallback)listenerRegistry.callback).processShowFail(failure);
   }

   /**
    * Accepts only format 15: the value gets a leading "0" and the Ean13Encoder in target encodes
    * it as format 8, so "12345678901" becomes "012345678901". Other formats are reported as an
    * illegal argument with the format's name, and null is returned if the reporter returns.
    */
   @Override
   public BitGrid encode(String value, int offset, EnumMap length)
   {
      if (offset == 15)
      {
         return ((Ean13Encoder) target).encode("0" + value, 8, length);
      }
      ErrorReporter.illegalArgument("Can only encode UPC-A, but got " + ErrorText.formatName(offset));
      return null;
   }
   
   /**
    * When the toolbar menu is showing, the window callback hears the panel closed; otherwise it is
    * asked to prepare panel 0 and hears the panel opened only if it agrees.
    */
   @Override
   public void onMenuModeChange(PanelMenu menu)
   {
      MenuCallbackBridge bridge = (MenuCallbackBridge) target;
      final boolean menuShowing = bridge.decor.toolbar.isMenuShowing();
      final Window.Callback windowCallback = bridge.windowCallback;
      if (menuShowing)
      {
         windowCallback.onPanelClosed(108, menu);
      }
      else if (windowCallback.onPreparePanel(0, (View)null, menu))
      {
         windowCallback.onMenuOpened(108, menu);
      }
   }

   /**
    * Wraps a non-null response in a ParcelableObject and passes a null response on as null. A
    * RemoteException from the handler is ignored, and the method returns null on every path.
    */
   @Override
   public Object handleResponse(MessageMicro messageNano)
   {
      NestedMessageHolder response = (NestedMessageHolder) messageNano;
      ParcelableObject object = response != null
            ? new ParcelableObject(new ITournamentShootOutCancelResponse(response))
            : null;
      try {
         ((ISyncResponseHandler) target).onResponse(object);
      }catch(RemoteException e) {
         
      }
      return null;
   }
   
   /**
    * Prefers p()'s context and falls back to the view's own, resolves it against the view,
    * null-checks the result, then performs the action.
    */
   @Override
   public void onAdAction(MraidView view, AdAction codecType)
   {
      WeakReference currentActivity = ActivityTracker.currentActivity;
      Context context = view.p();
      if (context == null)
      {
         context = view.getContext();
      }
      Context resolved = ContextResolver.resolve(context, view);
      resolved.getClass();
      AdActions.perform(resolved, codecType);
   }
   
   /**
    * Finishes the activity if it is still active and answers false on every call.
    */
   @Override
   public boolean isCanceled()
   {
      MakeAvatarActivity activity = (MakeAvatarActivity) target;
      if (activity.isActive())
      {
         activity.finish();
      }
      return false;
   }
   
   @Override
   public boolean onMenuItemSelected(PanelMenu menu, MenuItem item)
   {
      return false;
   }
}
