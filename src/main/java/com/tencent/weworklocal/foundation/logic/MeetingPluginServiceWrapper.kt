/*
 * Lets callers use local user ids while the base meeting plugin service works with SaaS ids. Most
 * overrides convert the outgoing request through VidConverter, then call the base method via
 * super, then pipe the result through a matching response conversion; some convert only the
 * request or only the response. Each step hands on resolved values, so a failed conversion or a
 * failed call ends the chain without running later steps. Observers are wrapped once in a
 * converting adapter and cached in observerMap, so addObserver and removeObserver give the base
 * service the same wrapper instance.
 */
package com.tencent.weworklocal.foundation.logic

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.Message
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.*
import com.tencent.wework.foundation.observer.IMeetingPluginServiceObserver
import com.tencent.weworklocal.foundation.utils.MeetingDlpUtils
import com.tencent.weworklocal.foundation.utils.VidConverter
import org.jdeferred.Promise
import unnamed.Logger2
import unnamed.UnwrappedWeakHashMap

/**
 * handle is passed unchanged to the base service; the only state this class adds is the observer
 * cache.
 */
class MeetingPluginServiceWrapper(handle: Long) : MeetingPluginService(handle) {
    companion object {
        private val TAG = "MeetingPluginServiceWrapper"
    }

    /**
     * Maps each caller-supplied observer to the converting wrapper registered with the base
     * service. Removal relies on this, because the base service only knows the wrapper.
     */
    private val observerMap = UnwrappedWeakHashMap<IMeetingPluginServiceObserver, IMeetingPluginServiceObserver>()

    /**
     * Three asynchronous hops: convert the request, call the base method, convert the response.
     * callback is reached only after the response conversion resolves, and it is skipped when
     * callback is null.
     */
    override fun UploadMeetingCardInfo(req: TencentMeetingProtocol.UploadMeetingCardMemberReq?, isHost: Boolean, callback: IUploadMeetingCardInfoCallback?) {
        VidConverter.convertUploadMeetingCardMemberReqToSaas(req)
                .then {
                    // The base service reports SaaS data here, so it is converted before the
                    // caller's callback sees it.
                    super@MeetingPluginServiceWrapper.UploadMeetingCardInfo(it, isHost) {code, msg, data ->
                        VidConverter.convertUploadMeetingCardMemberRspToLocal(data)
                                .then {
                                    callback?.onResult(code, msg, it)
                                }
                    }
                }
    }

    /**
     * message and forceUpdate go to the base call unchanged; only the request and the response
     * pass through VidConverter.
     */
    override fun GetMeetingCardInfo(req: TencentMeetingProtocol.GetMeetingCardMemberReq?, message: Message?, callback: IGetMeetingCardInfoCallback?, forceUpdate: Boolean) {
        VidConverter.convertGetMeetingCardMemberReqToSaas(req)
                .then {
                    super@MeetingPluginServiceWrapper.GetMeetingCardInfo(it, message, {code, msg, data ->
                        VidConverter.convertGetMeetingCardMemberRspToLocal(data)
                                .then {
                                    callback?.onResult(code, msg, it)
                                }
                    }, forceUpdate)
                }
    }

    /**
     * The base call starts only after the request conversion resolves, and the returned promise
     * resolves with the response converted to local form.
     */
    override fun CheckMeetingRing(req: TencentMeetingProtocol.CheckTxhyMeetingReq?): Promise<TencentMeetingProtocol.CheckTxhyMeetingRsp, CgiError, Void> {
        return VidConverter.convertCheckTxhyMeetingReqToSaas(req)
                .then<CheckTxhyMeetingRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.CheckMeetingRing(req)
                }
                .then<CheckTxhyMeetingRsp, CgiError, Void> {
                    VidConverter.convertCheckTxhyMeetingRspToLocal(it)
                }
    }

    /**
     * Only the request side is converted; the base response is returned as produced.
     */
    override fun ReportMeetingRingAction(req: TencentMeetingProtocol.TxhyMeetingRingActionReq?): Promise<TencentMeetingProtocol.TxhyMeetingRingActionRsp, CgiError, Void> {
        return VidConverter.convertTxhyMeetingRingActionReqToSaas(req)
                .then<TxhyMeetingRingActionRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.ReportMeetingRingAction(req)
                }
    }

    /**
     * meetingId and meetingCode need no conversion, so only the returned meeting record is
     * converted to local form.
     */
    override fun GetMeetingDetail(meetingId: Long, meetingCode: String?): Promise<TencentMeetingProtocol.TmMeetingRecordItem, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.GetMeetingDetail(meetingId, meetingCode)
                .then<TmMeetingRecordItem, CgiError, Void> {
                    VidConverter.convertTmMeetingRecordItemToLocal(it)
                }
    }


    /**
     * Same response conversion as GetMeetingDetail, so both lookups give records in the same local
     * form.
     */
    override fun GetMeetingDetailWithAuth(key_item: TencentMeetingProtocol.KeyItem?): Promise<TencentMeetingProtocol.TmMeetingRecordItem, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.GetMeetingDetailWithAuth(key_item)
                .then<TmMeetingRecordItem, CgiError, Void> {
                    VidConverter.convertTmMeetingRecordItemToLocal(it)
                }
    }

    override fun SearchMeeting(req: TencentMeetingProtocol.MeetingQueryReq?):
            Promise<TencentMeetingProtocol.MeetingQueryRSP, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.SearchMeeting(req)
                .then<MeetingQueryRSP, CgiError, Void> {
                    VidConverter.convertUploadMeetingCardMemberRspToLocal(it)
                }
    }

    override fun AtUserCodeGrant(req: TencentMeetingProtocol.TxhyAtUserCodeGrantReq?):
            Promise<TencentMeetingProtocol.TxhyAtUserCodeGrantRsp, CgiError, Void> {
        return VidConverter.convertTxhyAtUserCodeGrantReqToSaas(req)
                .then<TxhyAtUserCodeGrantRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.AtUserCodeGrant(req)
                }
    }

    override fun SendFastMeetingCard(req: TencentMeetingProtocol.SendFastMeetingCardReq?):
            Promise<TencentMeetingProtocol.SendFastMeetingCardRsp, CgiError, Void> {
        return VidConverter.convertSendFastMeetingCardReqToSaas(req)
                .then<SendFastMeetingCardRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.SendFastMeetingCard(req)
                }
    }

    override fun CreateMeeting(req: TencentMeetingProtocol.CreateTxhyMeetingReq?): Promise<TencentMeetingProtocol.CreateTxhyMeetingResp, CgiError, Void> {
        return VidConverter.convertCreateTxhyMeetingReqToSaas(req)
                .then<CreateTxhyMeetingResp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.CreateMeeting(req)
                }
    }

    /**
     * Chains four steps: convert the request, fetch, convert the ids inside message, then convert
     * the response. The returned promise resolves only after all four finish.
     */
    override fun FetchMsgMeetingInfo(req: TencentMeetingProtocol.GetMeetingCardMemberReq?, message: Message?, force_update: Boolean): Promise<TencentMeetingProtocol.GetMeetingCardMemberRsp, CgiError, Void> {
        return VidConverter.convertGetMeetingCardMemberReqToSaas(req)
                .then<GetMeetingCardMemberRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.FetchMsgMeetingInfo(it, message, force_update)
                            .then<GetMeetingCardMemberRsp, CgiError, Void> { rsp ->
                                VidConverter.convertVidToLocalForMessageAsPromise(message).then<GetMeetingCardMemberRsp, CgiError, Void> {
                                    // Runs after message has been converted, so the caller gets
                                    // the message and the response in local form together. rsp
                                    // comes from the enclosing step, because it here is the result
                                    // of the message conversion.
                                    VidConverter.convertGetMeetingCardMemberRspToLocal(rsp)
                                }
                            }
                }
    }

    /**
     * force_update_scene and message are forwarded untouched; only the card meeting info and the
     * response are converted.
     */
    override fun FetchMsgMeetingStatus2(meeting_info: TencentMeetingProtocol.TxhyCardMeetingInfo?, message: Message?, force_update_scene: Int): Promise<TencentMeetingProtocol.GetMeetingCardMemberRsp, CgiError, Void> {
        return VidConverter.convertTxhyCardMeetingInfoToSaas(meeting_info)
                .then<GetMeetingCardMemberRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.FetchMsgMeetingStatus2(it, message, force_update_scene)
                            .then<GetMeetingCardMemberRsp, CgiError, Void> {
                                VidConverter.convertGetMeetingCardMemberRspToLocal(it)
                            }
                }
    }


    /**
     * Request conversion happens before the base call and response conversion after it; a failure
     * in either stage ends the chain.
     */
    override fun SelectedUsers(req: TencentMeetingProtocol.TxhyGetSelectedUserTicketReq?): Promise<TencentMeetingProtocol.TxhyGetSelectedUserTicketRsp, CgiError, Void> {
        return VidConverter.convertTxhyGetSelectedUserTicketReqToSaas(req)
                .then<TxhyGetSelectedUserTicketRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.SelectedUsers(req)
                }
                .then<TxhyGetSelectedUserTicketRsp, CgiError, Void> {
                    VidConverter.convertTxhyGetSelectedUserTicketRspToLocal(it)
                }
    }

    /**
     * Uses the same two conversions as SelectedUsers; only the base method differs.
     */
    override fun SelectedUsersInPstnSence(req: TencentMeetingProtocol.TxhyGetSelectedUserTicketReq?): Promise<TencentMeetingProtocol.TxhyGetSelectedUserTicketRsp, CgiError, Void> {
        return VidConverter.convertTxhyGetSelectedUserTicketReqToSaas(req)
                .then<TxhyGetSelectedUserTicketRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.SelectedUsersInPstnSence(req)
                }
                .then<TxhyGetSelectedUserTicketRsp, CgiError, Void> {
                    VidConverter.convertTxhyGetSelectedUserTicketRspToLocal(it)
                }
    }

    /**
     * Works synchronously. The base returns a serialized native card, which is parsed, converted
     * to local ids and serialized again. Bytes that do not parse throw
     * InvalidProtocolBufferNanoException, declared for Java callers.
     */
    @Throws(InvalidProtocolBufferNanoException::class)
    override fun GetCachedMeetingCardInfo(message_svr_id: Long, native_card: TencentMeetingProtocol.TxhyMeetingNativeCard?): ByteArray {
        val ret = super@MeetingPluginServiceWrapper.GetCachedMeetingCardInfo(message_svr_id, native_card)
        // parseFrom needs bytes from the base method that decode as TxhyMeetingNativeCard.
        val saasNativeCard = TencentMeetingProtocol.TxhyMeetingNativeCard.parseFrom(ret)
        val localCardMeetingInfo = VidConverter.convertTxhyCardMeetingInfoToLocalSync(saasNativeCard)
        return MessageNano.toByteArray(localCardMeetingInfo)
    }

    /**
     * After the request conversion, a DLP check runs on the request. The base call happens only
     * when the check is not hit. On a hit the chain resolves with null instead of failing.
     */
    override fun ModifyMeetingWithCmd(req: ModifyTxhyMeetingReq?): Promise<ModifyTxhyMeetingRsp?, CgiError?, Void?> {
        return VidConverter.convertModifyTxhyMeetingReqToSaas(req)
                .then<MeetingDlpUtils.CheckMeetingDlpResult, MeetingDlpUtils.CheckMeetingDlpResult, Nothing> {
                    MeetingDlpUtils.checkMeetingDlp(req)
                }
                .then<ModifyTxhyMeetingRsp, CgiError, Void> next@{
                    // isHitDlp decides whether the modification reaches the base service at all.
                    if (!it.isHitDlp) {
                        // When the check passes and returns a dlpItem, a new
                        // ModifyTxhyMeetingReqForLocal replaces any existing reqForLocal and
                        // carries the item to the base call as dlpItemForSchedule. With a null req
                        // this step is skipped.
                        if (req != null && it.dlpItem != null) {
                            req.reqForLocal = ModifyTxhyMeetingReqForLocal()
                            req.reqForLocal.dlpItemForSchedule = it.dlpItem
                        }
                        return@next super@MeetingPluginServiceWrapper.ModifyMeetingWithCmd(req)
                    } else {
                        Logger2.log(TAG, "ModifyMeetingWithCmd hitDlp, return")
                        // Returning null resolves this step with null. Callers must treat a
                        // resolved null as blocked by DLP, not as an error.
                        return@next null
                    }
                }
                .then<ModifyTxhyMeetingRsp?, CgiError?, Void?> {
                    // A null from the DLP branch passes through without conversion; only real
                    // responses are converted to local form.
                    it?.let {
                        VidConverter.convertModifyTxhyMeetingRspToLocal(it)
                    }
                }
    }

    /**
     * The invite code request is sent as given; only the returned invite info is converted.
     */
    override fun GetMeetingIdByInviteCode(req: GetInviteInfoReq?):
            Promise<GetInviteInfoRsp, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.GetMeetingIdByInviteCode(req).then<GetInviteInfoRsp, CgiError, Void> {
            VidConverter.convertGetInviteInfoRspToLocal(it)
        }
    }

    /**
     * Only the request is converted; the share info comes back as the base service produced it.
     */
    override fun GetMeetingShareInfo(req: GetTxhyMeetingShareInfoReq?): Promise<GetTxhyMeetingShareInfoRsp, CgiError, Void> {
        return VidConverter.convertGetTxhyMeetingShareInfoReqToSaas(req)
                .then<GetTxhyMeetingShareInfoRsp, CgiError, Void> {
                    super@MeetingPluginServiceWrapper.GetMeetingShareInfo(req)
                }
    }

    override fun GetTmMeetingRecordList(req: GetTmMeetingRecordListReq?):
            Promise<GetTmMeetingRecordListRsp, CgiError, Void> {
        // Response-only conversion; the list request goes to the base service unchanged.
        return super@MeetingPluginServiceWrapper.GetTmMeetingRecordList(req)
                .then<GetTmMeetingRecordListRsp, CgiError, Void> {
                    VidConverter.convertGetTmMeetingRecordListRspToLocal(it)
                }
    }

    /**
     * The batch request is forwarded as is, and the whole batch response is converted in one call.
     */
    override fun BatchFetchGetTxhyMeetingDetail(req: BatchGetTxhyMeetingDetailReq?): Promise<BatchGetTxhyMeetingDetailRsp, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.BatchFetchGetTxhyMeetingDetail(req)
                .then<BatchGetTxhyMeetingDetailRsp, CgiError, Void> {
                    VidConverter.convertBatchGetTxhyMeetingDetailRspToLocal(it)
                }
    }

    /**
     * Join checks convert only the response.
     */
    override fun CheckMeetingJoin(req: TmMeetingJoinCheckReq?):
            Promise<TmMeetingJoinCheckRsp, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.CheckMeetingJoin(req)
                .then<TmMeetingJoinCheckRsp, CgiError, Void> {
                    VidConverter.convertTmMeetingJoinCheckRspToLocal(it)
                }
    }

    /**
     * Fresh fetch. The cached read below uses the same converter, so cached and fetched lists come
     * back in the same local form.
     */
    override fun FetchTxhyFutureMeetingRecordList(req: GetTxhyFutureMeetingRecordListReq?):
            Promise<GetTxhyFutureMeetingRecordListRsp, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.FetchTxhyFutureMeetingRecordList(req)
                .then<GetTxhyFutureMeetingRecordListRsp, CgiError, Void> {
                    VidConverter.convertGetTxhyFutureMeetingRecordListRspToLocal(it)
                }
    }

    /**
     * Reads the base service's cache without a request, then applies the same conversion as
     * FetchTxhyFutureMeetingRecordList.
     */
    override fun GetFutureMeetingRecordListCache():
            Promise<GetTxhyFutureMeetingRecordListRsp, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.GetFutureMeetingRecordListCache()
                .then<GetTxhyFutureMeetingRecordListRsp, CgiError, Void> {
                    VidConverter.convertGetTxhyFutureMeetingRecordListRspToLocal(it)
                }
    }

    /**
     * History lists likewise get only response conversion.
     */
    override fun FetchTxhyHistoryMeetingRecordList(req: GetTxhyHistoryMeetingRecordListReq?):
            Promise<GetTxhyHistoryMeetingRecordListRsp, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.FetchTxhyHistoryMeetingRecordList(req)
                .then<GetTxhyHistoryMeetingRecordListRsp, CgiError, Void> { VidConverter.convertGetTxhyHistoryMeetingRecordListRspToLocal(it) }
    }

    /**
     * Converts only the response of the OpenId lookup.
     */
    override fun GetVidByOpenId(req: GetTxhyOpenidVidReq?): Promise<GetTxhyOpenidVidRsp, CgiError, Void> {
        return super@MeetingPluginServiceWrapper.GetVidByOpenId(req)
                .then<GetTxhyOpenidVidRsp, CgiError, Void> {
                    VidConverter.convertGetTxhyOpenidVidRspToLocal(it)
                }
    }

    /**
     * Only one wrapper is made per observer. A repeat add reuses the cached wrapper and registers
     * it again with the base service, so it never builds a second wrapper.
     */
    override fun addObserver(observer: IMeetingPluginServiceObserver?) {
        if (observer != null) {
            if (observerMap[observer] == null) {
                val convertObserver = MeetingPluginServiceWrapperAddObserverConvertObserver1(observer)
                observerMap[observer] = convertObserver
            }

            // The wrapper, not the caller's observer, is registered, so events reach the caller
            // after conversion.
            super@MeetingPluginServiceWrapper.addObserver(observerMap[observer])
        } else {
            // A null observer is forwarded unchanged, leaving its handling to the base service.
            super@MeetingPluginServiceWrapper.addObserver(observer)
        }
    }

    override fun removeObserver(observer: IMeetingPluginServiceObserver?) {
        // A known observer is removed through its cached wrapper, the instance the base service
        // holds. The map entry stays, so a later add reuses it. Unknown or null observers are
        // forwarded as given.
        if (observer != null && observerMap[observer] != null) {
            super@MeetingPluginServiceWrapper.removeObserver(observerMap[observer])
        } else {
            super@MeetingPluginServiceWrapper.removeObserver(observer)
        }
    }

}
