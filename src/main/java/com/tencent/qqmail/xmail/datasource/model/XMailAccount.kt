package com.tencent.qqmail.xmail.datasource.model

import io.reactivex.Observable

/** A mail account of the xmail servers; the requests made for it run under it. */
open class XMailAccount {
    /** The request that [request] builds, built and run only once it is subscribed to. */
    fun <R> observeWithAccount(request: () -> Observable<R>): Observable<R> = Observable.defer { request() }
}
