/*
 * Gives a top bar container a top padding equal to the window's top inset, so its content sits
 * below the system bar area. On Lollipop and later an insets listener drives this, and on KitKat
 * an override of fitSystemWindows does it.
 */
package moai.ocr.view.edit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;


public class BitmapEditTopBar extends FrameLayout {

    public BitmapEditTopBar(Context context) {
        this(context, null);
    }

    public BitmapEditTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor also goes through here, so every instance gets this
        // listener, and whatever setWindowInsets returns is what the view hands back to the
        // system.
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                return setWindowInsets(windowInsetsCompat);
            }
        });
    }

    /**
     * 如果支持沉浸式状态栏，则监听沉浸式的回调，设置状态栏高度的padding
     */
    private WindowInsetsCompat setWindowInsets(WindowInsetsCompat insets) {
        // This runs only on Lollipop and later when the insets carry system-window insets; otherwise the insets pass through
        // untouched. Padding is set only for a positive top, and it forces left, right and bottom
        // padding to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && insets.hasSystemWindowInsets()) {
            // Rect takes left, top, right and bottom, so the four inset getters fill those slots in
            // that order; only top is read afterwards.
            Rect mContentInset = new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            if (mContentInset.top > 0) {
                setPadding(0, mContentInset.top, 0, 0);
            }
            return insets.consumeSystemWindowInsets();
        }
        return insets;
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // This covers API 19 and 20 only. It returns true without calling super, so the default
        // fitting is skipped; other versions keep the framework behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if(insets.top>0){
                setPadding(0, insets.top, 0, 0);
            }
            return true;
        } else {
            return super.fitSystemWindows(insets);
        }
    }
}
