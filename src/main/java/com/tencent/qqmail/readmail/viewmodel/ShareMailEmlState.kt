package com.tencent.qqmail.readmail.viewmodel

import com.tencent.wework.foundation.model.pb.WwRichmessageBase

/** What the share of a mail's EML file to a chat carries besides the card: the text typed to go with it. */
class ShareMailEmlState(val richMessage: WwRichmessageBase.RichMessage?)
