/*
 * Completes the non-file-card branch of ForwardItemObservable. It receives the converted id array,
 * builds message items from it together with the observable's store ids and info map, and emits
 * them as one value.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback;

import io.reactivex.ObservableEmitter;
import unnamed.Logger3;

public class ChangeStorageIdsForwardCallback implements ICommonStringArrayCallback {
    public final ObservableEmitter emitter;
    public final ForwardItemObservable outer;

    public ChangeStorageIdsForwardCallback(ForwardItemObservable forwardItemObservable, ObservableEmitter emitter) {
        this.outer = forwardItemObservable;
        this.emitter = emitter;
    }

    @Override // com.tencent.weworklocal.foundation.callback.ICommonStringArrayCallback
    public void onResult(int i, String str, String[] strArr) {
        Logger3.f("QyDiskEngine", "getBatchForwardMessageObservable()->ChangeStorageIdsForForward()->onResult ", Integer.valueOf(i), str, Integer.valueOf(WwUtil.arrayLength(strArr)), Integer.valueOf(WwUtil.sizeOf(this.outer.storeIds)));
        // The code i reaches buildForwardItems unchecked. false marks the non-file-card mode, and
        // null stands for the forward-info map that only the file-card path fills.
        this.emitter.onNext(QyDiskEngine.buildForwardItems(i, strArr, false, this.outer.storeIds, this.outer.infoMap, null));
        // Calling onComplete right after the single onNext means each subscription emits exactly
        // one list.
        this.emitter.onComplete();
    }
}
