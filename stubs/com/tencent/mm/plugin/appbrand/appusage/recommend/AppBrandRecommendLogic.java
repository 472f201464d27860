/*
 * Stand-in for the mini-program runtime's recommendation logic (the runtime, a host that can't be
 * had here): the session of the launcher's main list and the recommended mini-programs fetched for
 * it. No recommendation server answers here, so the lists stay empty.
 */
package com.tencent.mm.plugin.appbrand.appusage.recommend;

import com.tencent.mm.protocal.protobuf.CategoryInfo;
import com.tencent.mm.protocal.protobuf.RecommendWxa;

import java.util.LinkedList;

public final class AppBrandRecommendLogic {
    private static final AppBrandRecommendLogic INSTANCE = new AppBrandRecommendLogic();

    private volatile long mainSessionId;
    private final LinkedList<RecommendWxa> recommends = new LinkedList<>();

    private AppBrandRecommendLogic() {
    }

    public static AppBrandRecommendLogic getInstance() {
        return INSTANCE;
    }

    public void setMainSessionId(long sessionId) {
        mainSessionId = sessionId;
    }

    public long getMainSessionId() {
        return mainSessionId;
    }

    /** Starts fetching the recommendations; there is no server to answer. */
    public void initData() {
    }

    /** The recommendations fetched for the filter (and category, when one is given). */
    public synchronized LinkedList<RecommendWxa> getRecommendList(int filterType, CategoryInfo categoryInfo) {
        return new LinkedList<>(recommends);
    }
}
