package unnamed;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeAppMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.office.api.ITencentOffice;

/**
 * Tells the document kinds of link messages apart by the extension that carries the document:
 * online docs, smart docs, collected docs, merged (drive) docs, mail docs, and mini programs; and
 * takes that document part out. A kind is present when its extension is.
 */
public final class DocIconResolver {
    private DocIconResolver() {
    }

    private static <T> T ext(LinkMessageProto.LinkMessage link,
            com.google.protobuf.nano.Extension<LinkMessageProto.LinkMessage, T> extension) {
        if (link == null) {
            return null;
        }
        try {
            return link.getExtension(extension);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static WwRichmessage.TcntDocumentMessage getTcntDoc(LinkMessageProto.LinkMessage link) {
        return ext(link, LinkMessageProto.tCNTDOCUMENTMESSAGE);
    }

    public static WwRichmessage.TcntDocumentMessage getSmartDoc(LinkMessageProto.LinkMessage link) {
        return ext(link, LinkMessageProto.nEWTCNTDOCUMENTMESSAGE);
    }

    public static WwRichmessage.TcntDocumentMessage getCollectDoc(LinkMessageProto.LinkMessage link) {
        return ext(link, LinkMessageProto.nEWTCNTDOCUMENTMESSAGEOLD);
    }

    public static WwRichmessage.TcntDocumentMessage getDriveDoc(LinkMessageProto.LinkMessage link) {
        return ext(link, LinkMessageProto.mERGEDOCUMENTMESSAGE);
    }

    public static WwRichmessage.TcntDocumentMessage getMailDoc(LinkMessageProto.LinkMessage link) {
        return ext(link, LinkMessageProto.mAILTCNTDOCUMENTMESSAGE);
    }

    public static boolean isTcntDoc(LinkMessageProto.LinkMessage link) {
        return getTcntDoc(link) != null;
    }

    public static boolean isSmartDoc(LinkMessageProto.LinkMessage link) {
        return getSmartDoc(link) != null;
    }

    public static boolean isCollectDoc(LinkMessageProto.LinkMessage link) {
        return getCollectDoc(link) != null;
    }

    public static boolean isDriveDoc(LinkMessageProto.LinkMessage link) {
        return getDriveDoc(link) != null;
    }

    public static boolean isMailDoc(LinkMessageProto.LinkMessage link) {
        return getMailDoc(link) != null;
    }

    /** An online doc that belongs to a main document (a sheet of a workbook): it has a main id. */
    public static boolean isTcntDocWithMainId(LinkMessageProto.LinkMessage link) {
        WwRichmessage.TcntDocumentMessage doc = getTcntDoc(link);
        return doc != null && doc.mainid != null && doc.mainid.length > 0;
    }

    /** A collected online doc (the collection form). */
    public static boolean isTcntDocCollection(LinkMessageProto.LinkMessage link) {
        return isCollectDoc(link);
    }

    /** A mail doc that belongs to a main document. */
    public static boolean isMailDocCollection(LinkMessageProto.LinkMessage link) {
        WwRichmessage.TcntDocumentMessage doc = getMailDoc(link);
        return doc != null && doc.mainid != null && doc.mainid.length > 0;
    }

    /** The document part, whichever kind carries it. */
    public static WwRichmessage.TcntDocumentMessage getTcntDocumentMessage(LinkMessageProto.LinkMessage link) {
        WwRichmessage.TcntDocumentMessage doc = getTcntDoc(link);
        if (doc == null) doc = getSmartDoc(link);
        if (doc == null) doc = getCollectDoc(link);
        if (doc == null) doc = getDriveDoc(link);
        if (doc == null) doc = getMailDoc(link);
        return doc;
    }

    public static boolean isDocument(LinkMessageProto.LinkMessage link) {
        return ext(link, LinkMessageProto.dOCUMENTMESSAGE) != null || getTcntDocumentMessage(link) != null;
    }

    /** A doc shared with a word summary: the discussion of a doc. */
    public static boolean isDocDiscuss(LinkMessageProto.LinkMessage link) {
        WwRichmessage.TcntDocumentMessage doc = getTcntDocumentMessage(link);
        return doc != null && doc.wordSummary;
    }

    /** The icon of the online document a link points to, by the kind its address names. */
    public static int getIconResId(String url) {
        return DocOpenManager.getInstance().getDocTypeIcon(ITencentOffice.getInstance().getDocTypeByUrl(url));
    }

    public static WeAppMessageProto.WeAppMessage getWeAppMessage(LinkMessageProto.LinkMessage link) {
        return ext(link, LinkMessageProto.wEAPPMESSAGE);
    }

    public static boolean isAppBrand(LinkMessageProto.LinkMessage link) {
        return getWeAppMessage(link) != null;
    }
}
