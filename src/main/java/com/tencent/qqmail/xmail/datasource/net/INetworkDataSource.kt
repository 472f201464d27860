/*
 * Gives each account-bound data source a network client built from its account, and a way to pass
 * requests through that account.
 */
package com.tencent.qqmail.xmail.datasource.net

import com.tencent.qqmail.xmail.datasource.model.XMailAccount
import unnamed.AccountNetworkClient
import unnamed.NetworkClient
import io.reactivex.Observable

/**
 * 基于账号的网络数据源基类.
 */
abstract class INetworkDataSource(val account: XMailAccount) {
    var service: NetworkClient

    init {
        this.service = AccountNetworkClient(account)
    }

    /**
     * 交由账号包装请求，账号回调时返回原请求.
     */
    fun <R> observeLogin(observable: Observable<R>): Observable<R> {
        // The lambda hands back the original request, so callers get an Observable of the same
        // element type R they passed in.
        return account.observeWithAccount { observable }
    }
}
