/*
 * Turns Attach objects into AttachPreviewItem entries held in one static list shared by every
 * caller, with each load replacing its contents. Each item gets a name, formatted size, preview
 * image URL from resolvePreviewUrl, file URL and a type code chosen by the attachment's kind.
 * copyList hands out a snapshot, so a caller's copy is unaffected by later reloads.
 */
package unnamed;

import com.tencent.qqmail.attachment.model.Attach;
import com.tencent.qqmail.model.mail.QMMailManager;
import com.tencent.qqmail.model.qmdomain.MailBigAttach;

import java.util.ArrayList;
import java.util.List;

public final class AttachListHelper {
    public static final List<AttachPreviewItem> attachList = new ArrayList<>();

    public static void clearList() {
        attachList.clear();
    }

    public static List<AttachPreviewItem> copyList() {
        List<AttachPreviewItem> result = new ArrayList<>();
        List<AttachPreviewItem> current = AttachListHelper.attachList;
        if (current != null) {
            result.addAll(current);
        }
        return result;
    }

    public static void loadAttaches(List<Attach> attaches) {
        // A null list leaves the previous contents in place, whereas an empty list clears them.
        if (attaches == null) {
            return;
        }
        clearList();
        for (Attach attach : attaches) {
            AttachPreviewItem item = new AttachPreviewItem();
            item.setMailId(attach.getBelongMailId());
            item.setName(attach.getName());
            item.setSizeText(StringUtil.formatSize(attach.getSize()));
            item.setImageUrl(resolvePreviewUrl(attach));
            item.setFileUrl(attach.getPreview().getFileUrl());
            item.setAttach(attach);
            item.setAccountId(attach.getAccountId());
            // The protocol check comes first, so an attachment that is both protocol and big gets
            // type 4.
            if (attach.isProtocol()) {
                item.setType(4);
                QMMailManager.sharedInstance().readMailInfo(item.getMailId()).getInformation();
            } else if (attach.isBigAttach()) {
                item.setType(3);
            } else {
                item.setType(2);
            }
            attachList.add(item);
        }
    }

    public static void loadAttachesWithFlags(List<Attach> attaches, boolean offline, boolean useLocalPreview) {
        if (attaches == null) {
            return;
        }
        clearList();
        for (Attach attach : attaches) {
            AttachPreviewItem item = new AttachPreviewItem();
            item.setMailId(attach.getBelongMailId());
            item.setName(attach.getName());
            item.setSizeText(StringUtil.formatSize(attach.getSize()));
            item.setImageUrl(resolvePreviewUrl(attach));
            item.setAttach(attach);
            item.setAccountId(attach.getAccountId());
            // Precedence differs from loadAttaches here: MailBigAttach instances win over offline
            // and protocol, and only those with an empty fid take the local path with second
            // argument 1.
            if (attach instanceof MailBigAttach) {
                item.setType(3);
                MailBigAttach big = (MailBigAttach) attach;
                if (StringUtil.isEmpty(big.getFid())) {
                    item.setFileUrl(AttachManager.getInstance().getLocalPath(attach.getHashId(), 1));
                } else {
                    item.setFileUrl(attach.getPreview().getFileUrl());
                }
            } else if (offline || attach.isProtocol()) {
                item.setType(4);
                item.setFileUrl(AttachManager.getInstance().getLocalPath(attach.getHashId(), 0));
            } else if (useLocalPreview) {
                item.setType(2);
                item.setFileUrl(attach.getPreview().getFileUrl());
            } else {
                item.setType(2);
                // With neither flag set, the local path is preferred and the preview file URL is
                // used only when that path is empty.
                String url = AttachManager.getInstance().getLocalPath(attach.getHashId(), 0);
                if (StringUtil.isEmpty(url)) {
                    url = attach.getPreview().getFileUrl();
                }
                item.setFileUrl(url);
            }
            attachList.add(item);
        }
    }

    public static String resolvePreviewUrl(Attach attach) {
        String imageUrl = attach.getPreview().getImageUrl();
        // A missing image URL becomes "" rather than null; URLs containing "groupattachment" go
        // through AttachUrlUtil.rewriteUrl with the account id.
        if (imageUrl == null) {
            return "";
        }
        if (imageUrl.contains("groupattachment")) {
            return AttachUrlUtil.rewriteUrl(attach.getAccountId(), imageUrl, "groupattachment");
        }
        return imageUrl;
    }
}
