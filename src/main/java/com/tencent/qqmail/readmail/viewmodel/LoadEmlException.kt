package com.tencent.qqmail.readmail.viewmodel

/** A mail could not be read from its EML file. */
class LoadEmlException(message: String) : Exception(message)
