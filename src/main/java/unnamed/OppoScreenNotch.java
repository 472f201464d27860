/*
 * Reports a screen notch when a vendor system property, read reflectively through the hidden
 * SystemProperties class, parses to a positive integer.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public class OppoScreenNotch implements ScreenNotch {
    @Override
    public boolean hasNotch(Context context) {
        try {
            Class cls = context.getClassLoader().loadClass("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class, String.class);
            int ret = Integer.parseInt((String) method.invoke(cls, "ro.oppo.screen.heteromorphism", "0"));
            return ret > 0;
        } catch (Throwable e) {
            Logger2.log("ScreenNotchImplOppo", "hasNotch error, false");
            return false;
        }
    }
}
