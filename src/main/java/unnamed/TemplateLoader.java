package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.FileUtil;

/** The mail's HTML templates, kept in the assets under DIR as NAME.html; a missing one reads as empty. */
public final class TemplateLoader {
    public static final String DIR = "template";

    private TemplateLoader() {
    }

    public static String load(Context context, String dir, String name) {
        return FileUtil.readAssetText(context, dir + "/" + name + ".html", "UTF-8");
    }
}
