/*
 * Handles the share-URL answer for a document favourite being forwarded. It builds a
 * DocForwardParams from the document message captured at construction, with the returned share URL
 * as the thumbnail URL, and asks DocOpenManager for the full forward parameters. The lookup's
 * error code travels into DocForwardParamsCallback, which later either opens the picker or shows a
 * failure.
 */
package com.tencent.pb.collectionfile.controller;

import android.content.Intent;

import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.DocOpenManager;
import unnamed.MessageItem2;
import unnamed.MessageTextUtil;
import unnamed.ShareUrlCallback;

public class DocShareUrlCallback implements ShareUrlCallback {

public final MyFavoriteListFragment fragment;
public final WwRichmessage.TcntDocumentMessage message;
public final String docId;
public final Intent intent;
public final MessageItem2 item;

public DocShareUrlCallback(MyFavoriteListFragment fragment, WwRichmessage.TcntDocumentMessage message, String docId, Intent intent, MessageItem2 items) {
    this.fragment = fragment;
    this.message = message;
    this.docId = docId;
    this.intent = intent;
    this.item = items;
}

@Override
public void onGetShareUrl(int errorCode, String errorMsg, String docId, String exObjectId, String shareUrl) {
    DocForwardParams docParams = new DocForwardParams();
    docParams.docCreatorVid = this.message.creatorId;
    // The id captured at construction is used; the docId argument passed to this callback is not
    // read.
    docParams.docId = this.docId;
    docParams.docTitle = MessageTextUtil.toUtf8String(this.message.title);
    docParams.thumbUrl = shareUrl;
    docParams.docType = this.message.docType;
    // This request goes out even when errorCode is nonzero; the check on errorCode happens only in
    // DocForwardParamsCallback.
    DocOpenManager.getInstance().getDocForwardParams(docParams, new DocForwardParamsCallback(this, errorCode));
}
}
