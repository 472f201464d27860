/*
 * Starts and stops the native network layer and switches network logging on or off. onCreate
 * initializes the platform layer first, then applies the debug-server and logging settings, and
 * only then calls Java2C.onCreate.
 */
package com.tencent.pb.pblib.network;

import android.content.Context;
import android.os.Handler;

import com.tencent.pb.pblib.jni.platformcomm.PlatformComm;
import com.tencent.pb.pblib.xlog.LogLogicJni;
import com.tencent.pb.pblib.xlog.Xlog;
import com.tencent.wework.common.utils.FileUtil;

import unnamed.ActivityRequestCodes;
import unnamed.Logger2;

public class MMNativeNetJni {
  /**
   * Mirrors the last value passed to setNetWorkLogOpen; onCreate reapplies it at startup.
   */
  public static boolean mIsOpenNetworklog;

  public static void onCreate(Context context, Handler handler) {
    PlatformComm.init(context, handler);
    if (ActivityRequestCodes.USE_DEBUG_IP.getValue().booleanValue()) {
      switchDebugIp(true);
    }
    setNetWorkLogOpen(mIsOpenNetworklog);
    Java2C.onCreate();
    Logger2.log("crash", "MMNativeNetJni onCreate");
  }
  
  public static void onDestroy() {
    Java2C.onDestroy();
  }
  
  public static void setNetWorkLogOpen(boolean flag) {
    if (flag) {
      // Opens a file appender under src_log/java, then sets the lowest log level and turns on
      // console output.
      Xlog.appenderOpen(FileUtil.resolvePath("src_log/java"), "networkLog", 1);
      Xlog.setLogLevel(0);
      LogLogicJni.setConsoleLogOpen(true);
    } else {
      new Xlog().appenderClose();
      LogLogicJni.setConsoleLogOpen(false);
    }
    // Set last, so the field matches the logging state just applied.
    mIsOpenNetworklog = flag;
  }
  
  public static void switchDebugIp(boolean flag) {
    if(flag) {
      Java2C.setDebugIP("203.0.113.1", "80", "203.0.113.2", "8080");
    } else {
      Java2C.setDebugIP("", "", "", "");
    }
  }
}
