package com.tencent.wework.launch.scheme.task

/** How a "jump" link is handed on: the web page to open when no screen takes it, and whether the scheme screen closes after. */
class SchemeInteractHelperParams(val fallbackUrl: String?, val finishActivity: Boolean)
