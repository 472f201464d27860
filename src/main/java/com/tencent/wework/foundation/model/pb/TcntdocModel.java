/*
 * Plain int constants grouped by name prefix into families: document list kinds, document
 * operation commands, document types and a URL type. Nothing here checks or uses them; callers
 * compare against the values.
 */
package com.tencent.wework.foundation.model.pb;

public interface TcntdocModel {
    public static final int DocListType_All = 0;
    public static final int DocListType_MyCreate = 1;
    public static final int DocListType_MyView = 2;
    public static final int DocListType_Quick_View = 3;
    public static final int DocListType_Search = 4;
    /**
     * The command values are declared out of numeric order but together fill 0 through 12 with no
     * gaps, so a new command needs 13 or higher.
     */
    public static final int DocOperateCmd_CheckDocDel = 8;
    public static final int DocOperateCmd_DocUserSession = 7;
    public static final int DocOperateCmd_DocUserSession_V2 = 9;
    public static final int DocOperateCmd_DocUserSession_V3 = 10;
    public static final int DocOperateCmd_DocUserSession_V4 = 12;
    public static final int DocOperateCmd_GenDownloadUrl = 1;
    public static final int DocOperateCmd_GenShareCode = 0;
    public static final int DocOperateCmd_GenShareUrlByShareCode = 5;
    public static final int DocOperateCmd_GetInfoByShareCode = 4;
    public static final int DocOperateCmd_SaveToDisk = 11;
    public static final int DocOperateCmd_SetDocName = 3;
    public static final int DocOperateCmd_TransferHideToNormal = 6;
    public static final int DocOperateCmd_UpToDoc = 2;
    /**
     * The document type values also fill 0 through 12 without gaps.
     */
    public static final int DocType_CollectExCel = 2;
    public static final int DocType_Doc = 0;
    public static final int DocType_ExCel = 1;
    public static final int DocType_Flow = 5;
    public static final int DocType_Journal = 8;
    public static final int DocType_JournalInvite = 6;
    public static final int DocType_JournalStatistic = 7;
    public static final int DocType_Mind = 4;
    public static final int DocType_Pdf = 11;
    public static final int DocType_Ppt = 3;
    public static final int DocType_Smartsheet = 9;
    public static final int DocType_SmartsheetFormViewInvite = 12;
    public static final int DocType_Wiki = 10;
    /**
     * DocUrlType has only this default value.
     */
    public static final int DocUrlType_Default = 0;
}
