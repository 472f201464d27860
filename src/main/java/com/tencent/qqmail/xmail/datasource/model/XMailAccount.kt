package com.tencent.qqmail.xmail.datasource.model

import io.reactivex.Observable

/** A mail account of the xmail servers (its uin and account name); the requests made for it run under it. */
open class XMailAccount(private val uin: Long = 0L, private val accountName: String? = null) {
    fun getUin(): Long = uin

    fun getAccountName(): String? = accountName

    /** The request that [request] builds, built and run only once it is subscribed to. */
    fun <R> observeWithAccount(request: () -> Observable<R>): Observable<R> = Observable.defer { request() }
}
