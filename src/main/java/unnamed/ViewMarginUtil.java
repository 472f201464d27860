package unnamed;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.EditText;

/**
 * View helpers the screens share: visibility, margins, sizes and view stubs. Each takes a null
 * view as nothing to do. A margin of -1 keeps the one the view has.
 */
public final class ViewMarginUtil {

    /** Told once the observed view has its measured size. */
    public interface OnPostViewMeasuredListener {
        void onPostViewMeasured(int width, int height);
    }

    private ViewMarginUtil() {
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isValid(View view) {
        return view != null;
    }

    public static boolean isLaidOut(View view) {
        return view != null && view.isLaidOut();
    }

    /** Sets the visibility when it differs; returns whether the view exists. */
    public static boolean setVisibility(View view, int visibility) {
        if (view == null) {
            return false;
        }
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
        return true;
    }

    /** Shows the view or hides it (GONE); returns whether it is shown now. */
    public static boolean setVisible(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
        return view != null && visible;
    }

    public static boolean setVisible(View view) {
        return setVisible(view, true);
    }

    public static boolean setViewVisible(View view, boolean visible) {
        return setVisible(view, visible);
    }

    public static boolean applyVisibility(View view, boolean visible) {
        return setVisible(view, visible);
    }

    public static boolean show(View view) {
        return setVisible(view, true);
    }

    public static boolean showView(View view) {
        return show(view);
    }

    public static boolean hide(View view) {
        return setVisible(view, false);
    }

    public static boolean hideView(View view) {
        return hide(view);
    }

    public static boolean setGone(View view) {
        return hide(view);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View root, int id) {
        return root == null ? null : (T) root.findViewById(id);
    }

    /**
     * Returns the view with inflatedId, inflating the stub stubId first when the view is not there
     * yet. With a layout, the stub inflates that layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inflateViewStub(View root, int stubId, int inflatedId, int layoutId) {
        if (root == null) {
            return null;
        }
        View view = root.findViewById(inflatedId);
        if (view != null) {
            return (T) view;
        }
        View stub = root.findViewById(stubId);
        if (!(stub instanceof ViewStub)) {
            return null;
        }
        ViewStub viewStub = (ViewStub) stub;
        viewStub.setInflatedId(inflatedId);
        if (layoutId != 0) {
            viewStub.setLayoutResource(layoutId);
        }
        return (T) viewStub.inflate();
    }

    public static <T extends View> T inflateViewStub(View root, int stubId, int inflatedId) {
        return inflateViewStub(root, stubId, inflatedId, 0);
    }

    public static <T extends View> T inflateStub(View root, int stubId, int inflatedId) {
        return inflateViewStub(root, stubId, inflatedId, 0);
    }

    public static <T extends View> T inflateViewStubLayout(View root, int stubId, int inflatedId, int layoutId) {
        return inflateViewStub(root, stubId, inflatedId, layoutId);
    }

    public static <T extends View> T replaceViewStub(View root, int stubId, int inflatedId, int layoutId) {
        return inflateViewStub(root, stubId, inflatedId, layoutId);
    }

    public static void setFilters(EditText editText, InputFilter[] filters) {
        if (editText != null) {
            editText.setFilters(filters);
        }
    }

    public static void setWidth(View view, int width) {
        setViewSize(view, width, -1);
    }

    public static void setHeight(View view, int height) {
        setViewSize(view, -1, height);
    }

    /** A size below 0 stays as it is. */
    public static void setViewSize(View view, int width, int height) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width >= 0) {
            params.width = width;
        }
        if (height >= 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Gives the view layout params of that size, as its parent makes them. */
    public static void setLayoutParams(ViewGroup parent, View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left < 0 ? params.leftMargin : left, top < 0 ? params.topMargin : top,
                right < 0 ? params.rightMargin : right, bottom < 0 ? params.bottomMargin : bottom);
        view.setLayoutParams(params);
    }

    /** The same margin on all four sides. */
    public static void setMargin(View view, int margin) {
        setMargins(view, margin, margin, margin, margin);
    }

    /** Top and bottom margin of a view that its parent (a list's footer, say) holds. */
    public static void setMargin(View parent, View view, int top, int bottom) {
        setMargins(view, -1, top, -1, bottom);
        if (parent != null) {
            parent.requestLayout();
        }
    }

    public static void setMarginLeft(View view, int left) {
        setMargins(view, left, -1, -1, -1);
    }

    public static void setMarginRight(View view, int right) {
        setMargins(view, -1, -1, right, -1);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /** Moves a bar drawn under a translucent status bar down by the status bar's height. */
    public static void applyTopBarMargin(View topBar) {
        applyViewMargin(topBar);
    }

    public static void applyViewMargin(View view) {
        if (view == null) {
            return;
        }
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int top = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
            setMargins(view, -1, top + statusBar, -1, -1);
        }
    }

    /**
     * Tells the listener the view's size once it is measured: at once when it already is (unless
     * waitForLayout), else after the next layout pass.
     */
    public static void observeMeasured(final View view, boolean waitForLayout, final OnPostViewMeasuredListener listener) {
        if (view == null || listener == null) {
            return;
        }
        if (!waitForLayout && view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            listener.onPostViewMeasured(view.getMeasuredWidth(), view.getMeasuredHeight());
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onPostViewMeasured(view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        });
    }
}
