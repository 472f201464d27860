/*
 * Contract between a code-scanning component and its host screen. It exposes the native decoder, a
 * handler, crop and frame rectangles, the viewfinder and flash state, and receives scan results.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;

import com.mining.app.zxing.view.ViewfinderView;
import com.tencent.qbar.WwQbarNative;

public interface ScannerHost {
  WwQbarNative getQbarNative();

  Handler getHandler();

  Rect getCropRect();

  Rect getFrameRect();

  ViewfinderView getViewfinderView();

  boolean isFlashOn();

  void onScanResult(String result, String
                    resultType, byte[] rawData, boolean flag, boolean extraFlag);

  void restartPreview();

  void setDecodeMode(int mode);

  void setFlashOn(boolean on);
}
