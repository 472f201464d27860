/*
 * Callback interface that receives each Gap.LiveNotifyMessage through onLiveNotify.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.Gap;

public interface LiveNotifyListener
{
    void onLiveNotify(Gap.LiveNotifyMessage message);
}
