package com.tencent.pb.collectionfile.api;

import java.io.Serializable;

/** A list opened to pick items for its caller: whether to confirm, how many at most, and the warning past that. */
public class FilteredListFragment_SelectForResultBundle implements Serializable {
    public boolean selectNeedConfirm;
    public long selectMaxSize;
    public String selectWarningOutOfSize;
    public String selectWarningOk;
    public int reportScene;
}
