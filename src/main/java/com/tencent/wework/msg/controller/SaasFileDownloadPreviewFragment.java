package com.tencent.wework.msg.controller;

/**
 * The file preview of a SaaS message or a SaaS file id (FileDownloadPreviewActivity picks it): the
 * base page, which for these files offers no saving to the disk and no favourite.
 */
public class SaasFileDownloadPreviewFragment extends FileDownloadPreviewBaseFragment {
}
