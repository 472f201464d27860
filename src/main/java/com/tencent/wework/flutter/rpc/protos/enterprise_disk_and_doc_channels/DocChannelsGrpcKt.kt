package com.tencent.wework.flutter.rpc.protos.enterprise_disk_and_doc_channels

import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ActionResponse
import unnamed.AddMeetingFromDocRequest
import unnamed.AddSmartsheetInviteLinkRequest
import unnamed.AddSmartsheetInviteLinkResponse
import unnamed.ChooseImageWithMaxCountRequest
import unnamed.ChooseImageWithMaxCountResponse
import unnamed.CreateCalendarOrMeetingRequest
import unnamed.CreateCalendarOrMeetingResponse
import unnamed.DocChannelsGrpc
import unnamed.DocItemRequest
import unnamed.DocSelectGroupChatRequest
import unnamed.DocSelectGroupChatResponse
import unnamed.DocTemplateUseRequest
import unnamed.DocWorklogPreviewFileRequest
import unnamed.DocWorklogSelectCorpGroupContactRequest
import unnamed.DocWorklogSelectCorpGroupContactResponse
import unnamed.DocWorklogSendToGroupChatRequest
import unnamed.DocWorklogStatisticOpenNormalWorklogRequest
import unnamed.DocWorklogStatisticSendNormalWorklogInviteCardRequest
import unnamed.DocWorklogStatisticSendTemplateInviteCardRequest
import unnamed.DocWorklogStatisticShowDatePickerRequest
import unnamed.DocWorklogStatisticShowDatePickerResponse
import unnamed.DocWorklogStatisticShowPersonPickerRequest
import unnamed.DocWorklogStatisticShowPersonPickerResponse
import unnamed.DownloadFileRequest
import unnamed.DownloadFileResponse
import unnamed.EmptyMessage
import unnamed.FetchConversationInfosRequest
import unnamed.FetchConversationInfosResponse
import unnamed.FlutterVersionResponse
import unnamed.ForwardSmartsheetInviteLinkRequest
import unnamed.ForwardSmartsheetInviteLinkResponse
import unnamed.GetAppInBackgroundInfoResponse
import unnamed.GetDeviceInfoResponse
import unnamed.GetImportWedriveFileMsgSettingResponse
import unnamed.GetRecentlyUsedEmojiResponse
import unnamed.GetWecomSettingResponse
import unnamed.HandleDiscussRequest
import unnamed.HandleDiscussResponse
import unnamed.JoinMeetingFromDocRequest
import unnamed.JsApiNativeDispatchRequest
import unnamed.OpenDeviceCameraRequest
import unnamed.OpenDeviceCameraResponse
import unnamed.OpenDocTemplatePageRequest
import unnamed.OpenDocTemplatePageResponse
import unnamed.OpenNewFlutterPageRequest
import unnamed.OpenNewFlutterPageResponse
import unnamed.OperationResult
import unnamed.PreloadImageRequest
import unnamed.QueryWxworkCalenderInfoRequest
import unnamed.QueryWxworkCalenderInfoResponse
import unnamed.SaveQqDocItemRequest
import unnamed.SelectConversationsRequest
import unnamed.SelectConversationsResponse
import unnamed.SelectLocalPdfForConvertResponse
import unnamed.SelectMeetingFromDocRequest
import unnamed.SelectMeetingFromDocResponse
import unnamed.SelectPdfForConvertRequest
import unnamed.SetPageCloseTypeRequest
import unnamed.ShowDlpTipsRequest
import unnamed.ShowMeetingDetailFromDocRequest

/**
 * Holder for the Kotlin coroutine-based server API for enterprise_disk_and_doc_channels.DocChannels.
 */
object DocChannelsGrpcKt {
  /**
   * Coroutine base for serving the DocChannels service. A subclass overrides only the RPCs it
   * handles and hands `bindService()` to a gRPC server. Every method it leaves alone stays
   * registered and answers with UNIMPLEMENTED, so a partly implemented subclass still binds and
   * serves its other methods. The coroutineContext passed in becomes `context`, the base context
   * of every handler coroutine started by `bindService()`. The default EmptyCoroutineContext adds
   * no dispatcher or other elements of its own.
   */
  abstract class DocChannelsCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Every default body in this class has this same shape. The thrown StatusException closes the
     * call with that status, and its description names the full RPC so the caller can see which
     * method is missing. An override replaces the throw with a real handler. Returning a value
     * ends the unary call with that single response and OK. Throwing a StatusException ends the
     * call with the given status and description instead. Each parameter and return type must
     * match the request and response types the generated descriptor declares for that RPC.
     * Otherwise the matching method reference in `bindService` no longer compiles.
     */
    open suspend fun testMethod(request: DocItemRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.testMethod is unimplemented"))

    open suspend fun downloadFileAndSaveToWeDrive(request: DownloadFileRequest): DownloadFileResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.downloadFileAndSaveToWeDrive is unimplemented"))

    open suspend fun saveQQDocItemToEnterpriseDisk(request: SaveQqDocItemRequest): DownloadFileResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.saveQQDocItemToEnterpriseDisk is unimplemented"))

    /**
     * An RPC taking EmptyMessage receives no input from the caller. An override must work only
     * from state already available on the serving side and cannot depend on anything in the
     * request.
     */
    open suspend fun getWecomSetting(request: EmptyMessage): GetWecomSettingResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.getWecomSetting is unimplemented"))

    open suspend fun getRecentlyUsedEmoji(request: EmptyMessage): GetRecentlyUsedEmojiResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.getRecentlyUsedEmoji is unimplemented"))

    open suspend fun openTencentOfficeWeAppFromDoc(request: EmptyMessage): ActionResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.openAcmeOfficeWeAppFromDoc is unimplemented"))

    open suspend fun openWxMiniProgramFromDoc(request: EmptyMessage): ActionResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.openWxMiniProgramFromDoc is unimplemented"))

    open suspend fun importLocalFromDoc(request: EmptyMessage): OperationResult
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.importLocalFromDoc is unimplemented"))

    open suspend fun selectLocalPDFForConvert(request: SelectPdfForConvertRequest): SelectLocalPdfForConvertResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.selectLocalPDFForConvert is unimplemented"))

    open suspend fun selectWechatPDFForConvert(request: SelectPdfForConvertRequest): OperationResult
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.selectWechatPDFForConvert is unimplemented"))

    open suspend fun getImportWedriveFileToDocMsgSetting(request: EmptyMessage):
        GetImportWedriveFileMsgSettingResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.getImportWedriveFileToDocMsgSetting is unimplemented"))

    /**
     * This method receives a DocItemRequest, while saveRecentEmojiKeyToDisk below takes
     * EmptyMessage. Only this one gets data from the caller; the other can only act on what the
     * serving side already holds.
     */
    open suspend fun saveRecentEmojiKey(request: DocItemRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.saveRecentEmojiKey is unimplemented"))

    open suspend fun saveRecentEmojiKeyToDisk(request: EmptyMessage): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.saveRecentEmojiKeyToDisk is unimplemented"))

    open suspend fun createCalendarOrMeetingFromDoc(request: CreateCalendarOrMeetingRequest):
        CreateCalendarOrMeetingResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.createCalendarOrMeetingFromDoc is unimplemented"))

    open suspend fun queryWxworkCalenderInfo(request: QueryWxworkCalenderInfoRequest):
        QueryWxworkCalenderInfoResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.queryWxworkCalenderInfo is unimplemented"))

    open suspend fun selectMeetingFromDoc(request: SelectMeetingFromDocRequest):
        SelectMeetingFromDocResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.selectMeetingFromDoc is unimplemented"))

    open suspend fun showMeetingDetailFromDoc(request: ShowMeetingDetailFromDocRequest):
        OperationResult = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.showMeetingDetailFromDoc is unimplemented"))

    open suspend fun joinMeetingFromDoc(request: JoinMeetingFromDocRequest): OperationResult
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.joinMeetingFromDoc is unimplemented"))

    open suspend fun addMeetingFromDoc(request: AddMeetingFromDocRequest): OperationResult = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.addMeetingFromDoc is unimplemented"))

    open suspend fun docSelectGroupChat(request: DocSelectGroupChatRequest):
        DocSelectGroupChatResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docSelectGroupChat is unimplemented"))

    /**
     * RPCs answering with EmptyMessage return nothing but the call status to the caller. A failure
     * an override needs to report must therefore be thrown as a StatusException, since the
     * response has no fields to carry it.
     */
    open suspend fun docWorklogOnPageStatusChanged(request: DocItemRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogOnPageStatusChanged is unimplemented"))

    open suspend fun docWorklogDidPublishWorkLog(request: DocItemRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogDidPublishWorkLog is unimplemented"))

    open suspend fun docWorklogStatisticJumpToManagement(request: DocItemRequest): ActionResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogStatisticJumpToManagement is unimplemented"))

    open suspend fun docWorklogStatisticJumpToStat(request: DocItemRequest): ActionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogStatisticJumpToStat is unimplemented"))

    open
        suspend
        fun docWorklogStatisticShowPersonPicker(request: DocWorklogStatisticShowPersonPickerRequest):
        DocWorklogStatisticShowPersonPickerResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogStatisticShowPersonPicker is unimplemented"))

    open
        suspend
        fun docWorklogStatisticShowDatePicker(request: DocWorklogStatisticShowDatePickerRequest):
        DocWorklogStatisticShowDatePickerResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogStatisticShowDatePicker is unimplemented"))

    open
        suspend
        fun docWorklogStatisticSendTemplateInviteCard(request: DocWorklogStatisticSendTemplateInviteCardRequest):
        ActionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogStatisticSendTemplateInviteCard is unimplemented"))

    open suspend fun docWorklogSendToGroupChat(request: DocWorklogSendToGroupChatRequest):
        ActionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogSendToGroupChat is unimplemented"))

    open
        suspend
        fun docWorklogStatisticOpenNormalWorklog(request: DocWorklogStatisticOpenNormalWorklogRequest):
        ActionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogStatisticOpenNormalWorklog is unimplemented"))

    open
        suspend
        fun docWorklogStatisticSendNormalWorklogInviteCard(request: DocWorklogStatisticSendNormalWorklogInviteCardRequest):
        ActionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogStatisticSendNormalWorklogInviteCard is unimplemented"))

    open
        suspend
        fun docWorklogSelectCorpGroupContact(request: DocWorklogSelectCorpGroupContactRequest):
        DocWorklogSelectCorpGroupContactResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogSelectCorpGroupContact is unimplemented"))

    open
        suspend
        fun docWorklogNotifyJournalSubmitted(request: EmptyMessage): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogNotifyJournalSubmitted is unimplemented"))

    open suspend fun docWorklogPreviewFile(request: DocWorklogPreviewFileRequest): ActionResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docWorklogPreviewFile is unimplemented"))

    open suspend fun handleFlutterFakePageToNativeWebview(request: DocItemRequest): ActionResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.handleFlutterFakePageToNativeWebview is unimplemented"))

    open suspend fun openDiskShareUrl(request: DocItemRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.openDiskShareUrl is unimplemented"))

    open suspend fun preloadImage(request: PreloadImageRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.preloadImage is unimplemented"))

    /**
     * A handler here, like chooseImageWithMaxCount below, may stay suspended for as long as the
     * interaction takes, and the call remains open meanwhile. If the caller cancels or its
     * deadline passes, the coroutine is cancelled and a result produced afterwards is never
     * delivered. Work started here should therefore be released when cancellation arrives.
     */
    open suspend fun openDeviceCamera(request: OpenDeviceCameraRequest): OpenDeviceCameraResponse
        = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.openDeviceCamera is unimplemented"))

    open suspend fun chooseImageWithMaxCount(request: ChooseImageWithMaxCountRequest):
        ChooseImageWithMaxCountResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.chooseImageWithMaxCount is unimplemented"))

    open suspend fun onlyDownloadFile(request: DownloadFileRequest): FlutterVersionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.onlyDownloadFile is unimplemented"))

    open suspend fun saveToWedriveByLocalPath(request: DocItemRequest): DownloadFileResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.saveToWedriveByLocalPath is unimplemented"))

    open suspend fun openWithOtherAppByLocalPath(request: DocItemRequest): OperationResult = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.openWithOtherAppByLocalPath is unimplemented"))

    open suspend fun handleDiscussWithContent(request: HandleDiscussRequest):
        HandleDiscussResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.handleDiscussWithContent is unimplemented"))

    open suspend fun openDocTemplatePage(request: OpenDocTemplatePageRequest):
        OpenDocTemplatePageResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.openDocTemplatePage is unimplemented"))

    open suspend fun jsAPINativeDispatch(request: JsApiNativeDispatchRequest):
        FlutterVersionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.jsAPINativeDispatch is unimplemented"))

    open suspend fun getAppInBackgroundInfo(request: EmptyMessage):
        GetAppInBackgroundInfoResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.getAppInBackgroundInfo is unimplemented"))

    open suspend fun debugImportDocFromWedriveSelector(request: EmptyMessage): EmptyMessage =
        throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.debugImportDocFromWedriveSelector is unimplemented"))

    open suspend fun openNewFlutterPage(request: OpenNewFlutterPageRequest):
        OpenNewFlutterPageResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.openNewFlutterPage is unimplemented"))

    open suspend fun setPageCloseType(request: SetPageCloseTypeRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.setPageCloseType is unimplemented"))

    open suspend fun getDeviceInfo(request: EmptyMessage): GetDeviceInfoResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.getDeviceInfo is unimplemented"))

    open suspend fun getFlutterVersion(request: EmptyMessage): FlutterVersionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.getFlutterVersion is unimplemented"))

    open suspend fun forwardSmartsheetInviteLinkToWxwork(request:
        ForwardSmartsheetInviteLinkRequest): ForwardSmartsheetInviteLinkResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.forwardSmartsheetInviteLinkToWxwork is unimplemented"))

    open suspend fun addSmartsheetInviteLinkToFavourite(request: AddSmartsheetInviteLinkRequest):
        AddSmartsheetInviteLinkResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.addSmartsheetInviteLinkToFavourite is unimplemented"))

    open suspend fun selectConversations(request: SelectConversationsRequest):
        SelectConversationsResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.selectConversations is unimplemented"))

    open suspend fun fetchConversationInfos(request: FetchConversationInfosRequest):
        FetchConversationInfosResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.fetchConversationInfos is unimplemented"))

    open suspend fun docTemplateUse(request: DocTemplateUseRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.docTemplateUse is unimplemented"))

    open suspend fun showDlpTips(request: ShowDlpTipsRequest): EmptyMessage = throw
        StatusException(UNIMPLEMENTED.withDescription("Method enterprise_disk_and_doc_channels.DocChannels.showDlpTips is unimplemented"))

    /**
     * The set of RPCs served is fixed here, and `final` keeps subclasses from changing it.
     * `build()` on the grpc-java ServerServiceDefinition builder checks that every method in the
     * service descriptor has exactly one handler. So if an RPC is added to the descriptor without
     * a matching `addMethod`, or one is registered twice, binding fails with an exception instead
     * of serving a partial service. The order of the `addMethod` calls does not affect dispatch.
     * Each `::name` reference is bound to this instance, so an incoming call reaches the subclass
     * override through ordinary virtual dispatch. Every registration is unary: one request in,
     * then one response plus OK, or one error status. Each call runs in a coroutine started in
     * `this.context`. Cancelling the call or passing its deadline cancels that coroutine.
     */
    final override fun bindService(): ServerServiceDefinition = builder(DocChannelsGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getTestMethodMethod(),
      implementation = ::testMethod
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDownloadFileAndSaveToWeDriveMethod(),
      implementation = ::downloadFileAndSaveToWeDrive
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSaveQQDocItemToEnterpriseDiskMethod(),
      implementation = ::saveQQDocItemToEnterpriseDisk
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getGetWecomSettingMethod(),
      implementation = ::getWecomSetting
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getGetRecentlyUsedEmojiMethod(),
      implementation = ::getRecentlyUsedEmoji
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOpenTencentOfficeWeAppFromDocMethod(),
      implementation = ::openTencentOfficeWeAppFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOpenWxMiniProgramFromDocMethod(),
      implementation = ::openWxMiniProgramFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getImportLocalFromDocMethod(),
      implementation = ::importLocalFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSelectLocalPDFForConvertMethod(),
      implementation = ::selectLocalPDFForConvert
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSelectWechatPDFForConvertMethod(),
      implementation = ::selectWechatPDFForConvert
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getGetImportWedriveFileToDocMsgSettingMethod(),
      implementation = ::getImportWedriveFileToDocMsgSetting
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSaveRecentEmojiKeyMethod(),
      implementation = ::saveRecentEmojiKey
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSaveRecentEmojiKeyToDiskMethod(),
      implementation = ::saveRecentEmojiKeyToDisk
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getCreateCalendarOrMeetingFromDocMethod(),
      implementation = ::createCalendarOrMeetingFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getQueryWxworkCalenderInfoMethod(),
      implementation = ::queryWxworkCalenderInfo
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSelectMeetingFromDocMethod(),
      implementation = ::selectMeetingFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getShowMeetingDetailFromDocMethod(),
      implementation = ::showMeetingDetailFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getJoinMeetingFromDocMethod(),
      implementation = ::joinMeetingFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getAddMeetingFromDocMethod(),
      implementation = ::addMeetingFromDoc
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocSelectGroupChatMethod(),
      implementation = ::docSelectGroupChat
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogOnPageStatusChangedMethod(),
      implementation = ::docWorklogOnPageStatusChanged
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogDidPublishWorkLogMethod(),
      implementation = ::docWorklogDidPublishWorkLog
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogStatisticJumpToManagementMethod(),
      implementation = ::docWorklogStatisticJumpToManagement
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogStatisticJumpToStatMethod(),
      implementation = ::docWorklogStatisticJumpToStat
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogStatisticShowPersonPickerMethod(),
      implementation = ::docWorklogStatisticShowPersonPicker
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogStatisticShowDatePickerMethod(),
      implementation = ::docWorklogStatisticShowDatePicker
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogStatisticSendTemplateInviteCardMethod(),
      implementation = ::docWorklogStatisticSendTemplateInviteCard
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogSendToGroupChatMethod(),
      implementation = ::docWorklogSendToGroupChat
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogStatisticOpenNormalWorklogMethod(),
      implementation = ::docWorklogStatisticOpenNormalWorklog
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogStatisticSendNormalWorklogInviteCardMethod(),
      implementation = ::docWorklogStatisticSendNormalWorklogInviteCard
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogSelectCorpGroupContactMethod(),
      implementation = ::docWorklogSelectCorpGroupContact
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogNotifyJournalSubmittedMethod(),
      implementation = ::docWorklogNotifyJournalSubmitted
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocWorklogPreviewFileMethod(),
      implementation = ::docWorklogPreviewFile
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getHandleFlutterFakePageToNativeWebviewMethod(),
      implementation = ::handleFlutterFakePageToNativeWebview
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOpenDiskShareUrlMethod(),
      implementation = ::openDiskShareUrl
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getPreloadImageMethod(),
      implementation = ::preloadImage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOpenDeviceCameraMethod(),
      implementation = ::openDeviceCamera
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getChooseImageWithMaxCountMethod(),
      implementation = ::chooseImageWithMaxCount
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOnlyDownloadFileMethod(),
      implementation = ::onlyDownloadFile
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSaveToWedriveByLocalPathMethod(),
      implementation = ::saveToWedriveByLocalPath
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOpenWithOtherAppByLocalPathMethod(),
      implementation = ::openWithOtherAppByLocalPath
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getHandleDiscussWithContentMethod(),
      implementation = ::handleDiscussWithContent
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOpenDocTemplatePageMethod(),
      implementation = ::openDocTemplatePage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getJsAPINativeDispatchMethod(),
      implementation = ::jsAPINativeDispatch
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getGetAppInBackgroundInfoMethod(),
      implementation = ::getAppInBackgroundInfo
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDebugImportDocFromWedriveSelectorMethod(),
      implementation = ::debugImportDocFromWedriveSelector
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getOpenNewFlutterPageMethod(),
      implementation = ::openNewFlutterPage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSetPageCloseTypeMethod(),
      implementation = ::setPageCloseType
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getGetDeviceInfoMethod(),
      implementation = ::getDeviceInfo
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getGetFlutterVersionMethod(),
      implementation = ::getFlutterVersion
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getForwardSmartsheetInviteLinkToWxworkMethod(),
      implementation = ::forwardSmartsheetInviteLinkToWxwork
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getAddSmartsheetInviteLinkToFavouriteMethod(),
      implementation = ::addSmartsheetInviteLinkToFavourite
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getSelectConversationsMethod(),
      implementation = ::selectConversations
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getFetchConversationInfosMethod(),
      implementation = ::fetchConversationInfos
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getDocTemplateUseMethod(),
      implementation = ::docTemplateUse
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = DocChannelsGrpc.getShowDlpTipsMethod(),
      implementation = ::showDlpTips
    )).build()
  }
}
