package unnamed;

import com.tencent.qqmail.attachment.model.Attach;

/** One attachment as the attachment preview list shows it: its mail, name, size text, picture and file, and kind. */
public class AttachPreviewItem {
    private long mailId;
    private String name;
    private String sizeText;
    private String imageUrl;
    private String fileUrl;
    private Attach attach;
    private int accountId;
    /** 2 an attachment in the mail, 3 one kept on the file server, 4 one read through a mail protocol. */
    private int type;

    public long getMailId() {
        return mailId;
    }

    public void setMailId(long mailId) {
        this.mailId = mailId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setAttach(Attach attach) {
        this.attach = attach;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
