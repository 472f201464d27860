/*
 * Reads and writes a View's transition alpha, falling back to plain alpha when the running
 * platform lacks those methods. The first NoSuchMethodError clears the shared static flag, so
 * every later call on every instance goes straight to getAlpha or setAlpha without retrying.
 * prepareAlpha and resetAlpha do nothing here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaCompat extends ViewPropertyHelper {

    public static boolean useTransitionAlpha = true;

    @SuppressLint("NewApi")
    @Override
    public float getTransitionAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    public void prepareAlpha(View view) {
    }

    @Override
    public void resetAlpha(View view) {
    }
}
