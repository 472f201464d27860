package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.NetworkClient

/** The xmail CGI service of the account's settings, sent through the account's client. */
class SettingService(val client: NetworkClient)
