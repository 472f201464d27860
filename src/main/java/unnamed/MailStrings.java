package unnamed;

import cn.crec.wxwork.R;

/** String ids of the mail plug-in's host services, each pointing at the resource of that name. */
public final class MailStrings {
    public static final int mail_pic_cnt = R.string.mail_pic_cnt;

    private MailStrings() {
    }
}
