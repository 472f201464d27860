package unnamed;

import android.content.Context;

/** A favourited file, picture or video of the WeChat app family: shown as its link card. */
public class WechatAppContentView extends LinkContentView {
    public WechatAppContentView(Context context) {
        super(context);
    }
}
