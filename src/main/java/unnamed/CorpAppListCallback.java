package unnamed;

import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.util.List;

/** Hears the corp's apps once they are loaded (errcode 0 on success). */
public interface CorpAppListCallback {
    void onCorpAppsLoaded(int errcode, List<WwOpenapi.WSNewCorpAppDetail> list);
}
