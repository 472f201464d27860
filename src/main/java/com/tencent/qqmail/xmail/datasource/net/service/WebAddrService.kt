package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.NetworkClient

/** The xmail CGI service of the web address book, sent through the account's client. */
class WebAddrService(val client: NetworkClient)
