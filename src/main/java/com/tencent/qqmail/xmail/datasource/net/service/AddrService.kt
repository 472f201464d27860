package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.NetworkClient

/** The xmail CGI service of the address book, sent through the account's client. */
class AddrService(val client: NetworkClient)
