/*
 * Completes the file-card branch of ForwardItemObservable. Each returned QyFileForwardInfo becomes
 * a key string; the keys are collected in order and the infos are indexed by key. It then emits
 * the items built by buildForwardItems and completes. QyDiskEngine.useStoreIdForForward() decides
 * which store field becomes the key.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import unnamed.Logger3;

public class FileCardForwardCallback implements QyDiskService.IQyDiskForwardItemListCallback {
    public final ObservableEmitter emitter;
    public final ForwardItemObservable outer;

    public FileCardForwardCallback(ForwardItemObservable forwardItemObservable, ObservableEmitter emitter) {
        this.outer = forwardItemObservable;
        this.emitter = emitter;
    }

    @Override // com.tencent.weworklocal.foundation.logic.QyDiskService.IQyDiskForwardItemListCallback
    public void onResult(int i, String str, QyDiskProto.QyFileForwardInfo[] qyFileForwardInfoArr) {
        Logger3.f("QyDiskEngine", "getBatchForwardMessageObservable() FileCardForward()->onResult: ", Integer.valueOf(i), str, Integer.valueOf(WwUtil.arrayLength(qyFileForwardInfoArr)));
        List arrayList = new ArrayList();
        Map hashMap = new HashMap();
        // On a nonzero code or an empty result, the list and map stay empty, but an emission still
        // follows, so subscribers are not left waiting.
        if (i == 0 && WwUtil.arrayLength(qyFileForwardInfoArr) > 0) {
            for (QyDiskProto.QyFileForwardInfo qyFileForwardInfo : qyFileForwardInfoArr) {
                String storeId;
                // The same key choice fills both the list and the map, so an emitted id finds its
                // info. If two infos share a key, the list holds both but the map keeps only the
                // later one.
                if (QyDiskEngine.useStoreIdForForward()) {
                    storeId = StringUtil.asString(qyFileForwardInfo.storeInfo.storeId);
                } else {
                    storeId = StringUtil.asString(qyFileForwardInfo.storeInfo.dfsStoreId);
                }
                arrayList.add(storeId);
                hashMap.put(storeId, qyFileForwardInfo);
            }
        }
        // true selects the file-card mode, the one call here that passes a non-null info map.
        this.emitter.onNext(QyDiskEngine.buildForwardItems(i, WwUtil.toStringArray(arrayList), true, this.outer.storeIds, this.outer.infoMap, hashMap));
        this.emitter.onComplete();
    }
}
