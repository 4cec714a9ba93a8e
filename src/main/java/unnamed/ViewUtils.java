/*
 * Static helpers for Android views: text and visibility setters that tolerate missing children,
 * and recursive walks that snapshot, restore or search a hierarchy. It also provides geometry
 * helpers for offsets, drawable padding and gravity-based popup placement, plus list helpers for
 * clicks, scrolling and saved position. captureViewTree and restoreViewTree form a pair through
 * ViewStateNode, and the two static adapters serve that pair for plain layout params.
 * relativeOffset shares two static arrays, which is why it is synchronized.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {

    private static String TAG = ViewUtils.class.getSimpleName();

    /**
     * Ready-made adapters for captureViewTree and restoreViewTree that store plain
     * ViewGroup.LayoutParams.
     */
    public static final LayoutParamsGetter<ViewGroup.LayoutParams> LAYOUT_PARAMS_GETTER;
    public static final LayoutParamsApplier<ViewGroup.LayoutParams> LAYOUT_PARAMS_APPLIER;

    static {
        int[] colors = {-65536, -16711936, -16776961, -3355444};
        LAYOUT_PARAMS_GETTER = new LayoutParamsGetter<>();
        LAYOUT_PARAMS_APPLIER = new LayoutParamsApplier<>();
    }

    /**
     * Adding 0.5 before the int cast rounds positive results half up; e.g. 3 dp at density 1.5
     * gives 4.5, and 4.5 + 0.5 truncates to 5.
     */
    public static int dpToPx(int dp, DisplayMetrics displayMetrics) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics) + 0.5f);
    }

    /**
     * Scratch arrays shared by every relativeOffset call; the method is synchronized so concurrent
     * callers don't overwrite each other's values.
     */
    private static int[] locationInWindowA = new int[2];
    private static int[] locationInWindowB = new int[2];
    private static synchronized Point relativeOffset(View a, View b, Point out) {
        a.getLocationInWindow(locationInWindowA);
        b.getLocationInWindow(locationInWindowB);
        float aTX = a.getX();
        float aTY = a.getY();
        float bTX = b.getX();
        float bTY = b.getY();
        // Subtracting a view's own x (left plus translation) from its window position leaves the
        // window position of its parent's origin, and the result is the distance between the two
        // origins. For example, a at window x 100 with x 20 and b at window x 50 with x 10 give 80
        // - 40 = 40.
        int deltaX = (int) (locationInWindowA[0] - aTX - (locationInWindowB[0] - bTX) + 0.5f);
        int deltaY = (int) (locationInWindowA[1] - aTY - (locationInWindowB[1] - bTY) + 0.5f);
        // A null out gets a new Point; otherwise the given point is overwritten and returned.
        if (out == null) {
            out = new Point(deltaX, deltaY);
        } else {
            out.set(deltaX, deltaY);
        }
        return out;
    }

    /**
     * offset is both input and output: the computed offset between a and b is added to its current
     * value, e.g. (5, 5) plus a computed (40, 0) gives (45, 5).
     */
    public static void fillRelativeOffset(Point offset, View a, View b) {
        int offsetX = offset.x;
        int offsetY = offset.y;
        // The old values are saved first because relativeOffset overwrites the point.
        relativeOffset(a, b, offset);
        offset.offset(offsetX, offsetY);
    }

    /** Sets the text; a missing (null) view is skipped. */
    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * A missing child leaves everything unchanged; a found child that is not a TextView fails the
     * cast.
     */
    public static void setTextById(View parent, int id, CharSequence text) {
        TextView tv = (TextView) parent.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    /**
     * String.valueOf turns a null o into the text "null" rather than clearing the view.
     */
    public static void setObjectTextById(View parent, int id, Object o) {
        TextView tv = (TextView) parent.findViewById(id);
        if (tv != null) {
            tv.setText(String.valueOf(o));
        }
    }

    /**
     * The child is always looked up by R.id.text; resId names the string resource that is set, not
     * a view.
     */
    public static void setResTextById(View parent, int resId) {
        TextView tv = (TextView) parent.findViewById(R.id.text);
        if (tv != null) {
            tv.setText(parent.getContext().getText(resId));
        }
    }

    /**
     * resId is a format string resource filled with values through Context.getString; textView
     * must not be null.
     */
    public static void setFormattedText(TextView textView, int resId, Object... values) {
        textView.setText(textView.getContext().getString(resId, values));
    }

    /**
     * Visibility follows whether o is null, but the text is set in both cases, so a hidden view
     * still gets its text replaced.
     */
    public static void setTextOrHide(TextView textView, Object o) {
        if (o == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(StringUtils.toStringOrEmpty(o));
    }

    /**
     * Follows the same rule as setTextOrHide for a CharSequence, which is set as is, null
     * included.
     */
    public static void setCharSequenceOrHide(TextView textView, CharSequence text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(text);
    }

    public static void setTextOrHideById(View parent, int id, Object o) {
        TextView tv = (TextView) parent.findViewById(id);
        if (tv != null) {
            setTextOrHide(tv, o);
        }
    }

    public static void setCharSequenceOrHideById(View parent, int id, CharSequence text) {
        TextView tv = (TextView) parent.findViewById(id);
        if (tv != null) {
            setCharSequenceOrHide(tv, text);
        }
    }

    public static void setVisibilityById(View parent, int id, boolean isVisible) {
        View v = parent.findViewById(id);
        if (v != null) {
            setVisible(v, isVisible);
        }
    }

    /**
     * Hiding uses INVISIBLE, which keeps the view's space in the layout; a null view is skipped.
     */
    public static void setVisible(View v, boolean isVisible) {
        if (v != null) {
            if (isVisible) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void setVisibleOrGoneById(View parent, int id, boolean isVisible) {
        View v = parent.findViewById(id);
        if (v != null) {
            setVisibleOrGone(v, isVisible);
        }
    }

    /**
     * Hiding uses GONE, which frees the space; unlike setVisible, a null v throws.
     */
    public static void setVisibleOrGone(View v, boolean isVisible) {
        if (isVisible) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Gives view one visibility and every other child of the same parent another; a view without a
     * parent is left unchanged.
     */
    public static void setSiblingsVisibility(View view, int visibility, int butOtherSiblingsVisibility) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = parent.getChildAt(i);
                if (v == view) {
                    v.setVisibility(visibility);
                } else {
                    v.setVisibility(butOtherSiblingsVisibility);
                }
            }
        }
    }

    /**
     * Records a snapshot depth-first: each node holds what getter returns plus the view id, with
     * one child node per ViewGroup child in index order. restoreViewTree can then match children
     * back by id.
     */
    public static <T> ViewStateNode<T> captureViewTree(View view, LayoutParamsGetter<T> getter) {
        ViewStateNode<T> node = new ViewStateNode<T>();
        node.value = getter.getLayoutParams(view);
        node.id = view.getId();

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                node.children.add(captureViewTree(child, getter));
            }
        }

        return node;
    }

    /**
     * Returns matching views in depth-first order, or an empty list when none match.
     */
    public static <T> List<T> findViewsByClass(View view, Class<T> clazz) {
        List<T> res = new ArrayList<T>();
        collectViewsByClass(view, clazz, res);
        return res;
    }

    @SuppressWarnings("unchecked")
    private static <T> void collectViewsByClass(View view, Class<T> clazz, List<T> res) {
        // Only non-group views are tested; a ViewGroup is searched but never added itself, even if
        // it is an instance of clazz.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                collectViewsByClass(child, clazz, res);
            }
        } else {
            if (clazz.isAssignableFrom(view.getClass())) {
                res.add((T) view);
            }
        }
    }

    /**
     * Walks the snapshot and the live tree together: it sets the view's id, applies the stored
     * value through applier, then finds for each child node the first live child with the same id
     * and recurses into it.
     */
    public static <T> void restoreViewTree(View view, ViewStateNode<T> node, LayoutParamsApplier<T> applier) {
        view.setId(node.id);
        // The params are applied only when the id reads back as set.
        if (view.getId() == node.id) {
            applier.applyLayoutParams(view, node.value);
        }
        int count = node.children.size();
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;

            for (int i = 0; i < count; i++) {
                ViewStateNode<T> childNode = node.children.get(i);

                View child = null;
                int id = childNode.id;
                // This is a linear scan, so duplicate ids map every matching child node to the
                // first such child; e.g. two child nodes with NO_ID both restore into the first
                // child that has no id.
                int idx = 0, total = parent.getChildCount();
                while (idx < total) {
                    if (parent.getChildAt(idx).getId() == id) {
                        child = parent.getChildAt(idx);
                        break;
                    }
                    idx++;
                }

                if (child != null) {
                    restoreViewTree(child, childNode, applier);
                } else {
                    Log.w(TAG, "The view with the given id #" + childNode.id + " not found");
                }
            }
        } else {
            // A non-group view cannot take recorded children; the node is logged once and its
            // children are not restored.
            if (count != 0) {
                Log.w(TAG, "The given view is not the ViewGroup (#" + node.id + ")");
            }
        }
    }

    /**
     * Combined padding definition. In case of LayeredDrawable it computes maximum inset of each layer (left top right bottom).
     *
     * @param drawable
     * @param tempPadding
     *            receives the resulting padding
     * @return true if at least one layer reports padding. False otherwise.
     */
    public static boolean getDrawablePadding(Drawable drawable, Rect tempPadding) {
        boolean nonZeroPadding = false;
        if (drawable != null) {
            if (drawable instanceof LayerDrawable) {
                int left = 0;
                int top = 0;
                int right = 0;
                int bottom = 0;
                LayerDrawable layeredDrawable = (LayerDrawable) drawable;
                int n = layeredDrawable.getNumberOfLayers();
                for (int i = 0; i < n; i++) {
                    boolean hasPadding = layeredDrawable.getDrawable(i).getPadding(tempPadding);
                    if (hasPadding) {
                        nonZeroPadding = true;
                        // Each side takes the largest value among the layers that report padding;
                        // e.g. layers (2,0,4,0) and (3,1,0,0) give (3,1,4,0). A layer whose
                        // getPadding returns false is left out even if it wrote values.
                        left = Math.max(left, tempPadding.left);
                        top = Math.max(top, tempPadding.top);
                        right = Math.max(right, tempPadding.right);
                        bottom = Math.max(bottom, tempPadding.bottom);
                    }
                }
                // tempPadding served as scratch for each layer, so the combined result has to be
                // written back last.
                tempPadding.set(left, top, right, bottom);
            } else {
                nonZeroPadding = drawable.getPadding(tempPadding);
            }
        } else {
            // A null drawable yields an empty rect and a false result.
            tempPadding.setEmpty();
        }

        return nonZeroPadding;
    }

    /**
     *
     * @param outerGravity
     *            the gravity applied to outerDst around target to compute primal insetted rectangle
     * @param innerGravity
     *            the gravity applied to primal insetted rectangle around target by shrinking this rectangle on
     *            padding's given in dx and dy
     * @param dx
     *            horizontal direction insets
     * @param dy
     *            vertical direction insets
     * @param outterDst
     *            The bounds of the target container
     * @param innerRect
     *            Desired output rectangle. Its position is computed relative to {@code outterDst}
     *
     * @see {@link Gravity}
     */
    public static void applyGravityInset(int outerGravity, int innerGravity, int dx, int dy, Rect outterDst, Rect innerRect) {
        // Placing a zero-size rect with outerGravity pins a single point of outterDst, e.g. its
        // bottom-right corner for BOTTOM|RIGHT.
        android.view.Gravity.apply(outerGravity, 0, 0, outterDst, innerRect);
        // Growing that point by dx and dy on every side gives a 2dx by 2dy box centered on it.
        innerRect.inset(-dx, -dy);

        // innerGravity then places a dx by dy rect inside that box, which picks the side of the
        // point it lies on. For container (0,0,100,50), BOTTOM|RIGHT then TOP|LEFT, dx 20 and dy
        // 10, the point (100,50) grows to (80,40,120,60) and the result is (80,40,100,50), just
        // inside the corner.
        android.view.Gravity.apply(innerGravity, dx, dy, innerRect, innerRect);
    }

    public static void showPopupAt(PopupWindow popupWindow, View anchor, int outerGravity, int innerGravity) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        View content = popupWindow.getContentView();
        // Measuring with UNSPECIFIED lets the content report its own size, which becomes the dx
        // and dy used for placement.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The anchor's screen bounds act as the container, and rect is both input and output of
        // applyGravityInset.
        Rect rect = new Rect(location[0], location[1], location[0] + anchor.getMeasuredWidth(), location[1]
                + anchor.getMeasuredHeight());
        ViewUtils.applyGravityInset(outerGravity, innerGravity, content.getMeasuredWidth(), content.getMeasuredHeight(), rect, rect);
        // TOP|LEFT gravity makes the two offsets the popup's top-left corner on screen, matching
        // rect.left and rect.top.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, rect.left, rect.top);
    }

    /**
     * Objects of any other type are ignored.
     */
    public static void addStateListener(Object o, ServiceListener l) {
        if (o instanceof ServiceListenerRegistry) {
            ((ServiceListenerRegistry) o).addListener(l);
        } else if (o instanceof BaseAppServiceActivity) {
            // The activity's own listeners take the binder as AppService2: a bridge hands it on
            // as a ServiceProvider.
            ((BaseAppServiceActivity) o).addListener(new ServiceListenerBridge(l));
        }
    }

    /**
     * Mirrors addStateListener and wraps the listener in a new bridge in the same way; other types
     * are ignored.
     */
    public static void removeStateListener(Object o, ServiceListener l) {
        if (o instanceof ServiceListenerRegistry) {
            ((ServiceListenerRegistry) o).removeListener(l);
        } else if (o instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) o).removeListener(new ServiceListenerBridge(l));
        }
    }

    /** Registers with the hosting BaseAppServiceActivity; any other context is ignored. */
    public static void addAppServiceListener(Context context, AppServiceListener l) {
        if (context instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) context).addListener(l);
        }
    }

    /**
     * Mirrors addAppServiceListener; any other context is ignored.
     */
    public static void removeAppServiceListener(Context context, AppServiceListener l) {
        if (context instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) context).removeListener(l);
        }
    }

    /**
     * The touch, item-click and key listeners all fire the same click listener. The scroll
     * listener shares the touch listener's flag, so a drag cancels a pending touch click.
     */
    public static void setItemClickListener(ListView lv, View.OnClickListener clickListener) {
        ClickOnTouchListener l = new ClickOnTouchListener(clickListener);
        lv.setOnTouchListener(l);
        lv.setOnScrollListener(new ScrollStateListener(l));
        lv.setOnItemClickListener(new ItemClickForwarder(clickListener));
        lv.setOnKeyListener(new KeyClickForwarder(clickListener));
    }

    public static void scrollToBottom(ListView lv) {
        // The first visible child's top, less the top padding, is reused as the offset for the
        // last item; with no child, 0 is used.
        View topChild = lv.getChildAt(0);
        int yOffest = topChild != null ? topChild.getTop() : 0;
        yOffest -= lv.getPaddingTop();
        lv.setSelectionFromTop(lv.getCount() - 1, yOffest);
    }

    /**
     * The enabled and both focus flags are set together, so a disabled field can't take focus by
     * touch or by keys.
     */
    public static final void setEnabledFocusable(TextView textView, boolean enabled) {
        textView.setEnabled(enabled);
        textView.setFocusable(enabled);
        textView.setFocusableInTouchMode(enabled);
    }

    public static List<View> findViewsByTag(View view, Object tag) {
        List<View> views = new ArrayList<View>();
        collectViewsByTag(view, views, tag);
        return views;
    }

    /**
     * Every view is tested here, groups included, with the parent checked before its children;
     * AppUtils.objectsEqual does the comparison.
     */
    private static void collectViewsByTag(View view, List<View> views, Object tag) {
        if (AppUtils.objectsEqual(view.getTag(), tag)) {
            views.add(view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                collectViewsByTag(child, views, tag);
            }
        }
    }

    /**
     * Same like {@link View#setBackgroundResource(int)} but keep old padding values.
     */
    @SuppressWarnings("deprecation")
    public static void setBackgroundKeepPadding(View view, int resId) {
        // setBackgroundResource can replace the padding with the drawable's own, so the four
        // values are read first and put back afterwards.
        int l = view.getPaddingLeft();
        int t = view.getPaddingTop();
        int r = view.getPaddingRight();
        int b = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        view.setPadding(l, t, r, b);
    }

    /**
     * Returns the found view, or null when it is absent, in which case no listener is set.
     */
    public static View setClickListenerById(View parent, int id, View.OnClickListener l) {
        View view = parent.findViewById(id);
        if (view != null) {
            view.setOnClickListener(l);
        }
        return view;
    }

    public static void setRowBackground(View itemView, int position) {
        // Even positions get list_row_even and odd ones get list_row_odd; e.g. 3 & 1 = 1 selects
        // the odd row.
        if ((position & 1) == 0) {
            ViewUtils.setBackgroundKeepPadding(itemView, R.drawable.list_row_even);
        } else {
            ViewUtils.setBackgroundKeepPadding(itemView, R.drawable.list_row_odd);
        }
    }

    /**
     * Read lazily once from resources, then shared by every later call.
     */
    private static Float disabledAlpha;
    public static void setImageEnabled(ImageView iv, boolean enabled) {
        // Acts only when the state changes, so repeated calls with the same value leave alpha
        // untouched.
        if (iv.isEnabled() != enabled) {
            iv.setEnabled(enabled);
            if (disabledAlpha == null) {
                // The integer resource is scaled by 1/256; e.g. 128 gives 0.5 alpha.
                disabledAlpha = iv.getResources().getInteger(R.integer.disabled_image_view_alpha) / 256.0f;
            }
            iv.setAlpha(enabled ? 1.0f : disabledAlpha);
        }
    }

    public static void setProgressVisible(View view, boolean visible, boolean changeSiblingsAnimatedly) {
        // Expects view to contain a child with android.R.id.progress.
        View progress = view.findViewById(android.R.id.progress);
        // If the view is already in the requested state, nothing changes and no animation runs.
        if (((progress.getVisibility() == View.VISIBLE) == visible)) {
            return;
        }

        if (visible) {
            if (changeSiblingsAnimatedly) {
                animateSiblings(progress, android.R.anim.fade_in, android.R.anim.fade_out);
            }
            // Showing makes the siblings INVISIBLE, which keeps their space; hiding sets the
            // progress view GONE and the siblings VISIBLE.
            setSiblingsVisibility(progress, View.VISIBLE, View.INVISIBLE);
        } else {
            if (changeSiblingsAnimatedly) {
                animateSiblings(progress, android.R.anim.fade_out, android.R.anim.fade_in);
            }
            setSiblingsVisibility(progress, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Runs visibleAnimation on view and hiddenAnimation on each sibling, with one Animation object
     * shared by all siblings. A resource id of 0 or less clears that side's animation instead.
     */
    private static void animateSiblings(View view, int visibleAnimation, int hiddenAnimation) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        Animation visible = null;
        Animation hidden = null;
        if (visibleAnimation > 0) {
            visible = AnimationUtils.loadAnimation(view.getContext(), visibleAnimation);
        }
        if (hiddenAnimation > 0) {
            hidden = AnimationUtils.loadAnimation(view.getContext(), hiddenAnimation);
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = parent.getChildAt(i);
            if (v == view) {
                if (visible != null) {
                    v.startAnimation(visible);
                } else {
                    v.clearAnimation();
                }
            } else {
                if (hidden != null) {
                    v.startAnimation(hidden);
                } else {
                    v.clearAnimation();
                }
            }
        }
    }

    /** The view's left edge in window coordinates. */
    public static int getAbsoluteX(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        return location[0];
    }

    /** The view's top edge in window coordinates. */
    public static int getAbsoluteY(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        return location[1];
    }

    /**
     * Works in the parent's coordinates with integer division; e.g. left 10 and right 31 give 10 +
     * 10 = 20.
     */
    public static int getCenterX(View v) {
        int l = v.getLeft();
        int r = v.getRight();
        return l + (r - l) / 2;
    }

    public static int getCenterY(View v) {
        int t = v.getTop();
        int b = v.getBottom();
        return t + (b - t) / 2;
    }

    /**
     * root only supplies layout params: attachToRoot is false, so the inflated view comes back
     * unattached.
     */
    public static View inflateLayout(Context context, int resource, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(resource, root, false);
    }

    /**
     * Selects the given position right away or, if a layout is pending, once it is done.
     */
    public static void selectWhenLaidOut(AbsHListView view, int position) {
      // While a layout is pending, the selection is handed to a one-shot listener that posts it
      // after the layout pass.
      if (view.isLayoutRequested()) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new SelectOnLayoutListener(position, view));
      } else {
        view.setSelection(position);
      }
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        // removeOnGlobalLayoutListener exists from Jelly Bean on; earlier versions only offer the
        // older name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            vto.removeGlobalOnLayoutListener(listener);
        } else {
            vto.removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Stores the first visible position and its child's top, less the top padding, under "lvFVP"
     * and "lvTY"; a list with no children stores nothing.
     */
    public static Bundle saveListPosition(ListView listView, Bundle outState) {
        // save position of a list view
        if (listView.getChildCount() != 0) {
            int currentPos = listView.getFirstVisiblePosition();
            View currentC = listView.getChildAt(0);
            int top = (currentC != null ? currentC.getTop() : 0) - listView.getPaddingTop();
            // The bundle is created only when there is something to store, so a null outState with
            // an empty list comes back null.
            if (outState == null) {
                outState = new Bundle();
            }
            outState.putInt("lvFVP", currentPos);
            outState.putInt("lvTY", top);
        }
        return outState;
    }

    /**
     * Returns true for any non-null bundle; missing keys read as 0, which puts position 0 at the
     * top.
     */
    public static boolean restoreListPosition(ListView listView, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            listView.setSelectionFromTop(savedInstanceState.getInt("lvFVP"), savedInstanceState.getInt("lvTY"));
            return true;
        } else {
            return false;
        }
    }
}
