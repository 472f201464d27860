package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.NetworkClient

/** The xmail CGI service of the home page, sent through the account's client. */
class HomeService(val client: NetworkClient)
