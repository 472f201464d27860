package unnamed;

import android.content.Context;
import android.view.Gravity;

import com.tencent.wework.common.views.ConfigurableTextView;

/** Makes the one-line tip a list shows under its header (one line, centred). */
public final class TipViewFactory {
    private TipViewFactory() {
    }

    public static ConfigurableTextView createTipView(Context context) {
        ConfigurableTextView tipView = new ConfigurableTextView(context);
        tipView.setGravity(Gravity.CENTER);
        tipView.setSingleLine(true);
        return tipView;
    }
}
