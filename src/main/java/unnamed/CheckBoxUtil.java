/*
 * Static helpers for Android views and windows: null-tolerant setters for visibility, enabled
 * state, size, margins and padding that skip work when nothing changes, searches and collection
 * over view trees, ViewStub inflation, icon-and-text spans, system UI flags for fullscreen and
 * immersive modes, and click throttling. Most visibility setters go through setVisibilitySafe,
 * while setWidth, setHeight and setSize go through setLayoutSize. The throttled-click helpers all
 * end in bindThrottledClick, which wraps the listener so dispatchThrottledClick can compare
 * against a time stored in a tag on the clicked view. setEllipsizedText hands a TextView to
 * EllipsisListener, which after the first layout with lines posts an ExpandRunnable or a
 * CollapseRunnable. Status bar and navigation bar heights are cached in static fields once a
 * lookup returns a positive value.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tencent.wework.common.utils.ReflecterHelper;
import com.tencent.wework.common.utils.WwUtil;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * View相关的工具方法
 */

public class CheckBoxUtil extends BaseUtil {

    /**
     * Log tag used by setVisibilitySafe and dispatchThrottledClick; it is a mutable static, so
     * reassigning it changes the tag on those log lines everywhere.
     */
    public static String TAG = "ViewUtil";

    /**
     * 递归收集指定类型的子View，跳过ignoreClass类型的View
     *
     * @param v
     * @param succClass
     * @param ignoreClass
     * @param <T>
     * @return
     */
    public static <T extends View> Collection<T> collectChildren(View v, Class<T> succClass, Class<? extends View> ignoreClass) {
        // A HashSet keeps no order, so callers cannot rely on the collected views coming back in
        // tree order.
        HashSet<T> collection = new HashSet<T>();
        collectMatching(v, succClass, ignoreClass, collection);
        return collection;
    }

    /**
     * 设置文字，布局完成后根据行数是否超过maxLines回调并显示或隐藏statusView
     *
     * @param textView
     * @param statusView
     * @param maxLines
     * @param text
     * @param callback
     */
    public static void setEllipsizedText(final TextView textView, View statusView, int maxLines, CharSequence text,
                                         ExpandCallback callback) {
        // The text is set before the listener is added, so the first layout the listener sees is
        // the one produced by this text.
        textView.setText(text);
        // Each call adds another listener; two calls before a layout leave two listeners, and each
        // of them posts its own runnable.
        textView.addOnLayoutChangeListener(new EllipsisListener(textView, maxLines, callback, text, statusView));
    }

    public static <T extends View> void collectMatching(View view,
                                                        Class<T> wantClass, Class<? extends View> ignoreClass, Collection<T> collection) {
        // The ignore test compares exact class names, so a subclass of ignoreClass is not skipped,
        // and a skipped view's whole subtree is skipped with it.
        if ((view == null) || ((ignoreClass != null) && view.getClass().getName().equals(ignoreClass.getName()))) {
            // 忽略
        } else {
            // A matching view is collected and its children are not searched, so a wanted view
            // nested inside another wanted view is never collected. Unlike the ignore test,
            // isAssignableFrom also accepts subclasses of wantClass; a null wantClass collects
            // nothing but still walks the tree.
            if ((view != null) && (wantClass != null) && wantClass.isAssignableFrom(view.getClass())) {
                collection.add(WwUtil.castTo(view));
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are visited from last to first; the set hides this order, but a caller
                // passing an ordered collection such as a list sees the last child's matches
                // first.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    collectMatching(group.getChildAt(i), wantClass, ignoreClass, collection);
                }
            }
        }
    }

    /**
     * Abstracts where a click listener is installed, so bindThrottledClick can wrap a listener for
     * a View or for any other target that accepts one.
     */
    public interface ClickBinder {

        void setOnClickListener(View.OnClickListener onClickListener);
    }

    /**
     * Called with true by ExpandRunnable and with false by CollapseRunnable, depending on whether
     * the text ran past maxLines.
     */
    public interface ExpandCallback {
        void onExpandChanged(boolean expand);
    }

    /**
     * 沿最后一个子{@link View}逐层向下查找，返回类名与type一致的{@link View}
     *
     * @param root a {@link View}.
     * @param type a {@link Class}.
     * @return a {@link View}.
     */
    public static View findLastDescendantOfClass(View root, Class<?> type) {
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            int lastIndex = viewGroup.getChildCount() - 1;
            // An empty group or a null type ends the search with null.
            if (lastIndex >= 0 && type != null) {
                // Only the last child is followed at each level: if root's last child is a group
                // holding [a, b], only b is examined next, so a match in a, or in an earlier child
                // of root, is never found.
                View lastChild = viewGroup.getChildAt(lastIndex);
                // Exact class-name comparison, so a subclass of type does not match.
                if (TextUtils.equals(lastChild.getClass().getName(), type.getName())) {
                    return lastChild;
                } else {
                    return findLastDescendantOfClass(lastChild, type);
                }
            }
        }
        return null;
    }

    /**
     * 设置View状态enable为value
     *
     * @param view
     * @param value
     */
    public static void setEnabledIfChanged(View view, boolean value) {
        if (view == null) {
            return;
        }

        // Skipping the call when the state already matches avoids a redundant setEnabled on the
        // view.
        if (view.isEnabled() == value) {
            return;
        }

        view.setEnabled(value);
    }

    public static void enableShortEdgeCutout(Window window) {
        // The cutout mode field exists from API 28, so older versions leave the window unchanged;
        // the short-edges mode lets content extend into the cutout along the short edges of the
        // screen.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

            // The modified attributes must be set back on the window for the mode to take effect.
            window.setAttributes(attributes);
        }
    }

    /**
     * 这个没有考虑绘图透明、或者变换的情况。
     *
     * @param adapterView
     * @param x
     * @param y
     * @return
     */
    public static View getChildAtPoint(AdapterView adapterView, float x, float y) {
        // The point is compared with each child's global visible rectangle, so x and y must be in
        // the same root-view coordinates, not coordinates local to the adapter view; children are
        // tested in index order and the first hit wins.
        Rect rect = new Rect();
        final int childCount = adapterView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = adapterView.getChildAt(i);
            rect.set(getVisibleRect(child));
            // Math.round rounds half up, so x = 10.5 is tested as 11; Rect.contains includes the
            // left and top edges but not the right and bottom ones.
            if (rect.contains(Math.round(x), Math.round(y))) {
                return child;
            }
        }
        return null;
    }

    /**
     * 设置View及其直接子View的enable状态为value
     *
     * @param view
     * @param value
     */
    public static void setEnabledDeep(View view, boolean value) {
        // Only the view and its direct children change; grandchildren keep their state, unlike
        // disableRecursive, which walks the whole tree.
        setEnabledIfChanged(view, value);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledIfChanged(group.getChildAt(i), value);
            }
        }
    }

    /**
     * 查找view，如果没有则使用ViewStub来布局。
     *
     * @param root
     * @param stubId
     * @param viewId
     * @param layoutId
     * @return
     */
    public static View findOrInflateView(View root, int stubId, int viewId, int layoutId) {
        if (root == null) {
            return null;
        }
        // A ViewStub found under viewId counts as not yet inflated, so it falls through to the
        // inflation path.
        View subview = root.findViewById(viewId);
        // 已存在且不是ViewStub时直接返回
        if ((subview == null) || isViewStub(subview)) {
            // The stub is looked up by its own id; if none is found under root, the result is null
            // without inflating anything.
            ViewStub stub = (ViewStub) root.findViewById(stubId);
            if (stub == null) {
                return null;
            }

            // A layout already set on the stub wins; layoutId only fills in when the stub has none
            // and layoutId is positive, so passing 0, as findOrInflateSimpleView does, relies on
            // the stub's own layout.
            if (stub.getLayoutResource() < 1 && layoutId > 0) {
                stub.setLayoutResource(layoutId);
            }
            // inflate returns the root of the inflated layout, and viewId is then searched within
            // it (findViewById also matches that root itself), so a layout that lacks viewId
            // yields null even though inflation happened.
            subview = stub.inflate();
            subview = subview == null ? null : subview.findViewById(viewId);
        }
        return subview;
    }

    /**
     * 从最后一个子View往前深度优先查找，返回类名与type一致的第一个子{@link View}
     *
     * @param root
     * @param type
     * @return
     */
    public static View findDescendantOfClass(View root, Class<?> type) {
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            View currentView;
            // Depth-first from the last child backwards: with children [A, B], where A and
            // something inside B both match, the one inside B is returned because B's subtree is
            // searched before A is checked. A null type stops the loop before any child is
            // visited.
            for (int lastIndex = viewGroup.getChildCount() - 1; lastIndex >= 0 && type != null; lastIndex--) {
                currentView = viewGroup.getChildAt(lastIndex);
                // Exact class-name comparison, so a subclass of type does not match.
                if (TextUtils.equals(currentView.getClass().getName(), type.getName())) {
                    return currentView;
                } else {
                    currentView = findDescendantOfClass(currentView, type);
                    if (currentView != null) {
                        return currentView;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 安全设置某个View的可见性(当View为null时,不会抛出异常)
     *
     * @param view       View
     * @param visibility 可见性
     * @return 设置后是否可见
     */
    public static boolean setVisibilitySafe(View view, int visibility) {
        // The result says whether the view ends up VISIBLE, not whether anything changed: asking
        // for GONE on a view already GONE returns false.
        if (view == null) {
            return false;
        }

        // No setVisibility call when the value already matches.
        if (view.getVisibility() == visibility) {
            return isVisible(view);
        }

        // An exception from setVisibility is logged and swallowed, and the result then reflects
        // whatever visibility the view actually has.
        try {
            view.setVisibility(visibility);
        } catch (Exception e) {
            Logger2.error(TAG, "setViewVisibility", e);
        }
        return isVisible(view);
    }

    /**
     * 获取drawable
     *
     * @param res
     * @param resUri
     * @return
     */
    public static Drawable getDrawableByUri(Resources res, String resUri) {
        // 0 means the string was not an android.resource URI with exactly a type and a name in its
        // path, or no such resource exists.
        int resId = getResourceIdFromUri(res, resUri);
        if (resId == 0) {
            return null;
        } else {
            // The single-argument getDrawable resolves the resource without a Theme, so theme
            // attributes referenced by the drawable are not resolved against one.
            return res.getDrawable(resId);
        }
    }

    public static int getDimenByName(Context context, String name) {
        Resources resource = context.getResources();
        // Looks the name up in the platform's "android" package, not the app's, so names such as
        // "status_bar_height" refer to framework dimensions.
        int resId = resource.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which is passed on as 0 pixels; callers
        // such as getStatusBarHeight treat that as not found.
        if (resId == 0) {
            return 0;
        } else {
            return resource.getDimensionPixelSize(resId);
        }
    }

    /**
     * 获取某个View的paddiing
     *
     * @param view
     * @return
     */
    public static Rect getPaddingRect(View view) {
        // The Rect carries the four paddings rather than coordinates, so right and bottom are
        // padding amounts; a null view gives an empty Rect.
        Rect rect = new Rect();
        if (view != null) {
            rect = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }
        return rect;
    }

    /**
     * 设置layout_width
     *
     * @param view
     * @param width
     */
    public static void setLayoutWidth(View view, int width) {
        if (view == null) {
            return;
        }

        // Any failure, such as a view with no layout params yet, is swallowed and the width stays
        // as it was.
        try {
            ViewGroup.LayoutParams lparam = (ViewGroup.LayoutParams) view.getLayoutParams();
            lparam.width = width;
            // Setting the params back is what requests a new layout; changing the field alone
            // would not.
            view.setLayoutParams(lparam);

        } catch (Throwable e) {
        }
    }

    /**
     * Cached pixel height; 0 means not read yet, and a lookup that returns 0 leaves it at 0, so
     * the next call looks it up again.
     */
    public static int statusBarHeight = 0;

    /**
     * Same caching rule as statusBarHeight, for the navigation bar.
     */
    public static int navigationBarHeight = 0;

    public static int getNavigationBarHeight(int defaultHeight) {
        // Example: if the platform lookup gives 0, a call with defaultHeight 48 returns 48 and the
        // next call retries the lookup.
        if (navigationBarHeight <= 0) {
            navigationBarHeight = getDimenByName(WwUtil.appContext, "navigation_bar_height");
        }
        return navigationBarHeight > 0 ? navigationBarHeight : defaultHeight;
    }

    public static void setFullscreenViews(Activity activity, boolean fullscreen, View... views) {
        // Returns without touching the window when activity is null or no views are passed.
        if (activity == null || views == null || views.length == 0) {
            return;
        }
        for (View view :
                views) {
            view.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        }
        // Both branches replace the whole system UI flag set instead of adding to it, so flags set
        // elsewhere on the decor view are cleared; only the second branch includes
        // SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar.
        if (fullscreen) {
            activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    public static int getStatusBarHeight(int defaultHeight) {
        if (statusBarHeight <= 0) {
            // Read through WwUtil.appContext only while the cache holds no positive value.
            statusBarHeight = getDimenByName(WwUtil.appContext, "status_bar_height");
        }
        return statusBarHeight > 0 ? statusBarHeight : defaultHeight;
    }

    public static View getFirstTouchTarget(ViewGroup viewGroup) {
        try {
            // Reads the ViewGroup's private mFirstTouchTarget field and then its child field by
            // reflection; any exception along the way yields null.
            return (View) ReflecterHelper.getProperty(ReflecterHelper.getProperty(viewGroup, "mFirstTouchTarget"), "child");
        } catch (Exception e) {
            return null;
        }
    }

    public static Rect getVisibleRect(View view) {
        Rect rect = new Rect();
        if (view != null) {
            // The boolean result of getGlobalVisibleRect is not used; the rect is filled in the
            // root view's coordinates, and a null view gives an empty Rect.
            view.getGlobalVisibleRect(rect);
        }
        return rect;
    }

    /**
     * 获取layout_height
     *
     * @param view
     * @return
     */
    public static int getLayoutHeight(View view) {
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The result is the raw layout_height, which can be MATCH_PARENT (-1) or WRAP_CONTENT
            // (-2) instead of pixels; a null view or null params give 0.
            if (params instanceof AbsListView.LayoutParams) {
                return ((AbsListView.LayoutParams) params).height;
            } else if (params instanceof ViewGroup.LayoutParams) {
                return params.height;
            }
        }
        return 0;
    }

    /**
     * 获取margin
     *
     * @param view
     * @param edge 0左 1上 2右 3下
     * @return
     */
    public static int getMarginByEdge(View view, int edge) {

        if (view == null) {
            return 0;
        }
        // Edge codes 0 to 3 map to left, top, right and bottom; any other code, or params without
        // margins, give 0. Example: edge 2 with a rightMargin of 16 returns 16.
        int margin = 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (0 == edge) {
                margin = margins.leftMargin;
            }

            if (1 == edge) {
                margin = margins.topMargin;
            }

            if (2 == edge) {
                margin = margins.rightMargin;
            }

            if (3 == edge) {
                margin = margins.bottomMargin;
            }
        }

        return margin;
    }

    /**
     * 根据不同的可见性分类
     *
     * @param view
     * @param list1 可见
     * @param list2 INVISIBLE
     * @param list3 GONE
     */
    public static void sortByVisibility(View view, List<View> list1, List<View> list2, List<View> list3) {

        if (view == null) {
            return;
        }

        // Each view is filed under its own visibility only, so a VISIBLE child of a GONE parent
        // still lands in list1; a null list simply drops that category.
        switch (view.getVisibility()) {
            case View.VISIBLE:
                if (null != list1) {
                    list1.add(view);
                }
                break;

            case View.GONE:
                if (null != list3) {
                    list3.add(view);
                }
                break;
            case View.INVISIBLE:
                if (null != list2) {
                    list2.add(view);
                }

                break;
            default:
                break;
        }

        // Children are walked in index order after their parent, giving a pre-order listing across
        // the three lists.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = ((ViewGroup) view);
            int childCount = viewGroup.getChildCount();
            View child;
            for (int i = 0; i < childCount; i++) {
                child = viewGroup.getChildAt(i);
                sortByVisibility(child, list1, list2, list3);
            }
        }

    }

    /**
     * 获取layout_width
     *
     * @param view
     * @return
     */
    public static int getLayoutWidth(View view) {
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The result is the raw layout_width, which can be MATCH_PARENT (-1) or WRAP_CONTENT
            // (-2) instead of pixels; a null view or null params give 0.
            if (params instanceof AbsListView.LayoutParams) {
                return ((AbsListView.LayoutParams) params).width;
            } else if (params instanceof ViewGroup.LayoutParams) {
                return params.width;
            }
        }
        return 0;
    }

    /**
     * 是否textView显示的时候有省略号
     *
     * @param textView
     * @return
     */
    public static boolean isEllipsized(TextView textView) {
        if (textView == null) {
            return false;
        }

        Layout textLayout = textView.getLayout();
        // getLayout is null until the TextView has built its layout.
        if (textLayout == null) {
            try {
                // The mLayout field is looked up on the direct superclass of the view's runtime
                // class, so it is found only when that class declares it; any failure leaves
                // textLayout null and the result false.
                Class textViewClazz = textView.getClass().getSuperclass();

                Field field = textViewClazz.getDeclaredField("mLayout");
                field.setAccessible(true);

                textLayout = (Layout) field.get((textView));
            } catch (Throwable e) {
            }
        }

        if (textLayout != null) {
            int lineCount = textLayout.getLineCount();
            if (lineCount > 0) {
                // Only the last line's ellipsis count is checked, so an ellipsis on an earlier
                // line is not detected; example: 3 lines with 5 characters elided from line index
                // 2 returns true.
                int ellipsizeCount = textLayout.getEllipsisCount(lineCount - 1);
                if (ellipsizeCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断View 是否可视 并且有尺寸
     *
     * @param view view
     * @return
     */
    public static boolean isVisibleWithSize(View view) {
        boolean isVisibleWithSize = false;
        // A visible view with null layout params returns false.
        if (isVisible(view)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                // Either a positive declared size or a positive laid-out size counts; MATCH_PARENT
                // and WRAP_CONTENT are negative, so a view with those params that has not been
                // laid out yet returns false.
                if (layoutParams.width > 0 || layoutParams.height > 0 || view.getWidth() > 0 || view.getHeight() > 0) {
                    isVisibleWithSize = true;
                }
            }
        }
        return isVisibleWithSize;
    }

    /**
     * 将根节点下指定类型的子View隐藏, {@code removeClass="null"}就表示隐藏全部的子节点
     *
     * @param root
     * @param removeClass
     */
    public static void hideChildrenOfClass(ViewGroup root, Class<?> removeClass) {
        // A null root gives a count of 0, so the loop does nothing.
        int childCount = root == null ? 0 : root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            // Only direct children are hidden, and the class must match exactly, so subclasses of
            // removeClass stay visible; a null removeClass hides every child.
            if (removeClass == null || child.getClass().equals(removeClass)) {
                setGone(child);
            }
        }
    }

    /**
     * 将全部子节点隐藏
     *
     * @param root a {@link ViewGroup}.
     * @see {@link #hideChildrenOfClass(ViewGroup, Class)}
     */
    public static void hideAllChildren(ViewGroup root) {
        hideChildrenOfClass(root, null);
    }

    /**
     * 在已有过滤器之后追加一个过滤器
     *
     * @param view
     * @param filter
     */
    public static void addInputFilter(TextView view, InputFilter filter) {

        if (view == null) {
            return;
        }

        if (filter == null) {
            return;
        }

        // Each added filter also turns on TYPE_TEXT_FLAG_NO_SUGGESTIONS, which asks the keyboard
        // not to offer suggestions.
        int oldInputType = view.getInputType();
        oldInputType |= InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        view.setInputType(oldInputType);

        // The existing filters are copied into an array one slot longer with the new filter last,
        // so it runs after them; adding the same filter twice leaves two copies.
        InputFilter[] oldFilters = view.getFilters();
        InputFilter[] newFilters = new InputFilter[oldFilters.length + (filter == null ? 0 : 1)];

        for (int i = 0; i < oldFilters.length; i++) {
            newFilters[i] = oldFilters[i];
        }
        newFilters[oldFilters.length] = filter;
        view.setFilters(newFilters);
    }

    /** Appends each of the filters after the existing ones. */
    public static void addInputFilter(TextView view, InputFilter[] filters) {
        // Filters are appended in array order, and null entries are skipped by the single-filter
        // overload.
        if (filters == null) {
            return;
        }
        for (InputFilter filter : filters) {
            addInputFilter(view, filter);
        }
    }

    /**
     * 只保留传入的过滤器
     *
     * @param view   will be filtered.
     * @param filter a {@link InputFilter}
     */
    public static void setSingleInputFilter(TextView view, InputFilter filter) {
        if (view == null || filter == null) {
            return;
        }
        // Same NO_SUGGESTIONS flag as addInputFilter.
        view.setInputType(view.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Replaces every existing filter, including a length filter installed from a maxLength
        // attribute.
        view.setFilters(new InputFilter[]{filter});
    }

    public static View findViewByIdSafe(View view, int id) {
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    public static boolean setInvisible(View view) {
        // The result is normally false, because it reports whether the view is VISIBLE afterwards.
        return setVisibilitySafe(view, View.INVISIBLE);
    }

    public static boolean isViewPresent(View root, int stubId, int viewId, int layoutId) {
        // Inflates the stub as a side effect when the view is missing, so this is not a pure
        // check.
        return findOrInflateView(root, stubId, viewId, layoutId) != null;
    }

    /**
     * Builds icon span simple.
     *
     * @param text           a {@link String}.
     * @param iconResourceId icon drawable.
     * @return span builder.
     * @see #buildIconSpanOrDrawable(String, int, int)
     */
    public static SpannableStringBuilder buildIconSpanSimple(String text, int iconResourceId) {
        // A color of 0 selects the untinted drawable.
        return buildIconSpanOrDrawable(text, iconResourceId, 0);
    }

    /**
     * Builds icon span for theme.
     *
     * @param text           a {@link String}.
     * @param iconResourceId icon drawable.
     * @param color          color
     * @return span builder.
     */
    public static SpannableStringBuilder buildIconSpanForTheme(String text, int iconResourceId, int iconWidthResId, int iconHeightResId, int color) {
        // The leading "x" is a placeholder character that the span over [0, 1) draws as the icon;
        // for text "Hi" the builder holds "x Hi" with the icon replacing the x.
        SpannableStringBuilder ssb = new SpannableStringBuilder("x");
        ssb.append(" " + text);
        Drawable drawable = WwUtil.getTintedDrawableDefault(iconResourceId, color);
        // The two size resource ids are passed straight to SizedDrawableSpan;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the placeholder out of
        // the span.
        ssb.setSpan(new SizedDrawableSpan(drawable, iconWidthResId, iconHeightResId), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Builds icon span with given {@code width&height}.
     * The only advantage of current method to {@link #buildIconSpanSimple(String, int)} is
     * {@code width&height} can be set by demands.
     *
     * @param text           a {@link String}.
     * @param iconResourceId icon drawable.
     * @param iconWidth      icon max {@code width}.
     * @param iconHeight     icon max {@code height}
     * @return {@link Spanned} icon with suffix text.
     */
    public static SpannableStringBuilder buildIconSpanWithSize(String text, int iconResourceId, int iconWidth, int iconHeight) {
        // Same "x" placeholder layout as buildIconSpanForTheme, but with the caller's width and
        // height and an untinted drawable.
        SpannableStringBuilder ssb = new SpannableStringBuilder("x");
        ssb.append(" " + text);
        Drawable drawable = WwUtil.getDrawable2(iconResourceId);
        ssb.setSpan(new SizedDrawableSpan(drawable, iconWidth, iconHeight), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 支持带颜色的icon或者普通的图片
     *
     * @param text
     * @param iconId
     * @param color
     * @return
     */
    public static SpannableStringBuilder buildIconSpanOrDrawable(String text, int iconId, int color) {

        SpannableStringBuilder ssb = new SpannableStringBuilder("x");
        ssb.append(" " + text);

        // A nonzero color selects the tinted drawable, 0 the plain one.
        Drawable drawable = color != 0 ? WwUtil.getTintedDrawableDefault(iconId, color) : WwUtil.getDrawable2(iconId);

        // The span size comes from the bitmap's pixel size or the vector's intrinsic size; any
        // other drawable type, or null, gets no span, leaving a literal "x" in front of the text.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ssb.setSpan(new SizedDrawableSpan((BitmapDrawable) drawable, bitmap.getWidth(), bitmap.getHeight()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (drawable instanceof VectorDrawable) {
            ssb.setSpan(new SizedDrawableSpan((VectorDrawable) drawable, ((VectorDrawable) drawable).getIntrinsicWidth(), ((VectorDrawable) drawable).getIntrinsicHeight()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    /**
     * isEnabledSafe
     *
     * @param view a {@link View}.
     * @return is enabled.
     */
    public static boolean isEnabledSafe(View view) {
        // A null view counts as disabled.
        return view == null ? false : view.isEnabled();
    }

    /**
     * 构造一个带有图标的SpannableStringBuilder，把图标显示在最右边
     *
     * @param text
     * @param iconId
     * @return
     */
    public static SpannableStringBuilder buildIconSpanWithTrailingSpace(String text, int iconId) {
        // Always puts a space between the text and the icon, with no tint.
        return buildIconSpanWithSpaceFlag(text, iconId, true);
    }

    /**
     * 构造一个带有图标的SpannableStringBuilder，把图标显示在最右边
     * @param text
     * @param iconId
     * @param hasSpace
     * @return
     */
    public static SpannableStringBuilder buildIconSpanWithSpaceFlag(String text, int iconId, boolean hasSpace) {
        // Untinted variant; color 0 selects the plain drawable in buildTextIconSpan.
        return buildTextIconSpan(text, iconId, hasSpace, 0);
    }

    /**
     * isViewStub
     *
     * @param view a {@link View}.
     * @return is {@link ViewStub}.
     */
    public static boolean isViewStub(View view) {
        // Used by findOrInflateView to treat a found stub as not yet inflated.
        return view instanceof ViewStub;
    }

    /**
     * 构造一个带有图标的SpannableStringBuilder，把图标显示在最右边
     *
     * @param text
     * @param iconId
     * @param color
     * @return
     */
    public static SpannableStringBuilder buildIconSpanWithSpaceAndFlag(String text, int iconId, int color) {
        // Always adds the space; a nonzero color tints the icon.
        return buildTextIconSpan(text, iconId, true, color);
    }

    /**
     * setPressListener
     *
     * @param view     a {@link View}.
     * @param listener a {@link PressListener}.
     */
    public static void setPressListener(View view, PressListener listener) {
        if (view == null || listener == null) {
            return;
        }
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MASK strips the pointer index, so only the first finger's down and the
                // final up or cancel are reported, while extra fingers (ACTION_POINTER_DOWN) are
                // ignored.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        listener.onRelease(v);
                        break;

                    case MotionEvent.ACTION_DOWN:
                        listener.onPress(v);
                        break;

                    default:
                        break;
                }
                // Returning false leaves the event to the view's own handling, so clicks and the
                // pressed state still work.
                return false;
            }
        });
    }

    /**
     * setImmersiveMode
     *
     * @param window   a {@link Window}, will be set immersive mode.
     * @param rootView rootView
     * @param needImmersiveMode 是否进入沉浸模式
     */
    public static void setImmersiveMode(Window window, View rootView, boolean needImmersiveMode) {
        int uiFlags;
        if (needImmersiveMode) {
            // 进入沉浸模式，系统栏的全屏标志被清除时再次隐藏
            uiFlags = getSystemUiFlags(window, true);

            // The six immersive flags replace the decor view's current flags entirely.
            window.getDecorView().setSystemUiVisibility(uiFlags);
            // The listener puts the immersive flags back whenever the system clears the fullscreen
            // bit, for instance when the bars are revealed.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiChanged(window, visibility));

            // FLAG_FULLSCREEN on the window also hides the status bar, in addition to the system
            // UI flags.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            uiFlags = getSystemUiFlags(window, false);

            window.getDecorView().setSystemUiVisibility(uiFlags);

            // The listener must be removed when leaving, otherwise the next system UI change would
            // hide the bars again.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(null);

            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void onSystemUiChanged(Window windows, int visibility) {
        // Only reacts when the fullscreen bit is cleared; a change that still has it set is
        // ignored, so re-applying the flags does not loop.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            windows.getDecorView().setSystemUiVisibility(getSystemUiFlags(windows, true));
        }
    }

    public static int getSystemUiFlags(Window window, boolean needImmersiveMode) {
        int uiFlags = window.getDecorView().getSystemUiVisibility();
        // When entering, the current flags are discarded and exactly these six are set; when
        // leaving, only these six bits are cleared, so unrelated flags such as
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR survive.
        uiFlags = needImmersiveMode
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : uiFlags & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        return uiFlags;
    }

    /**
     * 构造一个带有图标的SpannableStringBuilder，把图标显示在末尾
     *
     * @param text
     * @param iconId
     * @param hasSpace 文字和图标之间是否加空格
     * @param color    非0时使用着色的图标
     * @return
     */
    public static SpannableStringBuilder buildTextIconSpan(String text, int iconId, boolean hasSpace, int color) {
        // The optional space goes after the text, and the placeholder "x" is appended after it, so
        // the icon sits at the end.
        text = text + (hasSpace ? " " : "");
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        try {
            ssb.append("x");
            Drawable image = (color != 0 ? WwUtil.getTintedDrawableDefault(iconId, color) : WwUtil.getDrawable2(iconId));
            // A BitmapDrawable is sized by its bitmap's pixels; any other drawable uses its
            // intrinsic size, which is -1 for drawables that have none.
            int iconWidth = image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap().getWidth() : image.getIntrinsicWidth();
            int iconHeight = image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap().getHeight() : image.getIntrinsicHeight();
            // The span covers exactly the placeholder: text "Ab" with hasSpace becomes "Ab x", and
            // the span runs over [3, 4).
            ssb.setSpan(new SizedDrawableSpan(image, iconWidth, iconHeight), text.length(), text.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
        }
        return ssb;
    }

    /**
     * setOnClickListenerById
     *
     * @param root     rootView.
     * @param listener a {@link android.view.View.OnClickListener}
     * @param viewIds  view id(s).
     */
    public static void setOnClickListenerById(View root, View.OnClickListener listener, int... viewIds) {
        if (root == null || listener == null || viewIds == null) {
            return;
        }
        View view;
        // Ids not found under root are skipped silently, and every view that is found shares the
        // same listener.
        for (int i = 0; i != viewIds.length; i++) {
            view = root.findViewById(viewIds[i]);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * setFullscreen
     *
     * @param activity   current activity.
     * @param fullscreen fullscreen.
     */
    public static void setFullscreenActivity(Activity activity, boolean fullscreen) {
        if (activity == null) {
            return;
        }
        // A null activity is ignored; otherwise the window is handed to setFullscreen.
        setFullscreen(activity.getWindow(), fullscreen);
    }

    /**
     * setFullscreen
     *
     * @param window     window will set full.
     * @param fullscreen fullscreen.
     */
    public static void setFullscreen(Window window, boolean fullscreen) {
        if (fullscreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int uiOptions = window.getDecorView().getSystemUiVisibility() & ~(View
                    .SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(uiOptions);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            int uiOptions = window.getDecorView().getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * findOrInflateSimpleView
     *
     * @param root     a {@link View}.
     * @param stubId   stub id.
     * @param targetId target id.
     * @return {@link View}
     */
    public static View findOrInflateSimpleView(View root, int stubId, int targetId) {
        // Layout id 0 means the stub must already name its layout.
        return findOrInflateView(root, stubId, targetId, 0);
    }

    /**
     * setTextColorSafe
     *
     * @param textView a {@code TextView}.
     * @param color    color.
     */
    public static void setTextColorSafe(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * setConsumeTouch
     *
     * @param view a {@link View}.
     */
    public static void setConsumeTouch(View view) {
        if (view == null) {
            return;
        }
        // The shared listener returns true for every event, so the view consumes all touches and
        // its own onTouchEvent, including click handling, never runs.
        view.setOnTouchListener(CONSUME_TOUCH_LISTENER);
    }

    /**
     * Holds no state, so one instance is shared by every view passed to setConsumeTouch.
     */
    public static View.OnTouchListener CONSUME_TOUCH_LISTENER = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * 设置margin
     *
     * @param view   a {@link View}.
     * @param left   left margin.
     * @param top    top margin.
     * @param right  right margin.
     * @param bottom bottom margin.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        boolean updateLayout = false;
        // Views whose params carry no margins are left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // A negative argument (-1 by convention) leaves that side as it is; example:
            // setMargins(v, -1, 8, -1, -1) changes only the top margin.
            if (left > -1 && margins.leftMargin != left) {
                updateLayout = true;
                margins.leftMargin = left;
            }
            if (top > -1 && margins.topMargin != top) {
                updateLayout = true;
                margins.topMargin = top;
            }
            if (right > -1 && margins.rightMargin != right) {
                updateLayout = true;
                margins.rightMargin = right;
            }
            if (bottom > -1 && margins.bottomMargin != bottom) {
                updateLayout = true;
                margins.bottomMargin = bottom;
            }
            // setLayoutParams, which requests a new layout, is called only when some margin really
            // changed.
            if (updateLayout) {
                view.setLayoutParams(margins);
            }
        }
    }


    /**
     * 为View设置按下和松开时切换的背景图片。
     *
     * @param v
     * @param releaseBg
     * @param pressBg
     */
    public static void setPressBackground(View v, final int releaseBg, final int pressBg) {
        // Goes through setPressListener, so it replaces any touch listener; the background
        // switches on touch down and goes back on up or cancel.
        setPressListener(v, new PressListener() {
            @Override
            public void onPress(View view) {
                view.setBackgroundResource(pressBg);
            }

            @Override
            public void onRelease(View view) {
                view.setBackgroundResource(releaseBg);
            }
        });
    }

    public static int cachedMetric = 0;

    /**
     * 为某个TextView设置字体大小
     *
     * @param textView
     * @param textSize
     */
    public static void setTextSizePx(TextView textView, float textSize) {
        if (textView != null) {
            // COMPLEX_UNIT_PX takes textSize as raw pixels, so the user's font scale is not
            // applied.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * 为某个TextView设置字体大小(像素)
     *
     * @param textView
     * @param resId
     */
    public static void setTextSizeDimen(TextView textView, int resId) {
        if (textView != null) {
            // The dimension resource is read as whole pixels and applied in pixel units.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, WwUtil.getDimensionPixelSize2(resId));
        }
    }

    /**
     * 判断View是否显示
     *
     * @param v
     * @return
     */
    public static boolean isVisible(View v) {
        if (v == null) {
            return false;
        }
        // INVISIBLE and GONE both count as not visible; the visibility of ancestors is not
        // considered.
        return v.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置view的显示(VISIBLE)或隐藏(GONE)
     *
     * @param view
     * @param visible
     */
    public static boolean setVisibleIf(View view, boolean visible) {
        // false maps to GONE, not INVISIBLE, so the view also stops taking up layout space.
        return setVisibilitySafe(view, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The platform jump-tap timeout plus 50 ms, read once when the class loads; it is the default
     * interval for the throttled-click helpers.
     */
    public static final int CLICK_INTERVAL = ViewConfiguration.getJumpTapTimeout() + 50;

    /**
     * 显示View
     *
     * @param view
     */
    public static boolean setVisible(View view) {
        // Returns true when the view is VISIBLE afterwards.
        return setVisibleIf(view, true);
    }

    /**
     * show为true时设为INVISIBLE，否则设为VISIBLE
     *
     * @param view
     * @param show
     * @return
     */
    public static boolean setVisibilityOfInvisible(View view, boolean show) {
        return setVisibilitySafe(view, show ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 安全地将某个View设为GONE(当View为null时,不会抛出异常)
     *
     * @param view
     */
    public static boolean setGone(View view) {
        // Returns false when the view is null or becomes GONE as asked.
        return setVisibilitySafe(view, View.GONE);
    }

    public static void setViewDefaultThrottledClick(View view, View.OnClickListener clicker) {
        // Uses CLICK_INTERVAL as the minimum gap between accepted clicks.
        setViewThrottledClick(view, clicker, CLICK_INTERVAL);
    }

    public static void setThrottledClick(ClickBinder binder, View.OnClickListener clicker) {
        // Same default interval, for any target behind a ClickBinder.
        bindThrottledClick(binder, clicker, CLICK_INTERVAL);
    }

    /**
     * 设置控件的layout_height的尺寸
     *
     * @param view
     * @param height
     */
    public static void setLayoutHeight(View view, int height) {
        if (view == null) {
            return;
        }
        // Any failure, such as missing layout params, is swallowed and the height stays as it was.
        try {
            ViewGroup.LayoutParams lparam = (ViewGroup.LayoutParams) view.getLayoutParams();
            lparam.height = height;
            view.setLayoutParams(lparam);
        } catch (Throwable e) {
        }
    }

    /**
     * @param view
     * @param left
     */
    public static void setMarginLeft(View view, int left) {
        if (view == null) {
            return;
        }
        try {
            // The cast fails for params without margins, and the exception is swallowed, leaving
            // the margin unchanged; unlike setMargins, setLayoutParams is called even when the
            // value is the same.
            ViewGroup.MarginLayoutParams lparam = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lparam.leftMargin = left;
            view.setLayoutParams(lparam);
        } catch (Throwable e) {
        }
    }

    /**
     * @param view
     * @param right
     */
    public static void setMarginRight(View view, int right) {

        if (view == null) {
            return;
        }
        try {
            // Same cast and swallowing rule as setMarginLeft.
            ViewGroup.MarginLayoutParams lparam = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lparam.rightMargin = right;
            view.setLayoutParams(lparam);
        } catch (Throwable e) {
        }
    }

    /**
     * @param view
     * @param top
     */
    public static void setMarginTop(View view, int top) {
        if (view == null) {
            return;
        }
        try {
            // Same cast and swallowing rule as setMarginLeft.
            ViewGroup.MarginLayoutParams lparam = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lparam.topMargin = top;
            view.setLayoutParams(lparam);
        } catch (Throwable e) {
        }
    }

    /**
     * @param view
     * @param bottom
     */
    public static void setMarginBottom(View view, int bottom) {
        if (view == null) {
            return;
        }
        try {
            // Same cast and swallowing rule as setMarginLeft.
            ViewGroup.MarginLayoutParams lparam = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lparam.bottomMargin = bottom;
            view.setLayoutParams(lparam);
        } catch (Throwable e) {
        }
    }

    /**
     * 绑定单击事件监听器(阻止多次快速点击)
     *
     * @param binder
     * @param onClickListener
     * @param clickInterval
     */
    public static void bindThrottledClick(final ClickBinder binder, final View.OnClickListener onClickListener, final int clickInterval) {
        if (binder == null) {
            return;
        }
        // A null listener is passed through, so the binder clears its click listener.
        if (onClickListener == null) {
            binder.setOnClickListener(onClickListener);
            return;
        }

        // An interval below 1 turns throttling off but still wraps the listener in a
        // ThrottledClickListener.
        if (clickInterval < 1) {
            binder.setOnClickListener(new ThrottledClickListener() {

                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });
            return;
        }

        // Otherwise each click goes through dispatchThrottledClick, which keeps the last accepted
        // time on the clicked view rather than in this closure, so the throttle state survives
        // rebinding a new listener.
        binder.setOnClickListener(new ThrottledClickListener() {

            @Override
            public void onClick(View v) {
                dispatchThrottledClick(v, onClickListener, clickInterval);
            }
        });

    }

    /**
     * 让某个按钮在设置的间隔之内不可以重复点击
     *
     * @param view
     * @param clicker
     * @param clickInterval
     */
    public static void setViewThrottledClick(final View view, final View.OnClickListener clicker, final int clickInterval) {

        if (view == null) {
            return;
        }

        // Adapts the view to ClickBinder so the shared binding logic can install the listener on
        // it.
        bindThrottledClick(new ClickBinder() {

            @Override
            public void setOnClickListener(View.OnClickListener clicker) {
                view.setOnClickListener(clicker);
            }
        }, clicker, clickInterval);

    }

    public static void dispatchThrottledClick(View v, View.OnClickListener clicker, int clickInterval) {
        if (v == null || clicker == null) {
            return;
        }

        // The last accepted click time is stored as a Long under the tag key ViewTags.CLICK_TIME;
        // without such a tag the click is treated as the first one and always goes through.
        Object lastClickTime = v.getTag(ViewTags.CLICK_TIME);
        if (lastClickTime instanceof Long) {

            long delta = ((Long) lastClickTime) - System.currentTimeMillis();
            // The absolute value also treats a stored time that lies in the future as a distance;
            // example: interval 300, stored 1000, now 1200 gives delta 200, so the click is
            // dropped.
            delta = Math.abs(delta);

            // The check is strictly greater, so a click exactly clickInterval ms later is still
            // dropped; dropped clicks do not refresh the stored time, so steady tapping lets one
            // click through per interval.
            if (delta > clickInterval) {
                clicker.onClick(v);
                v.setTag(ViewTags.CLICK_TIME, System.currentTimeMillis());
            } else {
                Logger2.warn(TAG, "doOnSingleClick repeat click interval", clickInterval);
            }
        } else {
            clicker.onClick(v);
            v.setTag(ViewTags.CLICK_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Marker type for wrapped click listeners; it adds no methods of its own.
     */
    public interface ThrottledClickListener extends View.OnClickListener {

    }

    /**
     * setOnTouchListenerById
     *
     * @param root     rootView.
     * @param listener a {@link android.view.View.OnTouchListener}
     * @param viewIds  view id(s).
     */
    public static void setOnTouchListenerById(View root, View.OnTouchListener listener, int... viewIds) {
        if (root == null || listener == null || viewIds == null) {
            return;
        }
        View view;
        // Ids not found under root are skipped silently, and every view that is found shares the
        // same listener.
        for (int i = 0; i != viewIds.length; i++) {
            view = root.findViewById(viewIds[i]);
            if (view != null) {
                view.setOnTouchListener(listener);
            }
        }
    }


    /**
     * 获取Uri对应资源的ID
     *
     * @param resources
     * @param resourceUri
     * @return
     */
    public static int getResourceIdFromUri(Resources resources, String resourceUri) {
        // Only strings that start with the android.resource scheme are parsed; anything else,
        // including null, gives 0.
        if (resourceUri == null || !resourceUri.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            return 0;
        }

        Uri uri = Uri.parse(resourceUri);

        List<String> segments = uri.getPathSegments();

        // Exactly two path segments, type then name, are required: a path of drawable/icon looks
        // up the name icon of type drawable, while a single numeric id segment gives 0.
        if (segments.size() != 2) {
            return 0;
        }
        // The package in the URI is ignored; WwUtil.packageName is used for the lookup instead.
        return resources.getIdentifier(segments.get(1), segments.get(0), WwUtil.packageName);
    }

    /**
     * 获取资源ID对应的Uri
     *
     * @param resources
     * @param resId
     * @return
     */
    public static String getResourceUri(Resources resources, int resId) {
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(resId)
                + "/" + resources.getResourceTypeName(resId)
                + "/" + resources.getResourceEntryName(resId));

        return uri.toString();
    }

    /**
     * 从父容器里面删除
     *
     * @param subView
     */
    public static void removeFromParent(View subView) {
        if (subView == null) {
            return;
        }
        ViewParent viewParent = subView.getParent();
        // A view with no parent is left alone.
        if (viewParent == null) {
            return;
        }
        ((ViewGroup) viewParent).removeView(subView);
    }

    /**
     * 设置alpha
     *
     * @param view
     * @param alpha
     */
    @Deprecated
    public static void setAlphaCompat(View view, float alpha) {
        if (view == null) {
            return;
        }
        // Exceptions from setAlpha are logged under the "ViewDebug" tag together with the view's
        // class, then swallowed.
        try {
            view.setAlpha(alpha);
        } catch (Exception e) {
            Logger2.error("ViewDebug", "setAlphaCompt v: ", view.getClass(), " err: ", e);
        }
    }

    /**
     * Called from setPressListener's touch listener: onPress on ACTION_DOWN, onRelease on
     * ACTION_UP or ACTION_CANCEL.
     */
    public static interface PressListener {

        void onRelease(View v);

        void onPress(View v);
    }

    /**
     * 设置LayoutParams的size
     *
     * @param container
     * @param subView
     * @param width
     * @param height
     */
    public static void setLayoutSize(ViewGroup container, View subView, int width, int height) {
        if (subView == null) {
            return;
        }

        // Integer.MIN_VALUE as width or height means leave that dimension unchanged, which is how
        // setWidth and setHeight change only one side.
        ViewGroup.LayoutParams layoutParams = subView.getLayoutParams();
        boolean isContainerChanged = false;
        // List-item params are used when the view already has them or when the container or
        // current parent is an AbsListView, since AbsListView only accepts
        // AbsListView.LayoutParams on its children.
        if (layoutParams instanceof AbsListView.LayoutParams
                || container instanceof AbsListView
                || subView.getParent() instanceof AbsListView) {
            if (layoutParams == null || !(layoutParams instanceof AbsListView.LayoutParams)) {
                isContainerChanged = true;
                // Existing params of another type are converted by copying their width and height;
                // with null params the new ones start at the requested width and height.
                layoutParams = layoutParams == null ? new AbsListView.LayoutParams(width, height) : new AbsListView.LayoutParams(layoutParams);
            }

            AbsListView.LayoutParams absLayoutParams = (AbsListView.LayoutParams) layoutParams;
            if (Integer.MIN_VALUE != width && absLayoutParams.width != width) {
                absLayoutParams.width = width;
                isContainerChanged = true;
            }

            if (Integer.MIN_VALUE != height && absLayoutParams.height != height) {
                absLayoutParams.height = height;
                isContainerChanged = true;
            }

            // setLayoutParams runs only when something changed or the params were replaced, so
            // unchanged sizes cause no relayout.
            if (isContainerChanged) {
                subView.setLayoutParams(absLayoutParams);
            }

        } else {

            // A view with no params gets MarginLayoutParams with the requested width and height.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(width, height);
                isContainerChanged = true;
            }

            if (Integer.MIN_VALUE != width && layoutParams.width != width) {
                layoutParams.width = width;
                isContainerChanged = true;
            }

            if (Integer.MIN_VALUE != height && layoutParams.height != height) {
                layoutParams.height = height;
                isContainerChanged = true;
            }

            // Same rule as the list branch: params are set back only when something changed.
            if (isContainerChanged) {
                subView.setLayoutParams(layoutParams);
            }

        }

    }

    /**
     * 设置窗口透明度，并开启背景变暗
     *
     * @param activity
     * @param alpha
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // alpha applies to the whole window, from 0 transparent to 1 opaque.
        attributes.alpha = alpha;
        activity.getWindow().setAttributes(attributes);
        // FLAG_DIM_BEHIND dims whatever lies behind the window by the window's dim amount, which
        // is left unchanged here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置view的宽
     *
     * @param view
     * @param width
     */
    public static void setWidth(View view, int width) {
        // The container is null, so only the view's own params and its current parent pick the
        // list or plain branch.
        setLayoutSize(null, view, width, Integer.MIN_VALUE);
    }

    /**
     * 设置view的高度
     *
     * @param view
     * @param height
     */
    public static void setHeight(View view, int height) {
        // Integer.MIN_VALUE keeps the current width.
        setLayoutSize(null, view, Integer.MIN_VALUE, height);
    }

    /**
     * 设置view的宽和高
     *
     * @param view
     * @param width
     * @param height
     */
    public static void setSize(View view, int width, int height) {
        // Both sides are set; the branch choice follows the same rule as setWidth.
        setLayoutSize(null, view, width, height);
    }

    /**
     * 递归禁用所有非ViewGroup的子View
     *
     * @param view
     */
    public static void disableRecursive(View view) {
        if (view == null) {
            return;
        }
        // Only leaf views are disabled; ViewGroups themselves keep their enabled state.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i != count; i++) {
                disableRecursive(viewGroup.getChildAt(i));
            }
        } else {
            view.setEnabled(false);
        }
    }

    /**
     * 把View绘制到bitmap上，bitmap不可复用时按测量尺寸新建一个
     *
     * @param view
     * @param bitmap
     * @return
     */
    public static Bitmap drawToBitmap(View view, Bitmap bitmap) {
        // The passed bitmap is reused only when it is live, mutable and exactly the measured size;
        // the view must already be measured with a nonzero size, since createBitmap rejects a zero
        // width or height.
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable() || bitmap.getWidth() != view.getMeasuredWidth()
                || bitmap.getHeight() != view.getMeasuredHeight()) {
            // RGB_565 has no alpha channel, so transparent parts of the view come out black in the
            // result.
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
        }
        // Drawing happens directly onto the bitmap without clearing it first, so a reused bitmap
        // only shows the view's content where the view actually paints.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * padding有变化时才设置
     *
     * @param view
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public static void setPaddingIfChanged(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        // setPadding, which requests a new layout, is called only when at least one side differs.
        if (view.getPaddingLeft() != left || view.getPaddingTop() != top || view.getPaddingRight() != right
                || view.getPaddingBottom() != bottom) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /**
     * 递归分发显示隐藏回调
     *
     * @param view
     * @param isWindowVisible
     * @param visible
     */
    public static void dispatchShowHide(View view, boolean isWindowVisible, boolean visible) {
        // onShow is sent when isWindowVisible is true; otherwise onHide is sent only when visible
        // is true, and nothing is sent when both are false.
        if (view instanceof ShowHideCallback) {
            if (isWindowVisible) {
                ((ShowHideCallback) view).onShow();
            } else if (visible) {
                ((ShowHideCallback) view).onHide();
            }
        }
        // The same two flags are passed down to every descendant, parent first.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = ((ViewGroup) view);
            final int count = viewGroup.getChildCount();
            for (int i = 0; i != count; i++) {
                dispatchShowHide(viewGroup.getChildAt(i), isWindowVisible, visible);
            }
        }
    }

    /**
     * Receives the view's current width and height from the layout listener installed by
     * setSizeListener.
     */
    public static interface SizeListener {

        void onSizeChanged(int w, int h);
    }

    /**
     * Views implementing this receive onShow and onHide from dispatchShowHide.
     */
    public static interface ShowHideCallback {

        public void onHide();

        public void onShow();
    }

    /**
     * SizeChangeListener
     *
     * @param view         a {@link View}
     * @param sizeListener a {@link SizeListener}
     */
    public static void setSizeListener(View view, SizeListener sizeListener) {
        // Defaults to firing only when the width changes.
        setSizeListener(view, true, sizeListener);
    }

    /**
     * SizeChangeListener
     *
     * @param view         a {@link View}
     * @param checkWidth   only checkWidth?
     * @param sizeListener a {@link SizeListener}
     */
    public static void setSizeListener(View view, boolean checkWidth, SizeListener sizeListener) {

        if (view == null || sizeListener == null) {
            return;
        }

        // The listener is never removed, so it keeps firing for the life of the view.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int width = v.getWidth();
                // Layouts in which the view has zero width are ignored.
                if (width == 0) {
                    return;
                }
                if (checkWidth) {
                    // Old width comes from the previous bounds: old 0..100 and a new width of 120
                    // fire with 120, while a change in height alone does not fire.
                    int oldWidth = oldRight - oldLeft;
                    if (width != oldWidth) {
                        sizeListener.onSizeChanged(v.getWidth(), v.getHeight());
                    }
                } else {
                    // Without checkWidth the listener fires on every layout with a nonzero width,
                    // even when nothing moved.
                    sizeListener.onSizeChanged(v.getWidth(), v.getHeight());
                }
            }
        });

    }

}
