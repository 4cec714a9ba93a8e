/*
 * Static helpers with no shared state. They map numeric codes to and from names for game actions
 * and player commands, and keep subscription lists for expression subscribers. They also pick a
 * typeface by weight, start and stop animations on a view's direct children, mix hash values, size
 * and write protobuf strings, and build messages for logs and failures.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.yandex.div.core.Disposable;
import com.yandex.div.core.font.DivTypefaceProvider;
import com.yandex.div.core.view2.divs.widgets.DivAnimator;
import com.yandex.div.core.view2.divs.widgets.DivHolderView;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.core.ExpressionSubscriber;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MiscUtils {

   /**
    * Plain int addition, so a sum beyond Integer.MAX_VALUE wraps to a negative value.
    */
   public static int sumOfFive(int a, int b, int c, int d, int e) {
      return a + b + c + d + e;
   }

   /**
    * Codes 1 to 8 map to action names; any other code throws NullPointerException through the
    * throw of null.
    */
   public static String gameActionToString(int action) {
      switch(action) {
      case 1:
         return "DEALING_CARDS";
      case 2:
         return "DEFENDER_TAKE_CARDS";
      case 3:
         return "MOVE_CARDS_TO_OTBOY";
      case 4:
         return "GET_CARDS_FROM_DECK";
      case 5:
         return "ON_MOVE_STARTED";
      case 6:
         return "ON_MOVE_FINISHED";
      case 7:
         return "ON_FIRST_ROUND_STARTED";
      case 8:
         return "ON_NEXT_ROUND_STARTED";
      default:
         throw null;
      }
   }

   /**
    * Codes 1 to 22 map to display names; an unknown code yields the four-letter string "null", not
    * a null reference.
    */
   public static String playerCommandName(int command) {
      String name;
      switch(command) {
      case 1:
         name = "Track";
         break;
      case 2:
         name = "Open";
         break;
      case 3:
         name = "NotifyOpen";
         break;
      case 4:
         name = "Skip";
         break;
      case 5:
         name = "Close";
         break;
      case 6:
         name = "Mute";
         break;
      case 7:
         name = "UnMute";
         break;
      case 8:
         name = "Repeat";
         break;
      case 9:
         name = "Show";
         break;
      case 10:
         name = "Hide";
         break;
      case 11:
         name = "Progress";
         break;
      case 12:
         name = "Schedule";
         break;
      case 13:
         name = "Start";
         break;
      case 14:
         name = "LockVisibility";
         break;
      case 15:
         name = "UnlockVisibility";
         break;
      case 16:
         name = "SimulateClick";
         break;
      case 17:
         name = "OpenPrivacySheet";
         break;
      case 18:
         name = "ToggleStateGroups";
         break;
      case 19:
         name = "Expand";
         break;
      case 20:
         name = "Collapse";
         break;
      case 21:
         name = "RequestPermission";
         break;
      case 22:
         name = "ReportClick";
         break;
      default:
         name = "null";
      }

      return name;
   }

   /**
    * Inverse of gameActionToString: each name maps back to its code 1 to 8. A null or unknown name
    * is reported through a check helper, and 0 is returned if that helper comes back.
    */
   public static int gameActionFromString(String name) {
      int result = 0;
      if (name != null) {
         if (name.equals("DEALING_CARDS")) {
            result = 1;
         } else if (name.equals("DEFENDER_TAKE_CARDS")) {
            result = 2;
         } else if (name.equals("MOVE_CARDS_TO_OTBOY")) {
            result = 3;
         } else if (name.equals("GET_CARDS_FROM_DECK")) {
            result = 4;
         } else if (name.equals("ON_MOVE_STARTED")) {
            result = 5;
         } else if (name.equals("ON_MOVE_FINISHED")) {
            result = 6;
         } else if (name.equals("ON_FIRST_ROUND_STARTED")) {
            result = 7;
         } else if (name.equals("ON_NEXT_ROUND_STARTED")) {
            result = 8;
         } else {
            ArgumentChecks.illegalArgument("No enum constant com.renlano.client.android.services.gameservice.entities.GameAction." + name);
         }
      } else {
         Diagnostics.nullArgument("Name is null");
      }

      return result;
   }

   /**
    * Null and the shared Disposable.NULL placeholder are not added, so closeSubscriptions does not
    * receive them through this path.
    */
   public static void addSubscription(ExpressionSubscriber subscriber, Disposable disposable) {
      if (disposable != null) {
         if (disposable != Disposable.NULL) {
            subscriber.getSubscriptions().add(disposable);
         }
      }
   }

   /**
    * Every subscription is closed before the list is cleared; if a close throws, the remaining
    * ones stay open and the list keeps its entries.
    */
   public static void closeSubscriptions(ExpressionSubscriber subscriber) {
      Iterator iterator = subscriber.getSubscriptions().iterator();

      while(iterator.hasNext()) {
         ((Disposable)iterator.next()).close();
      }

      subscriber.getSubscriptions().clear();
   }

   /**
    * Weight bands: 0 to 349 light, 350 to 449 regular, 450 to 599 medium, everything else bold. So
    * 400 gives regular, 700 gives bold, and a negative weight also falls to bold.
    */
   public static Typeface typefaceForWeight(DivTypefaceProvider provider, int weight) {
      Object typeface;
      if (weight >= 0 && weight < 350) {
         typeface = provider.getLight();
      } else if (weight >= 350 && weight < 450) {
         typeface = provider.getRegular();
      } else if (weight >= 450 && weight < 600) {
         typeface = provider.getMedium();
      } else {
         typeface = provider.getBold();
      }

      return (Typeface)typeface;
   }

   /**
    * Subscriptions are closed before the div and binding context are cleared, and the border
    * drawer is released last.
    */
   public static void resetHolderView(DivHolderView view) {
      view.closeAllSubscription();
      view.setDiv(null);
      view.setBindingContext(null);
      view.releaseBorderDrawer();
   }

   /**
    * Only direct children that are themselves DivAnimator are started; deeper descendants are not
    * visited. The index runs from 0 through childCount inclusive, and getChildAt returns null past
    * the end, so that last step does nothing. A view that is not a ViewGroup is ignored.
    */
   public static void startAnimations(DivAnimator animator) {
      if (animator instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)animator;
         int childCount = group.getChildCount();
         if (childCount >= 0) {
            int index = 0;

            while(true) {
               View child = group.getChildAt(index);
               DivAnimator childAnimator;
               if (child instanceof DivAnimator) {
                  childAnimator = (DivAnimator)child;
               } else {
                  childAnimator = null;
               }

               if (childAnimator != null) {
                  childAnimator.startDivAnimation();
               }

               if (index == childCount) {
                  break;
               }

               ++index;
            }
         }
      }

   }

   /**
    * Mirror of startAnimations with the same child walk, calling stopDivAnimation instead.
    */
   public static void stopAnimations(DivAnimator animator) {
      if (animator instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)animator;
         int childCount = group.getChildCount();
         if (childCount >= 0) {
            int index = 0;

            while(true) {
               View child = group.getChildAt(index);
               DivAnimator childAnimator;
               if (child instanceof DivAnimator) {
                  childAnimator = (DivAnimator)child;
               } else {
                  childAnimator = null;
               }

               if (childAnimator != null) {
                  childAnimator.stopDivAnimation();
               }

               if (index == childCount) {
                  break;
               }

               ++index;
            }
         }
      }

   }

   /**
    * Subtracting the ordinal from Integer.MAX_VALUE reverses the order: ordinal 0 gives 2147483647
    * and ordinal 3 gives 2147483644, so higher ordinals sort first in ascending order.
    */
   public static final int invertValue(int value) {
      return Integer.MAX_VALUE - FilterModes.ordinal(value);
   }

   /**
    * Snake-case keys for the same command codes 1 to 22 as playerCommandName, but an unknown code
    * throws NullPointerException instead of returning a placeholder.
    */
   public static String commandToKey(int command) {
      String key;
      switch(command) {
      case 1:
         key = "track";
         break;
      case 2:
         key = "open";
         break;
      case 3:
         key = "notify_open";
         break;
      case 4:
         key = "skip";
         break;
      case 5:
         key = "close";
         break;
      case 6:
         key = "mute";
         break;
      case 7:
         key = "unmute";
         break;
      case 8:
         key = "repeat";
         break;
      case 9:
         key = "show";
         break;
      case 10:
         key = "hide";
         break;
      case 11:
         key = "progress";
         break;
      case 12:
         key = "schedule";
         break;
      case 13:
         key = "start";
         break;
      case 14:
         key = "lock_visibility";
         break;
      case 15:
         key = "unlock_visibility";
         break;
      case 16:
         key = "simulate_click";
         break;
      case 17:
         key = "open_privacy_sheet";
         break;
      case 18:
         key = "toggle_state_groups";
         break;
      case 19:
         key = "expand";
         break;
      case 20:
         key = "collapse";
         break;
      case 21:
         key = "request_permission";
         break;
      case 22:
         key = "report_click";
         break;
      default:
         throw null;
      }

      return key;
   }

   /**
    * Accepts only codes 1 to 4 and returns them unchanged; any other code throws
    * NullPointerException.
    */
   public static int normalizeCode(int code) {
      int result;
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  throw null;
               }

               result = 4;
            } else {
               result = 3;
            }
         } else {
            result = 2;
         }
      } else {
         result = 1;
      }

      return result;
   }

   /**
    * States 2 and 3 give true and states 1 and 4 give false; any other state throws
    * NullPointerException.
    */
   public static boolean isRetryableState(int state) {
      boolean result;
      if (state != 1) {
         if (state != 2 && state != 3) {
            if (state != 4) {
               throw null;
            }

            result = false;
         } else {
            result = true;
         }
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Shifts value relative to origin, scales it and adds offset: value 5, origin 1, scale 2 and
    * offset 3 give (5 - 1) * 2 + 3 = 11.
    */
   public static float scaleOffset(float value, float origin, float scale, float offset) {
      return (value - origin) * scale + offset;
   }

   /**
    * Uses the float's bit pattern, so 0.0f and -0.0f hash differently while all NaN values hash
    * alike.
    */
   public static int hashFloat(float value, int hash, int multiplier) {
      return multiplier * (hash + Float.floatToIntBits(value));
   }

   /**
    * Nested multiply-add: a 1, b 2, multiplier 31, c 3 and finalMultiplier 31 give 31 * (3 + 31 *
    * 3) = 2976.
    */
   public static int mixHash(int a, int b, int multiplier, int c, int finalMultiplier) {
      return finalMultiplier * (c + multiplier * (b + a));
   }

   /**
    * Dialog queue priorities are plain levels; the level is used as it is.
    */
   public static int priorityOf(int level) {
      return level;
   }

   /**
    * A null value throws NullPointerException from hashCode.
    */
   public static int hashWithString(int hash, int multiplier, String value) {
      return multiplier * (hash + value.hashCode());
   }

   /**
    * Adds the encoded size of the raw element at index, counted without a field tag, to the
    * running size.
    */
   public static int computeStringSize(RawStringList list, int index, int size) {
      return com.explorestack.protobuf.w3.computeStringSizeNoTag(list.getRaw(index)) + size;
   }

   /**
    * Writes the raw element at index as a string field, then returns a + b, which does not depend
    * on the write.
    */
   public static int writeStringField(RawStringList list, int index, CodedOutput output, int fieldNumber, int a, int b) throws IOException {
      com.explorestack.protobuf.w3.writeString(output, fieldNumber, list.getRaw(index));
      return a + b;
   }

   /**
    * A fresh MicroMessage is filled from the next length-delimited message in the stream.
    */
   public static MicroMessage readMessage(CodedInputStreamMicro input) throws IOException {
      MicroMessage message = new MicroMessage();
      input.readMessage(message);
      return message;
   }

   /**
    * The builder is changed in place, and its whole content is returned, not only the appended
    * part.
    */
   public static String appendIntTo(int value, String prefix, StringBuilder builder) {
      builder.append(prefix);
      builder.append(value);
      return builder.toString();
   }

   /**
    * The file is appended through its toString form, which is its path.
    */
   public static String concatFile(File file, String prefix) {
      return (new StringBuilder(prefix)).append(file).toString();
   }

   public static String concatFragment(String prefix, Fragment fragment, String suffix) {
      return (new StringBuilder(prefix)).append(fragment).append(suffix).toString();
   }

   public static String appendAll(StringBuilder builder, String s1, String s2, String s3, String s4) {
      builder.append(s1);
      builder.append(s2);
      builder.append(s3);
      builder.append(s4);
      return builder.toString();
   }

   /**
    * Each call returns a new HashMap wrapped for synchronized access; iterating it still requires
    * holding the map's lock.
    */
   public static Map newSynchronizedMap() {
      return DesugarCollections.synchronizedMap(new HashMap());
   }

   public static void logWarning(int value, String prefix, String tag) {
      Log.w(tag, (new StringBuilder(prefix)).append(value).toString());
   }

   /**
    * The message is prefix, value and suffix joined in that order, and it is handed to
    * Assert.fail.
    */
   public static void reportFailure(long value, String prefix, String suffix) {
      Assert.fail((new StringBuilder(prefix)).append(value).append(suffix).toString());
   }

   /**
    * Calls the state-check failure helper for any non-null value; null passes without effect.
    */
   public static void failIfNotNull(Object value) {
      if (value != null) {
         StateChecks.fail();
      }

   }

   public static void logMessage(String prefix, String message, String tag) {
      com.mbridge.msdk.foundation.tools.q0.b(tag, (new StringBuilder(prefix)).append(message).toString());
   }
}
