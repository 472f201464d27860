package com.tencent.weworklocal.foundation.callback;

import java.util.List;

/** The forms of a search keyword that a mail search matches, the keyword itself first. */
public interface IConvertChineseKeywordCallback {
    void onResult(List<String> keywords);
}
