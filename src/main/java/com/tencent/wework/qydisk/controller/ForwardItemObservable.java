/*
 * Source for an Rx stream of forward message items. Each subscription starts one QyDiskService
 * request over the stored ids, and the callback it passes emits the built list and completes.
 * fileCard picks FileCardForward with FileCardForwardCallback, or else ChangeStorageIdsForForward
 * with ChangeStorageIdsForwardCallback. Both callbacks read storeIds and infoMap back from this
 * object.
 */
package com.tencent.wework.qydisk.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.List;
import java.util.Map;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public class ForwardItemObservable implements ObservableOnSubscribe<List<IMsgItem>> {
    public final boolean fileCard;
    public final Map infoMap;
    public final int forwardType;
    public final List storeIds;

    public ForwardItemObservable(boolean fileCard, List list, Map map, int i) {
        this.fileCard = fileCard;
        this.storeIds = list;
        this.infoMap = map;
        this.forwardType = i;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter<List<IMsgItem>> emitter) throws Exception {
        if (this.fileCard) {
            // The array is sized from WwUtil.sizeOf(storeIds) and filled by toArray. The list
            // elements must be Strings, or toArray throws ArrayStoreException.
            QyDiskService.getService().FileCardForward(true, (String[]) this.storeIds.toArray(new String[WwUtil.sizeOf(this.storeIds)]), new FileCardForwardCallback(this, emitter));
            return;
        }
        // forwardType is used only on this branch; the file-card request does not receive it.
        QyDiskService.getService().ChangeStorageIdsForForward((String[]) this.storeIds.toArray(new String[WwUtil.sizeOf(this.storeIds)]), this.forwardType, new ChangeStorageIdsForwardCallback(this, emitter));
    }
}
