package com.tencent.wework.msg.controller

import unnamed.TencentOfficeCreateCallback

/** The answer to creating a document on the disk (the disk's TencentOfficeCreateCallback): the created document. */
interface CreateDocCallback : TencentOfficeCreateCallback
