package com.tencent.qqmail.xmail

import com.tencent.qqmail.xmail.datasource.model.XMailAccount
import com.tencent.qqmail.xmail.datasource.net.NetDataSource
import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import com.tencent.qqmail.xmail.datasource.net.exception.XMailLoginException
import com.tencent.wework.common.utils.WwUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Refreshing the xmail session checks the account first (-3 without a uin or name), then asks the login CGI (no xmail server: a CGI error). */
@RunWith(RobolectricTestRunner::class)
class XMailRefreshSidTest {
    @Test
    fun anAccountWithoutUinIsRefusedBeforeTheLoginCgiIsAsked() {
        WwUtil.appContext = RuntimeEnvironment.getApplication()
        val noUin = NetDataSource(XMailAccount(0L, "ann@corp.example")).refreshSid().test()
        val refused = noUin.errors().single()
        assertTrue(refused is XMailLoginException)
        assertEquals(-3, (refused as XMailLoginException).errCode)

        val asked = NetDataSource(XMailAccount(10086L, "ann@corp.example")).refreshSid().test()
        val answered = asked.errors().single()
        assertFalse(answered is XMailLoginException)
        assertEquals(-1, (answered as XMailCgiException).errCode)
        assertTrue(NetDataSource.buildDeviceInfo().contains(";os:Android "))
    }
}
