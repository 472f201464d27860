package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * View helpers of the app: visibility, sizes and margins, views inflated from stubs on first use,
 * throttled clicks and small lookups.
 */
public final class ViewUtil {
    /** Sets a view's click listener; lets a view set it past its own override. */
    public interface ClickBinder {
        void setOnClickListener(View.OnClickListener listener);
    }

    /** A listener that already drops clicks that come too soon; views don't wrap it again. */
    public abstract static class ThrottledClickListener implements View.OnClickListener {
    }

    private static final long DEFAULT_THROTTLE_MILLIS = 500;

    /** The shortest time between two clicks that both count (the app's, as CheckBoxUtil holds it). */
    public static final int CLICK_INTERVAL = CheckBoxUtil.CLICK_INTERVAL;

    private ViewUtil() {
    }

    // ---- visibility ----

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibilitySafe(View view, int visibility) {
        setVisibility(view, visibility);
    }

    public static void setVisibilitySafe(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the view; true when there was a view to show. */
    public static boolean setVisible(View view) {
        setVisibility(view, View.VISIBLE);
        return view != null;
    }

    /** Shows the view when visible, else hides it; returns visible. */
    public static boolean setVisible(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
        return visible;
    }

    public static boolean setVisibleIf(View view, boolean visible) {
        return setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Shows the view when the condition holds, else hides it; returns the condition. */
    public static boolean showIf(View view, boolean condition) {
        setVisible(view, condition);
        return condition;
    }

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void hide(View view) {
        setVisibility(view, View.GONE);
    }

    /** Hides the view; false, as nothing is shown. */
    public static boolean setGone(View view) {
        setVisibility(view, View.GONE);
        return false;
    }

    public static void setInvisible(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setEnabledIfChanged(View view, boolean enabled) {
        if (view != null && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }

    public static void setBackgroundColor(View view, int colorRes) {
        if (view != null) {
            view.setBackgroundColor(view.getContext().getColor(colorRes));
        }
    }

    // ---- sizes and margins ----

    /** Sets width and height; a negative value keeps the current one. */
    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
                    height < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height));
            return;
        }
        if (width >= 0) {
            lp.width = width;
        }
        if (height >= 0) {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /** Sets width and height as given, wrap (-2) and match (-1) included. */
    public static void setLayoutSize(View parent, View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    public static void setLayoutParams(View parent, View view, int width, int height) {
        setLayoutSize(parent, view, width, height);
    }

    public static void setLayoutWidth(View view, int width) {
        setSize(view, width, -1);
    }

    public static void setHeight(View view, int height) {
        setSize(view, -1, height);
    }

    public static int getLayoutWidth(View view) {
        ViewGroup.LayoutParams lp = view == null ? null : view.getLayoutParams();
        return lp == null ? 0 : lp.width;
    }

    /** Sets the margins; a negative value keeps the current one. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(left < 0 ? lp.leftMargin : left, top < 0 ? lp.topMargin : top,
                right < 0 ? lp.rightMargin : right, bottom < 0 ? lp.bottomMargin : bottom);
        view.setLayoutParams(lp);
    }

    public static void setMarginLeft(View view, int margin) {
        setMargins(view, margin, -1, -1, -1);
    }

    public static void setMarginTop(View view, int margin) {
        setMargins(view, -1, margin, -1, -1);
    }

    /** The margin on an edge: 0 left, 1 top, 2 right, 3 bottom. */
    public static int getMarginByEdge(View view, int edge) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (edge) {
            case 0:
                return lp.leftMargin;
            case 1:
                return lp.topMargin;
            case 2:
                return lp.rightMargin;
            default:
                return lp.bottomMargin;
        }
    }

    public static Rect getPaddingRect(View view) {
        return view == null ? new Rect()
                : new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The status bar's height, or the fallback when the system gives none. */
    public static int getStatusBarHeight(int fallback) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : fallback;
    }

    /** Adds a header view of the given size to the list. */
    public static void addHeaderView(ListView list, View header, int width, int height) {
        if (list == null || header == null) {
            return;
        }
        header.setLayoutParams(new android.widget.AbsListView.LayoutParams(width, height));
        list.addHeaderView(header);
    }

    // ---- lookups and stubs ----

    public static <T extends View> T findView(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }

    public static <T extends View> T findViewOrNull(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findViewByIdSafe(View root, int id) {
        return findView(root, id);
    }

    /**
     * The view of one of the two ids, inflating the stub of the other on first use (the inflated view
     * takes the view's id).
     */
    public static View findOrInflateSimple(View root, int firstId, int secondId) {
        return findOrInflateView(root, firstId, secondId, 0);
    }

    /** As findOrInflateSimple; a layout, when given, is what the stub inflates. */
    public static View findOrInflateView(View root, int firstId, int secondId, int layoutRes) {
        if (root == null) {
            return null;
        }
        View a = root.findViewById(firstId);
        View b = root.findViewById(secondId);
        if (a != null && !(a instanceof ViewStub)) {
            return a;
        }
        if (b != null && !(b instanceof ViewStub)) {
            return b;
        }
        ViewStub stub = a instanceof ViewStub ? (ViewStub) a : (ViewStub) b;
        if (stub == null) {
            return null;
        }
        if (layoutRes != 0) {
            stub.setLayoutResource(layoutRes);
        }
        stub.setInflatedId(stub == a ? secondId : firstId);
        return stub.inflate();
    }

    public static View inflateViewStub(View root, int stubId, int viewId) {
        return findOrInflateView(root, stubId, viewId, 0);
    }

    public static View inflateContent(View root, int stubId, int viewId, int layoutRes) {
        return findOrInflateView(root, stubId, viewId, layoutRes);
    }

    /** The first view under the root that is of the type. */
    public static <T extends View> T findChildByType(View root, Class<T> type) {
        if (root == null) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findChildByType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All views under the root that are of the type, added to the list (a new one when null). */
    public static <T extends View> List<T> findAllSimilarViews(View root, Class<T> type, List<T> out) {
        List<T> result = out == null ? new ArrayList<>() : out;
        if (root == null) {
            return result;
        }
        if (type.isInstance(root)) {
            result.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAllSimilarViews(group.getChildAt(i), type, result);
            }
        }
        return result;
    }

    public static void addInputFilter(TextView view, InputFilter filter) {
        if (view == null || filter == null) {
            return;
        }
        InputFilter[] old = view.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        view.setFilters(filters);
    }

    // ---- text ----

    /** The text followed by the drawable and a space. */
    public static SpannableStringBuilder buildIconSpanWithTrailingSpace(CharSequence text, int drawableRes) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        Context context = AppContextHolder.getContext();
        Drawable d = context == null ? null : context.getDrawable(drawableRes);
        if (d != null) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            int start = sb.length();
            sb.append('\ufff8');
            sb.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb.append(' ');
    }

    // ---- clicks ----

    /** Sets the listener through the binder, ignoring clicks that come within the delay of the last one. */
    public static void applyThrottledClick(ClickBinder binder, final View.OnClickListener listener, final long delayMillis) {
        if (listener == null) {
            binder.setOnClickListener(null);
            return;
        }
        binder.setOnClickListener(new ThrottledClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (now - last >= delayMillis) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }

    public static void applyClickBinder(ClickBinder binder, View.OnClickListener listener) {
        applyThrottledClick(binder, listener, DEFAULT_THROTTLE_MILLIS);
    }

    public static void setViewDefaultThrottledClick(final View view, View.OnClickListener listener) {
        if (view != null) {
            applyThrottledClick(view::setOnClickListener, listener, DEFAULT_THROTTLE_MILLIS);
        }
    }
}
