/*
 * Returns the ISilkPlayer instance that MK.service yields for that interface.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.voip.api.ISilkPlayer;

public final class SilkPlayerProvider
{
  public static ISilkPlayer getSilkPlayer()
  {
    return MK.service(ISilkPlayer.class);
  }
}
