/* Stand-in for the TBS file reader SDK (a document renderer), which cannot be had here: no reader engine is installed. */
package com.tencent.tbs.reader;

/** What the reader reports back: an action, its arguments and its result. */
public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
