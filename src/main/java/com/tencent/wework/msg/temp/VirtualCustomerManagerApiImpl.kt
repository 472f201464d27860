/*
 * Implements IVirtualCustomerService by overriding its members for KfToolAppInfo lookups, listing,
 * fetching, creating, updating and deleting OnlineKFConfig entries, serve history messages, tags,
 * three permission tables and message transforms. Each method that takes a callback returns Unit,
 * so a result can reach the caller only through that callback. The callback's type fixes the
 * payload: a parsed proto, an array or list of protos, a string, or a message array.
 * getKfToolAppInfo and transformMesssages are both overloaded, and the one-argument
 * getKfToolAppInfo returns its proto directly instead of through a callback.
 */
package com.tencent.wework.msg.temp

import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.Vcustomer
import com.tencent.wework.msg.api.IVirtualCustomerService
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import com.tencent.weworklocal.foundation.callback.ICommon_arrayMessage_J_Callback
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message

import unnamed.TransformOptions

class VirtualCustomerManagerApiImpl : IVirtualCustomerService {

    override fun isEnabled(): Boolean {
        TODO("Not yet implemented")
    }

    override fun batchGetKfToolAppInfo(appIds: MutableCollection<String>?, callback: ICommonPbParsedDataCallback<MutableList<Vcustomer.KfToolAppInfo>>?) {
        TODO("Not yet implemented")
    }

    override fun getKfToolAppInfo(appId: String?): Vcustomer.KfToolAppInfo {
        TODO("Not yet implemented")
    }

    override fun getKfToolAppInfo(appId: String?, forceRefresh: Boolean, callback: ICommonPbParsedDataCallback<Vcustomer.KfToolAppInfo?>?) {
        TODO("Not yet implemented")
    }

    override fun fetchOnlineKFService(openKfId: String?, callback: ICommonPbParsedDataCallback<Vcustomer.OnlineKFConfig?>?) {
        TODO("Not yet implemented")
    }

    override fun fetchOnlineKFServices(offset: Int, limit: Int, callback: ICommonPbParsedDataCallback<Array<Vcustomer.OnlineKFConfig>?>?) {
        TODO("Not yet implemented")
    }

    override fun createOnlineKFService(config: Vcustomer.OnlineKFConfig?, callback: ICommonPbParsedDataCallback<Vcustomer.OnlineKFConfig?>?) {
        TODO("Not yet implemented")
    }

    override fun updateOnlineKFService(config: Vcustomer.OnlineKFConfig?, callback: ICommonStringCallback?) {
        TODO("Not yet implemented")
    }

    override fun deleteOnlineKFService(config: Vcustomer.OnlineKFConfig?, callback: ICommonStringCallback?) {
        TODO("Not yet implemented")
    }

    override fun getServeHistoryMessage(request: Vcustomer.GetOpenKfHistoryMsgReq?, callback: ICommon_arrayMessage_J_Callback?) {
        TODO("Not yet implemented")
    }

    /**
     * Answers with the same nullable OnlineKFConfig array type as fetchOnlineKFServices, but takes
     * no offset or limit, so the request has no paging window.
     */
    override fun getOnlineKFServices(callback: ICommonPbParsedDataCallback<Array<Vcustomer.OnlineKFConfig>?>?) {
        TODO("Not yet implemented")
    }

    override fun fetchTags(tagIds: LongArray?, callback: ICommonPbParsedDataCallback< Array<Vcustomer.TagInfo>?>?) {
        TODO("Not yet implemented")
    }

    /**
     * The three permission members are functions despite their constant-style names: two return
     * sets of Int and one returns a map from Int to String.
     */
    override fun ONLINE_CUSTMER_SERVICE_GZH_PERMISSION(): MutableSet<Int> {
        TODO("Not yet implemented")
    }

    override fun ONLINE_CUSTMER_SERVICE_PERMISSION(): MutableMap<Int, String> {
        TODO("Not yet implemented")
    }

    override fun ONLINE_CUSTMER_SERVICE_XCX_PERMISSION(): MutableSet<Int> {
        TODO("Not yet implemented")
    }

    override fun transformMesssages(fromConv: Conversation?, srcMessages: Array<out Message>?): MutableList<ForwardMessageProto.ForwardMessage> {
        TODO("Not yet implemented")
    }

    /**
     * Extends the two-argument overload with a collection of supported message type codes and
     * TransformOptions, and returns the same list of ForwardMessage protos.
     */
    override fun transformMesssages(fromConv: Conversation?, srcMessages: Array<out Message>?, supportMsgType: Collection<Int>?, config: TransformOptions?): MutableList<ForwardMessageProto.ForwardMessage> {
        TODO("Not yet implemented")
    }

}
