package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.wework.common.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

/** Mail texts shown in chats (a sender written "Name <address>" shows by its name), and files sent by mail. */
public class MailService {
    private static final MailService sInstance = new MailService();

    public static MailService getInstance() {
        return sInstance;
    }

    public String parseSenderName(String sender) {
        if (sender == null) {
            return "";
        }
        int lt = sender.indexOf('<');
        String name = lt > 0 ? sender.substring(0, lt).trim() : sender.trim();
        if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1);
        }
        return name.isEmpty() ? sender : name;
    }

    /**
     * Sends by mail: a mail app opens with the subject, the text, the recipients' addresses and the
     * local files attached (null parts are left out; the attachments' names are their files').
     * False when there is no page to start it from.
     */
    public boolean sendMail(Activity activity, String subject, String content, List<String> toNames, List<String> toAddresses,
                            List<String> attachmentNames, List<String> attachmentUrls) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*");
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (content != null) {
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }
        if (toAddresses != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, toAddresses.toArray(new String[0]));
        }
        ArrayList<Uri> files = new ArrayList<>();
        if (attachmentUrls != null) {
            for (String path : attachmentUrls) {
                files.add(FileUtil.getShareUri(path));
            }
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, subject));
        return true;
    }
}
