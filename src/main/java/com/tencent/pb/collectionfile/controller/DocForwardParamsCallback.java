/*
 * Receives the document forward parameters at the end of the document-forward chain. If the
 * earlier share-URL lookup reported code 0, it stores the parameters in the forwarding intent and
 * opens the forward-target picker; otherwise it shows a failure toast.
 */
package com.tencent.pb.collectionfile.controller;

import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;

import unnamed.StringRes;
import unnamed.ToastUtil;

public class DocForwardParamsCallback implements IOnDocForwardParamsReady {
	
public final DocShareUrlCallback outer;
public final int resultCode;

public DocForwardParamsCallback(DocShareUrlCallback outer, int resultCode) {
    this.outer = outer;
    this.resultCode = resultCode;
}

@Override
public void onReady(DocForwardParams docForwardParams) {
    // resultCode is the share-URL lookup's error code, not a result of this request, so only that
    // earlier step decides success here.
    if (this.resultCode == 0) {
        this.outer.intent.putExtra("select_extra_key_forward_is_doc_permission", true);
        this.outer.intent.putExtra("select_extra_key_forward_doc_permission_msg", docForwardParams);
        MyFavoriteListFragment.startSelectForward(this.outer.fragment, this.outer.item.conversationId, this.outer.intent);
        return;
    }
    ToastUtil.show(WwUtil.getStringRes(StringRes.doc_forward_failed));
}
}
