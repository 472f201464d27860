/*
 * Returns the IBoxController service from MK.service on every call, with no caching here.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.boxcontroller.api.IBoxController;

public final class BoxControllerProvider {

  public static IBoxController getBoxController() {
    return  MK.service(IBoxController.class);
  }
}
