package com.tencent.wework.mail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.wecomponent.MK;
import com.tencent.wework.enterprise.mail.model.BizMailHelper;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.wework.mailplugin.api.IMailPluginLocalService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mail plug-in asks the host for the corp's mail servers: by the address's domain, and the business mail's hosts. */
@RunWith(RobolectricTestRunner.class)
public class MailPluginLocalServiceApiImplTest {
    @After
    public void tearDown() {
        ShadowProfile.corpConfig = null;
        ShadowProfile.systemConfig = null;
        BizMailHelper.INSTANCE.reset();
    }

    private static Corpinfo.MailConfigInfo mailConfig(String domain, int protocol, String server) {
        Corpinfo.MailConfigInfo info = new Corpinfo.MailConfigInfo();
        info.domain = domain.getBytes();
        info.protocol = protocol;
        info.server = server.getBytes();
        info.port = 993;
        info.smtpServer = ("smtp." + domain).getBytes();
        info.smtpPort = 465;
        info.exchangeDomain = "CORP".getBytes();
        return info;
    }

    @Test
    public void servesTheCorpsServerConfigForTheAddressDomain() {
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.multiMailConfig = new Corpinfo.MailConfigInfo[]{
                mailConfig("other.com", 1, "imap.other.com"),
                mailConfig("corp.com", 3, "ex.corp.com"),
                mailConfig("corp.com", 1, "imap.corp.com")};
        IMailPluginLocalService service = MK.service(IMailPluginLocalService.class);

        MailConfig.MailConfigInfo exchange = service.getOldPluginServerConfig("anna@corp.com");
        assertEquals(4, exchange.type);
        assertEquals("ex.corp.com", exchange.recvHost);
        assertEquals(993, exchange.recvPort);
        assertEquals("ex.corp.com", exchange.sendHost);
        assertEquals(465, exchange.sendPort);
        assertEquals("CORP", exchange.serverDomain);

        MailConfig.MailConfigInfo imap = service.getOldPluginServerConfig("anna@other.com");
        assertEquals(1, imap.type);
        assertEquals("smtp.other.com", imap.sendHost);

        assertEquals(0, service.getOldPluginServerConfig("anna@unknown.com").type);
        assertEquals(0, service.getOldPluginServerConfig("not a mail").type);
    }

    private static WwAllconfig.SvrAddr svrAddr(int port, String... addrs) {
        WwAllconfig.SvrAddr addr = new WwAllconfig.SvrAddr();
        addr.protocol = "https".getBytes();
        addr.port = port;
        addr.addr = new byte[addrs.length][];
        for (int i = 0; i < addrs.length; i++) {
            addr.addr[i] = addrs[i].getBytes();
        }
        return addr;
    }

    @Test
    public void bizMailHostListsIntranetThenExtranetAddressesOnce() {
        WwAllconfig.systemconfig config = new WwAllconfig.systemconfig();
        config.tcsConfig = new WwAllconfig.TcsConfig();
        config.tcsConfig.mailInfoIntranet = svrAddr(8443, "mail-in.corp.com", "", "mail-in2.corp.com");
        config.tcsConfig.mailInfoExtranet = svrAddr(8443, "mail.corp.com", "mail-in.corp.com");
        ShadowProfile.systemConfig = config;

        assertEquals("https://mail-in.corp.com:8443;https://mail-in2.corp.com:8443;https://mail.corp.com:8443",
                MK.service(IMailPluginLocalService.class).getBizMailHost());
    }

    @Test
    public void searchKeywordReachesThePluginInItsChineseForms() {
        List<String> heard = new ArrayList<>();
        MK.service(IMailPluginLocalService.class).convertChineseKeyword("邮件", heard::addAll);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("邮件", "郵件"), heard);
    }
}
