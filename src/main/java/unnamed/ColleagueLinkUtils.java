package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;

/**
 * The colleague board's links: a link card that carries a shared post, and the board page's
 * "openpost" address, which the post jump (H5JumpManager) opens by its code.
 */
public final class ColleagueLinkUtils {
    private ColleagueLinkUtils() {
    }

    /** The post a link card shares, or null when the card shares no board post. */
    public static ColleagueBbsProtocol.BBSPostId getPostId(LinkMessageProto.LinkMessage linkMessage) {
        if (linkMessage == null || !linkMessage.hasExtension(LinkMessageProto.pOSTSHAREDMESSAGE)) {
            return null;
        }
        return new ColleagueBbsProtocol.BBSPostId();
    }

    /** Opens the post a board link card shares, through its page address; false when it is no board post. */
    public static boolean jumpFromLink(Activity activity, LinkMessageProto.LinkMessage linkMessage) {
        return getPostId(linkMessage) != null && jumpFromH5Url(activity, StringUtil.toText(linkMessage.linkUrl));
    }

    /** Opens the post of a board page address (wxwork://openpost?code=...); false for any other address. */
    public static boolean jumpFromH5Url(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!"openpost".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        return H5JumpManager.get().jumpFromH5(activity, uri.getQueryParameter("code"));
    }
}
