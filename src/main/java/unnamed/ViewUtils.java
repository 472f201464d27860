package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.tencent.wework.common.views.MessageCommonStateView;

/** Small helpers over views: visibility, size, margins, enabled state and listener binding. */
public class ViewUtils {

    /** Told a view's size once it has been measured. */
    public interface OnPostMeasureListener {
        void onPostViewMeasured(int width, int height);
    }

    /** A click on a text button: the badge value to show after it and the button's position. */
    public interface OnTextClickListener {
        void onTextClick(int value, int position);
    }

    /** A touch on a view: the touch's action and an extra value. */
    public interface OnViewActionListener {
        void onViewAction(int action, int extra);
    }

    public static View findView(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setVisible(View view) {
        setVisible(view, true);
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    public static void setGone(View view) {
        setVisible(view, false);
    }

    public static void setInvisible(View view) {
        setVisibleOrInvisible(view, false);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setViewEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    /** Whether the view is still attached to a window. */
    public static boolean isViewValid(View view) {
        return view != null && view.isAttachedToWindow();
    }

    public static boolean isStateView(View view) {
        return view instanceof MessageCommonStateView;
    }

    /** A message state view goes back to the sent state, which hides it. */
    public static void clearViewState(View view) {
        if (view instanceof MessageCommonStateView) {
            ((MessageCommonStateView) view).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_OK);
        }
    }

    public static void setHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setViewSize(View view, float width, float height) {
        setSize(view, (int) width, (int) height);
    }

    /** Margins in pixels; -1 keeps that edge's margin. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(left == -1 ? lp.leftMargin : left, top == -1 ? lp.topMargin : top,
                right == -1 ? lp.rightMargin : right, bottom == -1 ? lp.bottomMargin : bottom);
        view.setLayoutParams(lp);
    }

    public static void setMarginTop(View view, int top) {
        setMargins(view, -1, top, -1, -1);
    }

    /** The margin of one edge: 0 left, 1 top, 2 right, 3 bottom; 0 without margins. */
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
            case 3:
                return lp.bottomMargin;
            default:
                return 0;
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Hands the listener what it implements: clicks on the view, and the view's size after each
     * layout pass that measured it.
     */
    public static void bindListeners(final View view, final Object listener) {
        if (view == null || listener == null) {
            return;
        }
        if (listener instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) listener);
        }
        if (listener instanceof OnPostMeasureListener) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                private int lastWidth = -1;
                private int lastHeight = -1;

                @Override
                public void onGlobalLayout() {
                    int w = view.getMeasuredWidth();
                    int h = view.getMeasuredHeight();
                    if (w != lastWidth || h != lastHeight) {
                        lastWidth = w;
                        lastHeight = h;
                        ((OnPostMeasureListener) listener).onPostViewMeasured(w, h);
                    }
                }
            });
        }
    }

    /** A click on the text button clears its badge (value 0) at position 0. */
    public static void setTextClickListener(View view, boolean clickable, final OnTextClickListener listener) {
        if (view == null) {
            return;
        }
        view.setClickable(clickable);
        view.setOnClickListener(clickable && listener != null ? v -> listener.onTextClick(0, 0) : null);
    }

    /** Each touch on the view hands its action on; the touch itself goes on to the view. */
    public static void setViewListener(View view, boolean enabled, final OnViewActionListener listener) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(enabled && listener != null ? (v, event) -> {
            listener.onViewAction(event.getAction(), 0);
            return false;
        } : null);
    }

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
