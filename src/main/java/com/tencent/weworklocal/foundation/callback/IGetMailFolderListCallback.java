package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.MailFolder;

/**
 * The mail folders of the profile, with the result code (0: the list is there).
 */
public interface IGetMailFolderListCallback {
    void onResult(int errorCode, MailFolder[] result);
}
