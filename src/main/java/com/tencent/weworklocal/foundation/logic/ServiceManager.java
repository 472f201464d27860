package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The services of one profile of the native core. Each is made once from the handle the core gives
 * for it.
 */
public class ServiceManager extends NativeHandleHolder {

    private ContactService mContactService = null;
    private DepartmentService mDepartmentService = null;
    private ConversationService mConversationService = null;
    private TcntDocService2 mTcntDocService2 = null;
    private QyDiskService mQyDiskService = null;
    private RedEnvelopesService mRedEnvelopesService = null;
    private CalendarService mCalendarService = null;
    private FileService mFileService = null;
    private WechatMessageService mWechatMessageService = null;
    private CollectionProtocol mCollectionProtocol = null;
    private ToDoService mToDoService = null;
    private CustomerServiceToolService mCustomerServiceToolService = null;
    private GrandSettingService mGrandSettingService = null;
    private MailService mMailService = null;
    private LoginService mLoginService = null;
    private TeamService mTeamService = null;
    private WxTimelineService mWxTimelineService = null;
    private EmergencyService mEmergencyService = null;
    private com.tencent.wework.foundation.logic.GroupLiveService mGroupLiveService = null;

    public ServiceManager(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public synchronized ContactService GetContactService() {
        if (mContactService == null) {
            mContactService = new ContactService(nativeGetService(mNativeHandle, "ContactService"));
        }
        return mContactService;
    }

    /**
     * The department service. The cloud-service (SaaS) core's department service is not in this
     * build, so its lookup of cloud users finds none.
     */
    public synchronized DepartmentService GetDepartmentService() {
        if (mDepartmentService == null) {
            mDepartmentService = new DepartmentService(nativeGetService(mNativeHandle, "DepartmentService")) {
                @Override
                public void GetUserByIdWithSceneForSaas(long[] userIds, int mode, long sceneID, String externid,
                        com.tencent.wework.foundation.callback.IGetUserByIdCallback callback) {
                    callback.onResult(0, new com.tencent.wework.foundation.model.User[0]);
                }
            };
        }
        return mDepartmentService;
    }

    /** The login service: the local core's, with the cloud core's calls through LoginServiceDispacher. */
    public synchronized LoginService GetLoginService() {
        if (mLoginService == null) {
            mLoginService = new LoginServiceDispacher(nativeGetService(mNativeHandle, "LoginService"));
        }
        return mLoginService;
    }

    public synchronized WxTimelineService GetWxTimelineService() {
        if (mWxTimelineService == null) {
            mWxTimelineService = new WxTimelineService(nativeGetService(mNativeHandle, "WxTimelineService"));
        }
        return mWxTimelineService;
    }

    public synchronized TeamService GetTeamService() {
        if (mTeamService == null) {
            mTeamService = new TeamService(nativeGetService(mNativeHandle, "TeamService"));
        }
        return mTeamService;
    }

    public synchronized EmergencyService getEmergencyService() {
        if (mEmergencyService == null) {
            mEmergencyService = new EmergencyService(nativeGetService(mNativeHandle, "EmergencyService"));
        }
        return mEmergencyService;
    }

    public synchronized ConversationService GetConversationService() {
        if (mConversationService == null) {
            mConversationService = new ConversationService(nativeGetService(mNativeHandle, "ConversationService"));
        }
        return mConversationService;
    }

    public synchronized TcntDocService2 GetTcntDocService2() {
        if (mTcntDocService2 == null) {
            mTcntDocService2 = new TcntDocService2(nativeGetService(mNativeHandle, "TcntDocService2"));
        }
        return mTcntDocService2;
    }

    public synchronized RedEnvelopesService GetRedEnvelopesService() {
        if (mRedEnvelopesService == null) {
            mRedEnvelopesService = new RedEnvelopesService(nativeGetService(mNativeHandle, "RedEnvelopesService"));
        }
        return mRedEnvelopesService;
    }

    public synchronized QyDiskService GetQyDiskService() {
        if (mQyDiskService == null) {
            mQyDiskService = new QyDiskService(nativeGetService(mNativeHandle, "QyDiskService"));
        }
        return mQyDiskService;
    }

    public synchronized CalendarService GetCalendarService() {
        if (mCalendarService == null) {
            mCalendarService = new CalendarServiceDispatcher(nativeGetService(mNativeHandle, "CalendarService"));
        }
        return mCalendarService;
    }

    private com.tencent.wework.foundation.logic.CalendarService mCloudCalendarService = null;

    /** The cloud (SaaS) side's calendar service, which the local one hands meeting events on to. */
    public synchronized com.tencent.wework.foundation.logic.CalendarService getCalenderService() {
        if (mCloudCalendarService == null) {
            mCloudCalendarService = new com.tencent.wework.foundation.logic.CalendarService();
        }
        return mCloudCalendarService;
    }

    public synchronized FileService getFileService() {
        if (mFileService == null) {
            mFileService = new FileService(nativeGetService(mNativeHandle, "FileService"));
        }
        return mFileService;
    }

    public synchronized WechatMessageService GetWechatMessageService() {
        if (mWechatMessageService == null) {
            mWechatMessageService = new WechatMessageService(nativeGetService(mNativeHandle, "WechatMessageService"));
        }
        return mWechatMessageService;
    }

    public synchronized CollectionProtocol GetCollectionProtocol() {
        if (mCollectionProtocol == null) {
            mCollectionProtocol = new CollectionProtocol(nativeGetService(mNativeHandle, "CollectionProtocol"));
        }
        return mCollectionProtocol;
    }

    /** The core's handle of the named service of this profile. */
    public synchronized ToDoService GetToDoService() {
        if (mToDoService == null) {
            mToDoService = new ToDoService(nativeGetService(mNativeHandle, "ToDoService"));
        }
        return mToDoService;
    }

    public synchronized com.tencent.wework.foundation.logic.GroupLiveService GetGroupLiveService() {
        if (mGroupLiveService == null) {
            mGroupLiveService = new com.tencent.wework.foundation.logic.GroupLiveService(nativeGetService(mNativeHandle, "GroupLiveService"));
        }
        return mGroupLiveService;
    }

    public synchronized CustomerServiceToolService GetCustomerServiceToolService() {
        if (mCustomerServiceToolService == null) {
            mCustomerServiceToolService = new CustomerServiceToolService(nativeGetService(mNativeHandle, "CustomerServiceToolService"));
        }
        return mCustomerServiceToolService;
    }

    public synchronized GrandSettingService GetGrandSettingService() {
        if (mGrandSettingService == null) {
            mGrandSettingService = new GrandSettingService(nativeGetService(mNativeHandle, "GrandSettingService"));
        }
        return mGrandSettingService;
    }

    public synchronized MailService GetMailService() {
        if (mMailService == null) {
            mMailService = new MailService(nativeGetService(mNativeHandle, "MailService"));
        }
        return mMailService;
    }

    private AppReportService mAppReportService = null;
    private MessageEncryptService mMessageEncryptService = null;

    public synchronized AppReportService GetAppReportService() {
        if (mAppReportService == null) {
            mAppReportService = new AppReportService(nativeGetService(mNativeHandle, "AppReportService"));
        }
        return mAppReportService;
    }

    public synchronized MessageEncryptService GetMessageEncryptService() {
        if (mMessageEncryptService == null) {
            mMessageEncryptService = new MessageEncryptService(nativeGetService(mNativeHandle, "MessageEncryptService"));
        }
        return mMessageEncryptService;
    }

    private FileCheckService mFileCheckService = null;
    private MessageLimitService mMessageLimitService = null;

    public synchronized FileCheckService GetFileCheckService() {
        if (mFileCheckService == null) {
            mFileCheckService = new FileCheckService(nativeGetService(mNativeHandle, "FileCheckService"));
        }
        return mFileCheckService;
    }

    public synchronized MessageLimitService GetMessageLimitService() {
        if (mMessageLimitService == null) {
            mMessageLimitService = new MessageLimitService(nativeGetService(mNativeHandle, "MessageLimitService"));
        }
        return mMessageLimitService;
    }

    private CheckDlpService mCheckDlpService = null;

    public synchronized CheckDlpService GetCheckDlpService() {
        if (mCheckDlpService == null) {
            mCheckDlpService = new CheckDlpService(nativeGetService(mNativeHandle, "CheckDlpService"));
        }
        return mCheckDlpService;
    }

    private LargeArchService mLargeArchService = null;
    private CorpGroupService mCorpGroupService = null;

    private ReadConfirmService mReadConfirmService = null;

    public synchronized ReadConfirmService GetReadConfirmService() {
        if (mReadConfirmService == null) {
            mReadConfirmService = new ReadConfirmService(nativeGetService(mNativeHandle, "ReadConfirmService"));
        }
        return mReadConfirmService;
    }

    public synchronized LargeArchService GetLargeArchService() {
        if (mLargeArchService == null) {
            mLargeArchService = new LargeArchService(nativeGetService(mNativeHandle, "LargeArchService"));
        }
        return mLargeArchService;
    }

    public synchronized CorpGroupService GetCorpGroupService() {
        if (mCorpGroupService == null) {
            mCorpGroupService = new CorpGroupService(nativeGetService(mNativeHandle, "CorpGroupService"));
        }
        return mCorpGroupService;
    }

    private MeetingPluginService mMeetingPluginService = null;

    /** The core's meeting plugin service (meeting cards in messages, quick meetings). */
    public synchronized MeetingPluginService getMeetingPluginService() {
        if (mMeetingPluginService == null) {
            mMeetingPluginService = new MeetingPluginService(nativeGetService(mNativeHandle, "MeetingPluginService"));
        }
        return mMeetingPluginService;
    }

    private ProxyService mProxyService = null;

    /** The core's proxy service (the direct mail proxy). */
    public synchronized ProxyService GetProxySrvice() {
        if (mProxyService == null) {
            mProxyService = new ProxyService(nativeGetService(mNativeHandle, "ProxyService"));
        }
        return mProxyService;
    }

    private native long nativeGetService(long handle, String name);

    /** The open API (corp apps) service of the current profile. */
    public com.tencent.wework.foundation.logic.OpenApiService getOpenApiService() {
        return com.tencent.wework.foundation.logic.OpenApiService.getService();
    }

    /** The SaaS core's conversation service, which the conversation dispatcher hands SaaS conversations to. */
    public com.tencent.wework.foundation.logic.ConversationService GetSaasConversationService() {
        return com.tencent.wework.foundation.logic.ConversationService.getService();
    }
}
