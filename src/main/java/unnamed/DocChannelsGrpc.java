package unnamed;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

/**
 * The document pages' Flutter channel (enterprise_disk_and_doc_channels.DocChannels): its unary
 * methods, their full names and how their nano messages travel.
 */
public final class DocChannelsGrpc {
    public static final String SERVICE_NAME = "enterprise_disk_and_doc_channels.DocChannels";

    private DocChannelsGrpc() {
    }

    /** Writes a nano message as its bytes and reads it back into a new instance. */
    private static final class NanoMarshaller<T extends MessageNano> implements MethodDescriptor.Marshaller<T> {
        private final Supplier<T> factory;

        NanoMarshaller(Supplier<T> factory) {
            this.factory = factory;
        }

        @Override
        public InputStream stream(T value) {
            return new ByteArrayInputStream(MessageNano.toByteArray(value));
        }

        @Override
        public T parse(InputStream stream) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return MessageNano.mergeFrom(factory.get(), out.toByteArray());
            } catch (InvalidProtocolBufferNanoException e) {
                throw new IllegalArgumentException("bad message", e);
            } catch (IOException e) {
                throw new IllegalStateException("unreadable message", e);
            }
        }
    }

    private static <Q extends MessageNano, R extends MessageNano> MethodDescriptor<Q, R> unary(
            String method, Supplier<Q> request, Supplier<R> response) {
        return MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, method))
                .setRequestMarshaller(new NanoMarshaller<>(request))
                .setResponseMarshaller(new NanoMarshaller<>(response))
                .build();
    }

    private static final MethodDescriptor<DocItemRequest, EmptyMessage> TEST_METHOD =
            unary("testMethod", DocItemRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<DownloadFileRequest, DownloadFileResponse> DOWNLOAD_FILE_AND_SAVE_TO_WE_DRIVE =
            unary("downloadFileAndSaveToWeDrive", DownloadFileRequest::new, DownloadFileResponse::new);
    private static final MethodDescriptor<SaveQqDocItemRequest, DownloadFileResponse> SAVE_Q_Q_DOC_ITEM_TO_ENTERPRISE_DISK =
            unary("saveQQDocItemToEnterpriseDisk", SaveQqDocItemRequest::new, DownloadFileResponse::new);
    private static final MethodDescriptor<EmptyMessage, GetWecomSettingResponse> GET_WECOM_SETTING =
            unary("getWecomSetting", EmptyMessage::new, GetWecomSettingResponse::new);
    private static final MethodDescriptor<EmptyMessage, GetRecentlyUsedEmojiResponse> GET_RECENTLY_USED_EMOJI =
            unary("getRecentlyUsedEmoji", EmptyMessage::new, GetRecentlyUsedEmojiResponse::new);
    private static final MethodDescriptor<EmptyMessage, ActionResponse> OPEN_TENCENT_OFFICE_WE_APP_FROM_DOC =
            unary("openAcmeOfficeWeAppFromDoc", EmptyMessage::new, ActionResponse::new);
    private static final MethodDescriptor<EmptyMessage, ActionResponse> OPEN_WX_MINI_PROGRAM_FROM_DOC =
            unary("openWxMiniProgramFromDoc", EmptyMessage::new, ActionResponse::new);
    private static final MethodDescriptor<EmptyMessage, OperationResult> IMPORT_LOCAL_FROM_DOC =
            unary("importLocalFromDoc", EmptyMessage::new, OperationResult::new);
    private static final MethodDescriptor<SelectPdfForConvertRequest, SelectLocalPdfForConvertResponse> SELECT_LOCAL_P_D_F_FOR_CONVERT =
            unary("selectLocalPDFForConvert", SelectPdfForConvertRequest::new, SelectLocalPdfForConvertResponse::new);
    private static final MethodDescriptor<SelectPdfForConvertRequest, OperationResult> SELECT_WECHAT_P_D_F_FOR_CONVERT =
            unary("selectWechatPDFForConvert", SelectPdfForConvertRequest::new, OperationResult::new);
    private static final MethodDescriptor<EmptyMessage, GetImportWedriveFileMsgSettingResponse> GET_IMPORT_WEDRIVE_FILE_TO_DOC_MSG_SETTING =
            unary("getImportWedriveFileToDocMsgSetting", EmptyMessage::new, GetImportWedriveFileMsgSettingResponse::new);
    private static final MethodDescriptor<DocItemRequest, EmptyMessage> SAVE_RECENT_EMOJI_KEY =
            unary("saveRecentEmojiKey", DocItemRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<EmptyMessage, EmptyMessage> SAVE_RECENT_EMOJI_KEY_TO_DISK =
            unary("saveRecentEmojiKeyToDisk", EmptyMessage::new, EmptyMessage::new);
    private static final MethodDescriptor<CreateCalendarOrMeetingRequest, CreateCalendarOrMeetingResponse> CREATE_CALENDAR_OR_MEETING_FROM_DOC =
            unary("createCalendarOrMeetingFromDoc", CreateCalendarOrMeetingRequest::new, CreateCalendarOrMeetingResponse::new);
    private static final MethodDescriptor<QueryWxworkCalenderInfoRequest, QueryWxworkCalenderInfoResponse> QUERY_WXWORK_CALENDER_INFO =
            unary("queryWxworkCalenderInfo", QueryWxworkCalenderInfoRequest::new, QueryWxworkCalenderInfoResponse::new);
    private static final MethodDescriptor<SelectMeetingFromDocRequest, SelectMeetingFromDocResponse> SELECT_MEETING_FROM_DOC =
            unary("selectMeetingFromDoc", SelectMeetingFromDocRequest::new, SelectMeetingFromDocResponse::new);
    private static final MethodDescriptor<ShowMeetingDetailFromDocRequest, OperationResult> SHOW_MEETING_DETAIL_FROM_DOC =
            unary("showMeetingDetailFromDoc", ShowMeetingDetailFromDocRequest::new, OperationResult::new);
    private static final MethodDescriptor<JoinMeetingFromDocRequest, OperationResult> JOIN_MEETING_FROM_DOC =
            unary("joinMeetingFromDoc", JoinMeetingFromDocRequest::new, OperationResult::new);
    private static final MethodDescriptor<AddMeetingFromDocRequest, OperationResult> ADD_MEETING_FROM_DOC =
            unary("addMeetingFromDoc", AddMeetingFromDocRequest::new, OperationResult::new);
    private static final MethodDescriptor<DocSelectGroupChatRequest, DocSelectGroupChatResponse> DOC_SELECT_GROUP_CHAT =
            unary("docSelectGroupChat", DocSelectGroupChatRequest::new, DocSelectGroupChatResponse::new);
    private static final MethodDescriptor<DocItemRequest, EmptyMessage> DOC_WORKLOG_ON_PAGE_STATUS_CHANGED =
            unary("docWorklogOnPageStatusChanged", DocItemRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<DocItemRequest, EmptyMessage> DOC_WORKLOG_DID_PUBLISH_WORK_LOG =
            unary("docWorklogDidPublishWorkLog", DocItemRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<DocItemRequest, ActionResponse> DOC_WORKLOG_STATISTIC_JUMP_TO_MANAGEMENT =
            unary("docWorklogStatisticJumpToManagement", DocItemRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocItemRequest, ActionResponse> DOC_WORKLOG_STATISTIC_JUMP_TO_STAT =
            unary("docWorklogStatisticJumpToStat", DocItemRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocWorklogStatisticShowPersonPickerRequest, DocWorklogStatisticShowPersonPickerResponse> DOC_WORKLOG_STATISTIC_SHOW_PERSON_PICKER =
            unary("docWorklogStatisticShowPersonPicker", DocWorklogStatisticShowPersonPickerRequest::new, DocWorklogStatisticShowPersonPickerResponse::new);
    private static final MethodDescriptor<DocWorklogStatisticShowDatePickerRequest, DocWorklogStatisticShowDatePickerResponse> DOC_WORKLOG_STATISTIC_SHOW_DATE_PICKER =
            unary("docWorklogStatisticShowDatePicker", DocWorklogStatisticShowDatePickerRequest::new, DocWorklogStatisticShowDatePickerResponse::new);
    private static final MethodDescriptor<DocWorklogStatisticSendTemplateInviteCardRequest, ActionResponse> DOC_WORKLOG_STATISTIC_SEND_TEMPLATE_INVITE_CARD =
            unary("docWorklogStatisticSendTemplateInviteCard", DocWorklogStatisticSendTemplateInviteCardRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocWorklogSendToGroupChatRequest, ActionResponse> DOC_WORKLOG_SEND_TO_GROUP_CHAT =
            unary("docWorklogSendToGroupChat", DocWorklogSendToGroupChatRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocWorklogStatisticOpenNormalWorklogRequest, ActionResponse> DOC_WORKLOG_STATISTIC_OPEN_NORMAL_WORKLOG =
            unary("docWorklogStatisticOpenNormalWorklog", DocWorklogStatisticOpenNormalWorklogRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocWorklogStatisticSendNormalWorklogInviteCardRequest, ActionResponse> DOC_WORKLOG_STATISTIC_SEND_NORMAL_WORKLOG_INVITE_CARD =
            unary("docWorklogStatisticSendNormalWorklogInviteCard", DocWorklogStatisticSendNormalWorklogInviteCardRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocWorklogSelectCorpGroupContactRequest, DocWorklogSelectCorpGroupContactResponse> DOC_WORKLOG_SELECT_CORP_GROUP_CONTACT =
            unary("docWorklogSelectCorpGroupContact", DocWorklogSelectCorpGroupContactRequest::new, DocWorklogSelectCorpGroupContactResponse::new);
    private static final MethodDescriptor<EmptyMessage, EmptyMessage> DOC_WORKLOG_NOTIFY_JOURNAL_SUBMITTED =
            unary("docWorklogNotifyJournalSubmitted", EmptyMessage::new, EmptyMessage::new);
    private static final MethodDescriptor<DocWorklogPreviewFileRequest, ActionResponse> DOC_WORKLOG_PREVIEW_FILE =
            unary("docWorklogPreviewFile", DocWorklogPreviewFileRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocItemRequest, ActionResponse> HANDLE_FLUTTER_FAKE_PAGE_TO_NATIVE_WEBVIEW =
            unary("handleFlutterFakePageToNativeWebview", DocItemRequest::new, ActionResponse::new);
    private static final MethodDescriptor<DocItemRequest, EmptyMessage> OPEN_DISK_SHARE_URL =
            unary("openDiskShareUrl", DocItemRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<PreloadImageRequest, EmptyMessage> PRELOAD_IMAGE =
            unary("preloadImage", PreloadImageRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<OpenDeviceCameraRequest, OpenDeviceCameraResponse> OPEN_DEVICE_CAMERA =
            unary("openDeviceCamera", OpenDeviceCameraRequest::new, OpenDeviceCameraResponse::new);
    private static final MethodDescriptor<ChooseImageWithMaxCountRequest, ChooseImageWithMaxCountResponse> CHOOSE_IMAGE_WITH_MAX_COUNT =
            unary("chooseImageWithMaxCount", ChooseImageWithMaxCountRequest::new, ChooseImageWithMaxCountResponse::new);
    private static final MethodDescriptor<DownloadFileRequest, FlutterVersionResponse> ONLY_DOWNLOAD_FILE =
            unary("onlyDownloadFile", DownloadFileRequest::new, FlutterVersionResponse::new);
    private static final MethodDescriptor<DocItemRequest, DownloadFileResponse> SAVE_TO_WEDRIVE_BY_LOCAL_PATH =
            unary("saveToWedriveByLocalPath", DocItemRequest::new, DownloadFileResponse::new);
    private static final MethodDescriptor<DocItemRequest, OperationResult> OPEN_WITH_OTHER_APP_BY_LOCAL_PATH =
            unary("openWithOtherAppByLocalPath", DocItemRequest::new, OperationResult::new);
    private static final MethodDescriptor<HandleDiscussRequest, HandleDiscussResponse> HANDLE_DISCUSS_WITH_CONTENT =
            unary("handleDiscussWithContent", HandleDiscussRequest::new, HandleDiscussResponse::new);
    private static final MethodDescriptor<OpenDocTemplatePageRequest, OpenDocTemplatePageResponse> OPEN_DOC_TEMPLATE_PAGE =
            unary("openDocTemplatePage", OpenDocTemplatePageRequest::new, OpenDocTemplatePageResponse::new);
    private static final MethodDescriptor<JsApiNativeDispatchRequest, FlutterVersionResponse> JS_A_P_I_NATIVE_DISPATCH =
            unary("jsAPINativeDispatch", JsApiNativeDispatchRequest::new, FlutterVersionResponse::new);
    private static final MethodDescriptor<EmptyMessage, GetAppInBackgroundInfoResponse> GET_APP_IN_BACKGROUND_INFO =
            unary("getAppInBackgroundInfo", EmptyMessage::new, GetAppInBackgroundInfoResponse::new);
    private static final MethodDescriptor<EmptyMessage, EmptyMessage> DEBUG_IMPORT_DOC_FROM_WEDRIVE_SELECTOR =
            unary("debugImportDocFromWedriveSelector", EmptyMessage::new, EmptyMessage::new);
    private static final MethodDescriptor<OpenNewFlutterPageRequest, OpenNewFlutterPageResponse> OPEN_NEW_FLUTTER_PAGE =
            unary("openNewFlutterPage", OpenNewFlutterPageRequest::new, OpenNewFlutterPageResponse::new);
    private static final MethodDescriptor<SetPageCloseTypeRequest, EmptyMessage> SET_PAGE_CLOSE_TYPE =
            unary("setPageCloseType", SetPageCloseTypeRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<EmptyMessage, GetDeviceInfoResponse> GET_DEVICE_INFO =
            unary("getDeviceInfo", EmptyMessage::new, GetDeviceInfoResponse::new);
    private static final MethodDescriptor<EmptyMessage, FlutterVersionResponse> GET_FLUTTER_VERSION =
            unary("getFlutterVersion", EmptyMessage::new, FlutterVersionResponse::new);
    private static final MethodDescriptor<ForwardSmartsheetInviteLinkRequest, ForwardSmartsheetInviteLinkResponse> FORWARD_SMARTSHEET_INVITE_LINK_TO_WXWORK =
            unary("forwardSmartsheetInviteLinkToWxwork", ForwardSmartsheetInviteLinkRequest::new, ForwardSmartsheetInviteLinkResponse::new);
    private static final MethodDescriptor<AddSmartsheetInviteLinkRequest, AddSmartsheetInviteLinkResponse> ADD_SMARTSHEET_INVITE_LINK_TO_FAVOURITE =
            unary("addSmartsheetInviteLinkToFavourite", AddSmartsheetInviteLinkRequest::new, AddSmartsheetInviteLinkResponse::new);
    private static final MethodDescriptor<SelectConversationsRequest, SelectConversationsResponse> SELECT_CONVERSATIONS =
            unary("selectConversations", SelectConversationsRequest::new, SelectConversationsResponse::new);
    private static final MethodDescriptor<FetchConversationInfosRequest, FetchConversationInfosResponse> FETCH_CONVERSATION_INFOS =
            unary("fetchConversationInfos", FetchConversationInfosRequest::new, FetchConversationInfosResponse::new);
    private static final MethodDescriptor<DocTemplateUseRequest, EmptyMessage> DOC_TEMPLATE_USE =
            unary("docTemplateUse", DocTemplateUseRequest::new, EmptyMessage::new);
    private static final MethodDescriptor<ShowDlpTipsRequest, EmptyMessage> SHOW_DLP_TIPS =
            unary("showDlpTips", ShowDlpTipsRequest::new, EmptyMessage::new);

    private static final ServiceDescriptor SERVICE_DESCRIPTOR = ServiceDescriptor.newBuilder(SERVICE_NAME)
            .addMethod(TEST_METHOD)
            .addMethod(DOWNLOAD_FILE_AND_SAVE_TO_WE_DRIVE)
            .addMethod(SAVE_Q_Q_DOC_ITEM_TO_ENTERPRISE_DISK)
            .addMethod(GET_WECOM_SETTING)
            .addMethod(GET_RECENTLY_USED_EMOJI)
            .addMethod(OPEN_TENCENT_OFFICE_WE_APP_FROM_DOC)
            .addMethod(OPEN_WX_MINI_PROGRAM_FROM_DOC)
            .addMethod(IMPORT_LOCAL_FROM_DOC)
            .addMethod(SELECT_LOCAL_P_D_F_FOR_CONVERT)
            .addMethod(SELECT_WECHAT_P_D_F_FOR_CONVERT)
            .addMethod(GET_IMPORT_WEDRIVE_FILE_TO_DOC_MSG_SETTING)
            .addMethod(SAVE_RECENT_EMOJI_KEY)
            .addMethod(SAVE_RECENT_EMOJI_KEY_TO_DISK)
            .addMethod(CREATE_CALENDAR_OR_MEETING_FROM_DOC)
            .addMethod(QUERY_WXWORK_CALENDER_INFO)
            .addMethod(SELECT_MEETING_FROM_DOC)
            .addMethod(SHOW_MEETING_DETAIL_FROM_DOC)
            .addMethod(JOIN_MEETING_FROM_DOC)
            .addMethod(ADD_MEETING_FROM_DOC)
            .addMethod(DOC_SELECT_GROUP_CHAT)
            .addMethod(DOC_WORKLOG_ON_PAGE_STATUS_CHANGED)
            .addMethod(DOC_WORKLOG_DID_PUBLISH_WORK_LOG)
            .addMethod(DOC_WORKLOG_STATISTIC_JUMP_TO_MANAGEMENT)
            .addMethod(DOC_WORKLOG_STATISTIC_JUMP_TO_STAT)
            .addMethod(DOC_WORKLOG_STATISTIC_SHOW_PERSON_PICKER)
            .addMethod(DOC_WORKLOG_STATISTIC_SHOW_DATE_PICKER)
            .addMethod(DOC_WORKLOG_STATISTIC_SEND_TEMPLATE_INVITE_CARD)
            .addMethod(DOC_WORKLOG_SEND_TO_GROUP_CHAT)
            .addMethod(DOC_WORKLOG_STATISTIC_OPEN_NORMAL_WORKLOG)
            .addMethod(DOC_WORKLOG_STATISTIC_SEND_NORMAL_WORKLOG_INVITE_CARD)
            .addMethod(DOC_WORKLOG_SELECT_CORP_GROUP_CONTACT)
            .addMethod(DOC_WORKLOG_NOTIFY_JOURNAL_SUBMITTED)
            .addMethod(DOC_WORKLOG_PREVIEW_FILE)
            .addMethod(HANDLE_FLUTTER_FAKE_PAGE_TO_NATIVE_WEBVIEW)
            .addMethod(OPEN_DISK_SHARE_URL)
            .addMethod(PRELOAD_IMAGE)
            .addMethod(OPEN_DEVICE_CAMERA)
            .addMethod(CHOOSE_IMAGE_WITH_MAX_COUNT)
            .addMethod(ONLY_DOWNLOAD_FILE)
            .addMethod(SAVE_TO_WEDRIVE_BY_LOCAL_PATH)
            .addMethod(OPEN_WITH_OTHER_APP_BY_LOCAL_PATH)
            .addMethod(HANDLE_DISCUSS_WITH_CONTENT)
            .addMethod(OPEN_DOC_TEMPLATE_PAGE)
            .addMethod(JS_A_P_I_NATIVE_DISPATCH)
            .addMethod(GET_APP_IN_BACKGROUND_INFO)
            .addMethod(DEBUG_IMPORT_DOC_FROM_WEDRIVE_SELECTOR)
            .addMethod(OPEN_NEW_FLUTTER_PAGE)
            .addMethod(SET_PAGE_CLOSE_TYPE)
            .addMethod(GET_DEVICE_INFO)
            .addMethod(GET_FLUTTER_VERSION)
            .addMethod(FORWARD_SMARTSHEET_INVITE_LINK_TO_WXWORK)
            .addMethod(ADD_SMARTSHEET_INVITE_LINK_TO_FAVOURITE)
            .addMethod(SELECT_CONVERSATIONS)
            .addMethod(FETCH_CONVERSATION_INFOS)
            .addMethod(DOC_TEMPLATE_USE)
            .addMethod(SHOW_DLP_TIPS)
            .build();

    public static ServiceDescriptor getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    public static MethodDescriptor<DocItemRequest, EmptyMessage> getTestMethodMethod() {
        return TEST_METHOD;
    }

    public static MethodDescriptor<DownloadFileRequest, DownloadFileResponse> getDownloadFileAndSaveToWeDriveMethod() {
        return DOWNLOAD_FILE_AND_SAVE_TO_WE_DRIVE;
    }

    public static MethodDescriptor<SaveQqDocItemRequest, DownloadFileResponse> getSaveQQDocItemToEnterpriseDiskMethod() {
        return SAVE_Q_Q_DOC_ITEM_TO_ENTERPRISE_DISK;
    }

    public static MethodDescriptor<EmptyMessage, GetWecomSettingResponse> getGetWecomSettingMethod() {
        return GET_WECOM_SETTING;
    }

    public static MethodDescriptor<EmptyMessage, GetRecentlyUsedEmojiResponse> getGetRecentlyUsedEmojiMethod() {
        return GET_RECENTLY_USED_EMOJI;
    }

    public static MethodDescriptor<EmptyMessage, ActionResponse> getOpenTencentOfficeWeAppFromDocMethod() {
        return OPEN_TENCENT_OFFICE_WE_APP_FROM_DOC;
    }

    public static MethodDescriptor<EmptyMessage, ActionResponse> getOpenWxMiniProgramFromDocMethod() {
        return OPEN_WX_MINI_PROGRAM_FROM_DOC;
    }

    public static MethodDescriptor<EmptyMessage, OperationResult> getImportLocalFromDocMethod() {
        return IMPORT_LOCAL_FROM_DOC;
    }

    public static MethodDescriptor<SelectPdfForConvertRequest, SelectLocalPdfForConvertResponse> getSelectLocalPDFForConvertMethod() {
        return SELECT_LOCAL_P_D_F_FOR_CONVERT;
    }

    public static MethodDescriptor<SelectPdfForConvertRequest, OperationResult> getSelectWechatPDFForConvertMethod() {
        return SELECT_WECHAT_P_D_F_FOR_CONVERT;
    }

    public static MethodDescriptor<EmptyMessage, GetImportWedriveFileMsgSettingResponse> getGetImportWedriveFileToDocMsgSettingMethod() {
        return GET_IMPORT_WEDRIVE_FILE_TO_DOC_MSG_SETTING;
    }

    public static MethodDescriptor<DocItemRequest, EmptyMessage> getSaveRecentEmojiKeyMethod() {
        return SAVE_RECENT_EMOJI_KEY;
    }

    public static MethodDescriptor<EmptyMessage, EmptyMessage> getSaveRecentEmojiKeyToDiskMethod() {
        return SAVE_RECENT_EMOJI_KEY_TO_DISK;
    }

    public static MethodDescriptor<CreateCalendarOrMeetingRequest, CreateCalendarOrMeetingResponse> getCreateCalendarOrMeetingFromDocMethod() {
        return CREATE_CALENDAR_OR_MEETING_FROM_DOC;
    }

    public static MethodDescriptor<QueryWxworkCalenderInfoRequest, QueryWxworkCalenderInfoResponse> getQueryWxworkCalenderInfoMethod() {
        return QUERY_WXWORK_CALENDER_INFO;
    }

    public static MethodDescriptor<SelectMeetingFromDocRequest, SelectMeetingFromDocResponse> getSelectMeetingFromDocMethod() {
        return SELECT_MEETING_FROM_DOC;
    }

    public static MethodDescriptor<ShowMeetingDetailFromDocRequest, OperationResult> getShowMeetingDetailFromDocMethod() {
        return SHOW_MEETING_DETAIL_FROM_DOC;
    }

    public static MethodDescriptor<JoinMeetingFromDocRequest, OperationResult> getJoinMeetingFromDocMethod() {
        return JOIN_MEETING_FROM_DOC;
    }

    public static MethodDescriptor<AddMeetingFromDocRequest, OperationResult> getAddMeetingFromDocMethod() {
        return ADD_MEETING_FROM_DOC;
    }

    public static MethodDescriptor<DocSelectGroupChatRequest, DocSelectGroupChatResponse> getDocSelectGroupChatMethod() {
        return DOC_SELECT_GROUP_CHAT;
    }

    public static MethodDescriptor<DocItemRequest, EmptyMessage> getDocWorklogOnPageStatusChangedMethod() {
        return DOC_WORKLOG_ON_PAGE_STATUS_CHANGED;
    }

    public static MethodDescriptor<DocItemRequest, EmptyMessage> getDocWorklogDidPublishWorkLogMethod() {
        return DOC_WORKLOG_DID_PUBLISH_WORK_LOG;
    }

    public static MethodDescriptor<DocItemRequest, ActionResponse> getDocWorklogStatisticJumpToManagementMethod() {
        return DOC_WORKLOG_STATISTIC_JUMP_TO_MANAGEMENT;
    }

    public static MethodDescriptor<DocItemRequest, ActionResponse> getDocWorklogStatisticJumpToStatMethod() {
        return DOC_WORKLOG_STATISTIC_JUMP_TO_STAT;
    }

    public static MethodDescriptor<DocWorklogStatisticShowPersonPickerRequest, DocWorklogStatisticShowPersonPickerResponse> getDocWorklogStatisticShowPersonPickerMethod() {
        return DOC_WORKLOG_STATISTIC_SHOW_PERSON_PICKER;
    }

    public static MethodDescriptor<DocWorklogStatisticShowDatePickerRequest, DocWorklogStatisticShowDatePickerResponse> getDocWorklogStatisticShowDatePickerMethod() {
        return DOC_WORKLOG_STATISTIC_SHOW_DATE_PICKER;
    }

    public static MethodDescriptor<DocWorklogStatisticSendTemplateInviteCardRequest, ActionResponse> getDocWorklogStatisticSendTemplateInviteCardMethod() {
        return DOC_WORKLOG_STATISTIC_SEND_TEMPLATE_INVITE_CARD;
    }

    public static MethodDescriptor<DocWorklogSendToGroupChatRequest, ActionResponse> getDocWorklogSendToGroupChatMethod() {
        return DOC_WORKLOG_SEND_TO_GROUP_CHAT;
    }

    public static MethodDescriptor<DocWorklogStatisticOpenNormalWorklogRequest, ActionResponse> getDocWorklogStatisticOpenNormalWorklogMethod() {
        return DOC_WORKLOG_STATISTIC_OPEN_NORMAL_WORKLOG;
    }

    public static MethodDescriptor<DocWorklogStatisticSendNormalWorklogInviteCardRequest, ActionResponse> getDocWorklogStatisticSendNormalWorklogInviteCardMethod() {
        return DOC_WORKLOG_STATISTIC_SEND_NORMAL_WORKLOG_INVITE_CARD;
    }

    public static MethodDescriptor<DocWorklogSelectCorpGroupContactRequest, DocWorklogSelectCorpGroupContactResponse> getDocWorklogSelectCorpGroupContactMethod() {
        return DOC_WORKLOG_SELECT_CORP_GROUP_CONTACT;
    }

    public static MethodDescriptor<EmptyMessage, EmptyMessage> getDocWorklogNotifyJournalSubmittedMethod() {
        return DOC_WORKLOG_NOTIFY_JOURNAL_SUBMITTED;
    }

    public static MethodDescriptor<DocWorklogPreviewFileRequest, ActionResponse> getDocWorklogPreviewFileMethod() {
        return DOC_WORKLOG_PREVIEW_FILE;
    }

    public static MethodDescriptor<DocItemRequest, ActionResponse> getHandleFlutterFakePageToNativeWebviewMethod() {
        return HANDLE_FLUTTER_FAKE_PAGE_TO_NATIVE_WEBVIEW;
    }

    public static MethodDescriptor<DocItemRequest, EmptyMessage> getOpenDiskShareUrlMethod() {
        return OPEN_DISK_SHARE_URL;
    }

    public static MethodDescriptor<PreloadImageRequest, EmptyMessage> getPreloadImageMethod() {
        return PRELOAD_IMAGE;
    }

    public static MethodDescriptor<OpenDeviceCameraRequest, OpenDeviceCameraResponse> getOpenDeviceCameraMethod() {
        return OPEN_DEVICE_CAMERA;
    }

    public static MethodDescriptor<ChooseImageWithMaxCountRequest, ChooseImageWithMaxCountResponse> getChooseImageWithMaxCountMethod() {
        return CHOOSE_IMAGE_WITH_MAX_COUNT;
    }

    public static MethodDescriptor<DownloadFileRequest, FlutterVersionResponse> getOnlyDownloadFileMethod() {
        return ONLY_DOWNLOAD_FILE;
    }

    public static MethodDescriptor<DocItemRequest, DownloadFileResponse> getSaveToWedriveByLocalPathMethod() {
        return SAVE_TO_WEDRIVE_BY_LOCAL_PATH;
    }

    public static MethodDescriptor<DocItemRequest, OperationResult> getOpenWithOtherAppByLocalPathMethod() {
        return OPEN_WITH_OTHER_APP_BY_LOCAL_PATH;
    }

    public static MethodDescriptor<HandleDiscussRequest, HandleDiscussResponse> getHandleDiscussWithContentMethod() {
        return HANDLE_DISCUSS_WITH_CONTENT;
    }

    public static MethodDescriptor<OpenDocTemplatePageRequest, OpenDocTemplatePageResponse> getOpenDocTemplatePageMethod() {
        return OPEN_DOC_TEMPLATE_PAGE;
    }

    public static MethodDescriptor<JsApiNativeDispatchRequest, FlutterVersionResponse> getJsAPINativeDispatchMethod() {
        return JS_A_P_I_NATIVE_DISPATCH;
    }

    public static MethodDescriptor<EmptyMessage, GetAppInBackgroundInfoResponse> getGetAppInBackgroundInfoMethod() {
        return GET_APP_IN_BACKGROUND_INFO;
    }

    public static MethodDescriptor<EmptyMessage, EmptyMessage> getDebugImportDocFromWedriveSelectorMethod() {
        return DEBUG_IMPORT_DOC_FROM_WEDRIVE_SELECTOR;
    }

    public static MethodDescriptor<OpenNewFlutterPageRequest, OpenNewFlutterPageResponse> getOpenNewFlutterPageMethod() {
        return OPEN_NEW_FLUTTER_PAGE;
    }

    public static MethodDescriptor<SetPageCloseTypeRequest, EmptyMessage> getSetPageCloseTypeMethod() {
        return SET_PAGE_CLOSE_TYPE;
    }

    public static MethodDescriptor<EmptyMessage, GetDeviceInfoResponse> getGetDeviceInfoMethod() {
        return GET_DEVICE_INFO;
    }

    public static MethodDescriptor<EmptyMessage, FlutterVersionResponse> getGetFlutterVersionMethod() {
        return GET_FLUTTER_VERSION;
    }

    public static MethodDescriptor<ForwardSmartsheetInviteLinkRequest, ForwardSmartsheetInviteLinkResponse> getForwardSmartsheetInviteLinkToWxworkMethod() {
        return FORWARD_SMARTSHEET_INVITE_LINK_TO_WXWORK;
    }

    public static MethodDescriptor<AddSmartsheetInviteLinkRequest, AddSmartsheetInviteLinkResponse> getAddSmartsheetInviteLinkToFavouriteMethod() {
        return ADD_SMARTSHEET_INVITE_LINK_TO_FAVOURITE;
    }

    public static MethodDescriptor<SelectConversationsRequest, SelectConversationsResponse> getSelectConversationsMethod() {
        return SELECT_CONVERSATIONS;
    }

    public static MethodDescriptor<FetchConversationInfosRequest, FetchConversationInfosResponse> getFetchConversationInfosMethod() {
        return FETCH_CONVERSATION_INFOS;
    }

    public static MethodDescriptor<DocTemplateUseRequest, EmptyMessage> getDocTemplateUseMethod() {
        return DOC_TEMPLATE_USE;
    }

    public static MethodDescriptor<ShowDlpTipsRequest, EmptyMessage> getShowDlpTipsMethod() {
        return SHOW_DLP_TIPS;
    }
}
