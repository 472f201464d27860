package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.weworklocal.dlna.core.JumperParam;

/** Opens the cast control screen for the renderer and file that the param names (its "param" extra). */
public final class DlnaJumper {
    /** The control screen (DMCControlActivity), named by class. */
    static final String CONTROL_SCREEN = "com.tencent.weworklocal.dlna.views.DMCControlActivity";

    private DlnaJumper() {}

    public static void jump(Context context, JumperParam param) {
        Intent intent = new Intent().setClassName(context, CONTROL_SCREEN).putExtra("param", param);
        context.startActivity(intent);
    }
}
