package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwAllconfig;

/**
 * One picture of the chat background grid: a built-in drawable or a picture the system
 * configuration offers. state: 1 not downloaded, 2 downloading (progress 0..1), 3 downloaded or
 * built-in, 4 in use.
 */
public class BgSelectItem {
    public boolean builtIn;
    /** A built-in's drawable (0: the default background, no picture). */
    public int drawableRes;
    /** A built-in's name: its drawable's name ("conv_bg_default" for the default). */
    public String localPath;
    public WwAllconfig.WallPaperPic pic;
    public int state;
    public float progress;

    public static BgSelectItem createDefault() {
        BgSelectItem item = new BgSelectItem();
        item.builtIn = true;
        item.localPath = "conv_bg_default";
        item.state = 3;
        return item;
    }

    public static BgSelectItem createBuiltIn(int drawableRes) {
        BgSelectItem item = new BgSelectItem();
        item.builtIn = true;
        item.drawableRes = drawableRes;
        item.localPath = WwUtil.appContext.getResources().getResourceEntryName(drawableRes);
        item.state = 3;
        return item;
    }

    public static BgSelectItem create(WwAllconfig.WallPaperPic pic, int state, float progress) {
        BgSelectItem item = new BgSelectItem();
        item.pic = pic;
        item.state = state;
        item.progress = progress;
        return item;
    }

    @Override
    public String toString() {
        return "BgSelectItem{" + (builtIn ? localPath : (pic == null ? "" : StringUtil.bytesToString(pic.wallpaperUrl))) + ", state=" + state + ", progress=" + progress + "}";
    }
}
