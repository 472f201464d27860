package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.NetworkClient

/** The xmail CGI service of the account's information, sent through the account's client. */
class InfoService(val client: NetworkClient)
