package com.tencent.weworklocal.msg.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/**
 * The corp's system apps (its default apps, by business id): the name, description and image to show
 * for one, in place of what the caller has.
 */
@ImplApi(name = "com.tencent.weworklocal.msg.api.impl.ISystemAppApiImpl")
public interface ISystemAppApi extends IApi {
    String getDescByBusinessId(long businessId, String originDesc);

    String getImageUrlByBusinessId(long businessId);

    String getNameByBusinessId(long businessId, String originName);
}
