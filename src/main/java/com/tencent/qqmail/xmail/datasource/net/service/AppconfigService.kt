package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.NetworkClient

/** The xmail CGI service of the app's configuration, sent through the account's client. */
class AppconfigService(val client: NetworkClient)
