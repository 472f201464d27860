package unnamed;

import java.util.List;

/** Told a tool bar list once it is fetched: 0 and the tools, or an error. */
public interface BannerListCallback {
    void onResult(int errorCode, List<BannerInfo> items);
}
