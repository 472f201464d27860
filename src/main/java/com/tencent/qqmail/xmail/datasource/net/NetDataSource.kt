/*
 * Builds every service on the one account-bound client from the superclass and sends requests
 * through the account using observeLogin. refreshSid lazily builds a login request. It checks the
 * account first, sends the request with fresh login parameters and logs the sid outcome. The
 * companion holds a request base built once with version, client type and device string.
 * refreshSid attaches that base to each login request, and companion callers can also read it.
 */
package com.tencent.qqmail.xmail.datasource.net

import android.util.Log
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.xmail.datasource.model.VidAccount
import com.tencent.qqmail.xmail.datasource.model.XMailAccount
import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import com.tencent.qqmail.xmail.datasource.net.exception.XMailLoginException
import com.tencent.qqmail.xmail.datasource.net.model.login.LoginFunc
import com.tencent.qqmail.xmail.datasource.net.model.login.LoginReq
import com.tencent.qqmail.xmail.datasource.net.model.login.LoginRsp
import com.tencent.qqmail.xmail.datasource.net.model.xmlogicsvrcomm.XMAppReqBase
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.ReportReq
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.ReportResp
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.SafejumpReq
import com.tencent.qqmail.xmail.datasource.net.model.xmspamcheck.SafejumpResp
import com.tencent.qqmail.xmail.datasource.net.service.AddrService
import com.tencent.qqmail.xmail.datasource.net.service.AppconfigService
import com.tencent.qqmail.xmail.datasource.net.service.HomeService
import com.tencent.qqmail.xmail.datasource.net.service.InfoService
import com.tencent.qqmail.xmail.datasource.net.service.LoginService
import com.tencent.qqmail.xmail.datasource.net.service.SettingService
import com.tencent.qqmail.xmail.datasource.net.service.WebAddrService
import com.tencent.qqmail.xmail.datasource.net.service.XmspamcheckService
import com.tencent.wework.common.utils.WwUtil
import unnamed.AppVersion
import com.tencent.wework.common.utils.WwUtil as DeviceIdUtil
import unnamed.LoginParamFactory
import unnamed.WwDevice
import unnamed.WwDeviceProvider
import io.reactivex.Observable as oeg

open class NetDataSource(xmailAccount: XMailAccount) :
    INetworkDataSource(xmailAccount) {
    val loginService: LoginService
    val infoService: InfoService
    val addrService: AddrService
    val webAddrService: WebAddrService
    val homeService: HomeService
    val appconfigService: AppconfigService
    val settingService: SettingService
    val xmspamcheckService: XmspamcheckService

    /******************** service init */
    init {
        // The superclass init runs before this block, so service already holds the account client
        // when every service is built from it.
        loginService = LoginService(service)
        infoService = InfoService(service)
        addrService = AddrService(service)
        webAddrService = WebAddrService(service)
        homeService = HomeService(service)
        appconfigService = AppconfigService(service)
        settingService = SettingService(service)
        xmspamcheckService = XmspamcheckService(service)
    }

    /******************** xmspamcheck */
    fun safejump(safejumpReq: SafejumpReq): oeg<SafejumpResp> {
        // Wrapped in observeLogin so the spam-check call goes through the account rather than
        // straight to the service.
        return observeLogin(
            xmspamcheckService.safejump(safejumpReq)
        )
    }

    fun report(reportReq: ReportReq): oeg<ReportResp> {
        return observeLogin(
            xmspamcheckService.report(reportReq)
        )
    }

    /******************** login */
    /**
     * 刷新 sid.
     */
    fun refreshSid(): oeg<LoginRsp> {
        // defer postpones validation and request building until subscription, so each subscriber
        // reads the current account state and a validation failure arrives as a stream error
        // instead of a throw from refreshSid itself.
        return oeg.defer {
            QMLog.log(
                Log.INFO,
                TAG,
                "login"
            )
            validateAccount(this.account)
            val req = LoginReq()
            req.base = baseReq
            req.func = LoginFunc.EM_APPLOGINFUNCTYPE_UIN_GET_SID.value
            // Device info is rebuilt for each request, unlike the device field in baseReq, which
            // was filled once when the companion initialized.
            req.device_info = buildDeviceInfo()
            val account = VidAccount.current
            // The vid comes from VidAccount.current rather than this source's account; a vid of 0
            // is replaced by 10000 and any other value is sent as is, e.g. 0 becomes 10000 while
            // 42 stays 42.
            req.vid =
                if (account.getVid() == 0L) 10_000L else account.getVid()
            oeg.just(req)
        }
            .flatMap { req: LoginReq ->
                loginService.login(
                    req,
                    LoginParamFactory.instance.create()
                )
            }
            .doOnNext { loginRsp: LoginRsp ->
                if (loginRsp.sid.isNullOrEmpty()) {
                    // A null or empty sid is only logged as a warning; the response still passes
                    // downstream and the success line below is logged as well.
                    QMLog.log(
                        Log.WARN,
                        TAG,
                        "login sid is null"
                    )
                }
                QMLog.log(
                    Log.INFO,
                    TAG,
                    "login sid success " + this.account.getUin()
                )
            }
            .doOnError { throwable: Throwable ->
                if (throwable is XMailCgiException && throwable !is XMailLoginException) {
                    throwable.errCode
                }
                // Errors of every type are logged with the uin; doOnError only observes, so the
                // error still reaches the subscriber.
                QMLog.log(
                    Log.ERROR,
                    TAG,
                    "login error " + this.account.getUin() + ", " + throwable
                )
            }
    }

    /******************** account check */
    @Throws(XMailLoginException::class)
    fun validateAccount(account: XMailAccount) {
        // A uin of 0 or Long.MIN_VALUE counts as missing; it raises XMailLoginException with code
        // -3, as does a null or blank account name.
        if (account.getUin() == Long.MIN_VALUE || account.getUin() == 0L) {
            throw XMailLoginException(-3)
        }
        val accountName = account.getAccountName()
        if (accountName == null || accountName.isBlank()) {
            throw XMailLoginException(-3)
        }
    }

    /******************** companion object */
    companion object {
        private const val TAG = "NetDataSource"

        private val baseReq: XMAppReqBase

        /**
         * Runs once when the companion is first used, so the app version and device string are
         * read then and are not refreshed later.
         */
        init {
            // 初始化公共业务参数
            val base = XMAppReqBase()
            base.ver = AppVersion.getVersion()
            base.cli = 2
            base.device = buildDeviceInfo()
            baseReq = base
        }

        fun getBaseReq(): XMAppReqBase {
            return baseReq
        }

        /**
         * Produces semicolon-separated key:value pairs with the model used for both name and
         * device, e.g. model X and OS version 13 give name:X;device:X;device_id:<id>;os:Android
         * 13.
         */
        fun buildDeviceInfo(): String {
            val wwDevice: WwDevice = WwDeviceProvider.getDevice()
            val model: String = WwUtil.getModel()
            return "name:" + model +
                    ";device:" + model +
                    ";device_id:" + DeviceIdUtil.getDeviceId() +
                    ";os:" + "Android " +
                    wwDevice.osVersion
        }
    }
}
