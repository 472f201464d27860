/*
 * Decides whether the device is a foldable by choosing one vendor probe from the ROM checks, tried
 * in the order Huawei, Oppo, Vivo, Xiaomi and Samsung, with a generic fallback for any other ROM.
 * The probes read declared system features or a framework boolean resource, or they call vendor
 * and hidden platform APIs through reflection; a reflective probe that throws is logged and
 * reported as false. The fallback also honours a flag persisted in a multi-process MMKV store,
 * which markFoldDeviceByUiState sets and never clears. A debug feature flag makes isFoldableDevice
 * return false before any probe runs.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.manufacturer.ManufacturerHelper;

import java.lang.reflect.Method;

/**
 * 拉取各大厂商判断折叠屏的逻辑
 */
public class FoldableUtil {

  /**
   * Multi-process mode lets other processes that open the same store ID read the flag written
   * here.
   */
  public static MMKV brandCache = MMKV.mmkvWithID("brand_util", MMKV.MULTI_PROCESS_MODE);
  /**
   * Read once when the class loads; within this process only markFoldDeviceByUiState updates it
   * afterwards.
   */
  public static boolean foldableByUi = brandCache.getBoolean("is_foldable_by_ui", false);

  public static boolean isFoldableDevice() {
    if(FeatureFlags.DEBUG_DISABLE_FOLDABLE.getValue().booleanValue()) {
      Logger2.e("FoldableUtil", "isFoldableDevice 调试开关禁用折叠屏识别，返回false");
      return false;
    }
    boolean isFoldableDevice = isFoldableByVendor();
    Logger2.e("FoldableUtil", "isFoldableDevice", isFoldableDevice);
    return isFoldableDevice;
  }
  public static void markFoldDeviceByUiState() {
    // Once the flag is true, from the store or from an earlier call, nothing is written again.
    if (foldableByUi) {
      return;
    }
    // Persists before updating the in-memory copy, so a later class load starts with the flag
    // already true.
    brandCache.putBoolean("is_foldable_by_ui", true);
    foldableByUi = true;
    Logger2.d("FoldableUtil", "markFoldDeviceByUiState");
  }

  public static boolean isFoldableByVendor() {
    boolean isFoldableDevice;
    if (RomUtil.isHuawei()) {
      // A Huawei-detected ROM counts as foldable if either the Huawei or the Honor posture-sensor
      // system feature is declared.
      isFoldableDevice = hasHuaweiPostureSensor() || hasHonorPostureSensor();
      Logger2.w("FoldableUtil", "is huawei foldable device", isFoldableDevice);
    } else if (RomUtil.isOppo()) {
      isFoldableDevice = isOppoFoldable();
      Logger2.w("FoldableUtil", "is oppo foldable device", isFoldableDevice);
    } else if (RomUtil.isVivo()) {
      isFoldableDevice = isVivoFoldable();
      Logger2.w("FoldableUtil", "is vivo foldable device", isFoldableDevice);
    } else if (RomUtil.isXiaomi()) {
      isFoldableDevice = isXiaomiFoldable();
      Logger2.w("FoldableUtil", "is xiaomi foldable device", isFoldableDevice);
    } else if (RomUtil.isSamsung()) {
      isFoldableDevice = ManufacturerHelper.INSTANCE.getManufacturer().isFoldable();
      Logger2.w("FoldableUtil", "is samsung foldable device", isFoldableDevice);
    } else {
      // Only this branch consults the framework config and the stored UI flag.
      isFoldableDevice = isOtherFoldDevice();
      Logger2.w("FoldableUtil", "checkFoldableDevice", isFoldableDevice);
    }

    return isFoldableDevice;
  }

  public static boolean hasHuaweiPostureSensor() {
    return WwUtil.appContext.getPackageManager().hasSystemFeature("com.huawei.hardware.sensor.posture");
  }
  public static boolean hasHonorPostureSensor() {
    return WwUtil.appContext.getPackageManager().hasSystemFeature("com.hihonor.hardware.sensor.posture");
  }

  public static boolean isFoldDeviceBySystem() {
    Context context = WwUtil.appContext;
    // Looks up the framework's own boolean resource by name; getIdentifier returns 0 when the
    // resource is absent, which gives false here.
    int id = context.getResources().getIdentifier("config_lidControlsDisplayFold", "bool", "android");
    if (id > 0) {
      boolean result = context.getResources().getBoolean(id);
      Logger2.d("FoldableUtil", "isFoldDeviceBySystem", result);
      return result;
    }
    return false;
  }

  public static boolean isFoldDeviceByUiState(){
    return foldableByUi;
  }

  public static boolean isOtherFoldDevice() {
    if(isFoldDeviceBySystem()){
      Logger2.d("FoldableUtil", "isOtherFoldDevice isFoldDeviceBySystem");
      return true;
    }
    if(isFoldDeviceByUiState()){
      Logger2.d("FoldableUtil", "isOtherFoldDevice isFoldDeviceByUiState");
      return true;
    }
    return false;
  }

  public static boolean isXiaomiFoldable() {
    boolean isFold = false;
    try {
      Class sysProperties = Class.forName("android.os.SystemProperties");
      Method getInt = sysProperties.getDeclaredMethod("getInt", String.class, int.class);
      getInt.setAccessible(true);
      // The hidden SystemProperties.getInt is called with default 0, so a missing property reads
      // as 0; only the value 2 counts as foldable.
      int muiltdisplayType = (int) getInt.invoke(null, "persist.sys.muiltdisplay_type", 0);
      isFold = (muiltdisplayType == 2);
      Logger2.d("FoldableUtil", "isXiaoMiFoldableDevice muiltdisplayType=" + muiltdisplayType);
    } catch (Exception e) {
      Logger2.w("FoldableUtil", "isXiaoMiFoldableDevice err", e.getMessage());
    }
    return isFold;
  }

  public static boolean isVivoFoldable() {
    try {
      Class clz = Class.forName("android.util.FtDeviceInfo");
      Method isFold = clz.getMethod("getDeviceType");
      // getDeviceType is invoked as a static method, so the receiver argument is ignored;
      // comparing from the literal keeps a null result false.
      Object deviceType = isFold.invoke(clz);
      Logger2.d("FoldableUtil", "isVivoFoldableDevice getDeviceType=" + deviceType);
      return "foldable".equals(deviceType);
    } catch (Exception e) {
      Logger2.d("FoldableUtil", "isVivoFoldableDevice err", e.getMessage());
      return false;
    }
  }

  public static boolean isOppoFoldable() {
    boolean isFold = false;
    try {
      Class clz = Class.forName("com.oplus.content.OplusFeatureConfigManager");
      Method getInstance = clz.getMethod("getInstance");
      // Fetches the manager singleton, then calls hasFeature on it; any result that is not a
      // Boolean is treated as false.
      Object mInstance = getInstance.invoke(null);
      Method hasFeature = clz.getDeclaredMethod("hasFeature", String.class);
      Object ret = hasFeature.invoke(mInstance, "oplus.hardware.type.fold");
      isFold = ret instanceof Boolean ? (boolean) ret : false;
      Logger2.d("FoldableUtil", "isOppoFoldableDevice isFold=" + isFold);
    } catch (Exception e) {
      Logger2.w("FoldableUtil", "isOppoFoldableDevice err", e.getMessage());
    }
    return isFold;
  }
}
