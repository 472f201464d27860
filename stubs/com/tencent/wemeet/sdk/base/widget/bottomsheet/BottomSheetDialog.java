/*
 * Stand-in for the meeting engine's bottom-sheet dialog (com.tencent.wemeet.sdk layer, not available):
 * an AppCompatDialog that can intercept touches outside its window.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet;

import android.content.Context;
import android.view.MotionEvent;
import androidx.appcompat.app.AppCompatDialog;

public class BottomSheetDialog extends AppCompatDialog {

    public interface TouchOutsizeInterceptListener {
        void onTouchOutsizeInterceptCallback();

        boolean shouldTouchOutsizeIntercept();
    }

    private TouchOutsizeInterceptListener listener;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public void setTouchOutsizeInterceptListener(TouchOutsizeInterceptListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null && listener.shouldTouchOutsizeIntercept()) {
                listener.onTouchOutsizeInterceptCallback();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
