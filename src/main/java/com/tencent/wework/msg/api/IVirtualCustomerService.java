package com.tencent.wework.msg.api;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.Vcustomer;
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommon_arrayMessage_J_Callback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.TransformOptions;

/** The customer service (KF) tools: tool apps, online customer service accounts, their history and tags. */
public interface IVirtualCustomerService {
    boolean isEnabled();

    void batchGetKfToolAppInfo(Collection<String> appIds, ICommonPbParsedDataCallback<List<Vcustomer.KfToolAppInfo>> callback);

    Vcustomer.KfToolAppInfo getKfToolAppInfo(String appId);

    void getKfToolAppInfo(String appId, boolean forceRefresh, ICommonPbParsedDataCallback<Vcustomer.KfToolAppInfo> callback);

    void fetchOnlineKFService(String openKfId, ICommonPbParsedDataCallback<Vcustomer.OnlineKFConfig> callback);

    void fetchOnlineKFServices(int offset, int limit, ICommonPbParsedDataCallback<Vcustomer.OnlineKFConfig[]> callback);

    void createOnlineKFService(Vcustomer.OnlineKFConfig config, ICommonPbParsedDataCallback<Vcustomer.OnlineKFConfig> callback);

    void updateOnlineKFService(Vcustomer.OnlineKFConfig config, ICommonStringCallback callback);

    void deleteOnlineKFService(Vcustomer.OnlineKFConfig config, ICommonStringCallback callback);

    void getServeHistoryMessage(Vcustomer.GetOpenKfHistoryMsgReq request, ICommon_arrayMessage_J_Callback callback);

    void getOnlineKFServices(ICommonPbParsedDataCallback<Vcustomer.OnlineKFConfig[]> callback);

    void fetchTags(long[] tagIds, ICommonPbParsedDataCallback<Vcustomer.TagInfo[]> callback);

    Set<Integer> ONLINE_CUSTMER_SERVICE_GZH_PERMISSION();

    Map<Integer, String> ONLINE_CUSTMER_SERVICE_PERMISSION();

    Set<Integer> ONLINE_CUSTMER_SERVICE_XCX_PERMISSION();

    List<ForwardMessageProto.ForwardMessage> transformMesssages(Conversation fromConv, Message[] srcMessages);

    List<ForwardMessageProto.ForwardMessage> transformMesssages(Conversation fromConv, Message[] srcMessages, Collection<Integer> supportMsgType, TransformOptions config);
}
