/*
 * Opens files through the com.tencent.mtt app. It also stores, per key, the chosen default opener
 * in the "spread" SharedPreferences file and reads it back.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.wework.common.utils.WwUtil;

/**
 * qq浏览器的一些sdk工具类
 */
public class QqBrowserUtils {

    public static String TAG = "QQBrowserUtil";

    /**
     * 打开文件
     * @param url 链接
     * @return intent
     */
    public static Intent createOpenFileIntent(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage limits the VIEW intent to that one app, so starting the intent fails with
        // ActivityNotFoundException when the app is absent.
        intent.setPackage("com.tencent.mtt");
        Uri mUri = Uri.parse(url);
        intent.setData(mUri);
        intent.putExtra("ChannelID", "com.tencent.androidqqmail");
        intent.putExtra("PosID", 5);
        return intent;
    }

    /**
     * 保存默认打开方式
     * @param key 打开key
     * @param value 打开类型
     */
    public static void setDefaultOpenFile(String key, String value) {
        QMLog.log(Log.INFO, TAG, "setDefaultOpenFile:" + key + ":" + value);
        // Mode 0 is MODE_PRIVATE. apply writes to disk asynchronously, but a later
        // getDefaultOpenFile in the same process already sees the new value.
        SharedPreferences sharedPreferences = WwUtil.appContext.getSharedPreferences("spread", 0);
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 获取默认打开方式
     * @param key 打开key
     * @return 打开类型，未设置时为空字符串
     */
    public static String getDefaultOpenFile(String key) {
        SharedPreferences sharedPreferences = WwUtil.appContext.getSharedPreferences("spread", 0);
        return sharedPreferences.getString(key, "");
    }
}
