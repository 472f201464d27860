package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import com.tencent.wework.common.utils.GoogleMailHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.login.controller.LoginAgreementActivity;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The common web screen as the login agreement opens it: the privacy policy's link opens the page
 * on it, titled with the link's text, and the page counts as one shown before login. As the Gmail
 * sign-in page, it trades the code the page's title hands back for a token; with no way to the
 * token server (no proxy here), the sign-in page closes. A web link's "more" menu (which reads the
 * link's favourite state) copies the page's address.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    @Test
    public void theAgreementsPrivacyLinkOpensThePolicyPage() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        LoginAgreementActivity agreement = Robolectric.buildActivity(LoginAgreementActivity.class).setup().get();
        TextView content = agreement.findViewById(cn.crec.wxwork.R.id.tvAgreementContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(content);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WwWebView page = screen.findViewById(cn.crec.wxwork.R.id.web_view);
        assertEquals(WwUtil.getLoginPrivacyLicense(), shadowOf((WebView) page.getView()).getLastLoadedUrl());
        String privacyTitle = text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString();
        assertEquals(privacyTitle, screen.mTitle);
        assertTrue(screen.isLoginActivity());
    }

    @Test
    public void aGmailSignInWhoseTokenRequestFailsClosesThePage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        Activity mailSetting = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleMailHelper.INSTANCE.startWebViewForGmailLogin(mailSetting, "me@gmail.com", 1);
        Intent started = shadowOf(mailSetting).getNextStartedActivityForResult().intent;
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        WebView page = (WebView) ((WwWebView) screen.findViewById(cn.crec.wxwork.R.id.web_view)).getView();
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("login_hint=me%40gmail.com"));
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Success code=4/abc");
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void copyLinkFromAWebLinksMoreMenuCopiesThePagesAddress() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        CommonWebViewActivity.openWebPage("News", "https://example.com/news");
        Intent started = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.onTopBarViewButtonClicked(screen.mTopBar.getButton(32), 32);
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView entries = (ListView) menu.getContentView();
        String copy = WwUtil.getString(cn.crec.wxwork.R.string.web_link_op_copylink);
        int position = -1;
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (copy.contentEquals(((DropdownMenu.ItemData) entries.getAdapter().getItem(i)).title)) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        entries.performItemClick(null, position, entries.getAdapter().getItemId(position));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/news", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** With the chat app on the device, an image's long-press menu shares the picture to it. */
    @Test
    public void anImagesShareToTheChatAppStartsTheChatApp() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo chatApp = new PackageInfo();
        chatApp.packageName = "com.tencent.mm";
        pm.installPackage(chatApp);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.Launcher");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, main);
        CommonWebViewActivity.openWebPage("News", "https://example.com/news");
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        screen.showImageLongPressMenu(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        CustomListDialog menu = (CustomListDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getItems().size(); i++) {
            if (menu.getItems().get(i).id == 7) {
                menu.performItemClick(i);
            }
        }
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent() != null ? sent.getComponent().getPackageName() : sent.getPackage());
    }

    @Test
    public void theFontMenusMiddleSizeZoomsThePageTo120() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        CommonWebViewActivity.openWebPage("News", "https://example.com/news");
        Intent started = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, started).setup().get();
        screen.showFontSettings();
        screen.mFontSetView.getChildAt(2).performClick();
        WebView page = (WebView) ((WwWebView) screen.findViewById(cn.crec.wxwork.R.id.web_view)).getView();
        assertEquals(120, page.getSettings().getTextZoom());
    }

    /** A chat's xml file opens on the page, and the page's forward sends the file's message to the chat picked (the forward read the picker's answer again and found it gone). */
    @Test
    public void anXmlFilesPageForwardsItsMessageToThePickedChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        Conversation from = Conversation.getTemp();
        from.getInfo().id = 98451L;
        from.getInfo().remoteId = 98452L;
        ConversationEngine.getInstance().addConversation(from);
        Conversation to = Conversation.getTemp();
        to.getInfo().id = 98453L;
        to.getInfo().remoteId = 98454L;
        ConversationEngine.getInstance().addConversation(to);
        File xml = new File(app.getCacheDir(), "conf.xml");
        Files.write(xml.toPath(), "<a/>".getBytes());
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "conf.xml".getBytes();
        file.fileId = "0123456789abcdef0123456789abcdef".getBytes();
        file.url = xml.getPath().getBytes();
        Message message = MessageManager.buildMessageWithContent(8, file);
        MessageManager.getConversationService().SendMessage(from, message, null);
        MessageManager.getInstance().updateCacheBatch(98451L, 0, new Message[] {message});
        PreviewFileParems.Param param = new PreviewFileParems.Param();
        param.filePath = xml.getPath();
        param.messageId = message.getInfo().id;
        param.messageRemoteId = message.getInfo().remoteId;
        param.conversationId = 98451L;
        FileDownloadEngine.previewKnownFile(Robolectric.buildActivity(Activity.class).setup().get(), param);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        page.onTopBarViewButtonClicked(page.mTopBar.getButton(32), 32);
        ListView entries = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (entries.getAdapter().getItemId(i) == CommonWebViewActivity.FORWARD_ID) {
                entries.performItemClick(null, i, CommonWebViewActivity.FORWARD_ID);
            }
        }
        ShadowActivity.IntentForResult picking = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(102, picking.requestCode);
        CommonSelectActivity picker = Robolectric.buildActivity(CommonSelectActivity.class, picking.intent).setup().get();
        picker.dispatchSelectResult(new IContactItem[] {new ContactItem(3, ConversationEngine.getInstance().getConversationItem(98453L), false)});
        shadowOf(page).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        Message[][] stored = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(to, null, 10, true, (code, messages) -> stored[0] = messages);
        assertEquals(1, stored[0].length);
        assertEquals(8, stored[0][0].getInfo().contentType);
    }
}
