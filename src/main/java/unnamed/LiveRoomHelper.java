package unnamed;

import android.app.Activity;
import android.util.Log;

import com.tencent.wework.cloud_live.trtc.CloudLiveInviteActivity;
import com.tencent.wework.foundation.model.pb.Externalpay;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.foundation.model.pb.ProductAlbum;

/** The live room's rules on its live: sales lives, the items sold, invitations. */
public final class LiveRoomHelper {
    private LiveRoomHelper() {
    }

    public interface InviteCallback {
        void onSuccess();
    }

    /** A room opens: the live that ran here before (as a watcher) and its floating window give way. */
    public static void onRoomEntering(Activity activity) {
        LiveAudienceRoomEngine.getInstance().destroy();
    }

    /** A watcher's room is about to play the live: its screen stays on while it plays. */
    public static void prepareRoom(Activity activity) {
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** A config the server gave for a living that exists (it has an id). */
    public static boolean isConfigValid(GroupliveCgi.LivingConfig config) {
        return config != null && config.livingId > 0;
    }

    /** Whose live a default title names: the host, the signed-in member, in any conversation. */
    public static String getAuthorName(long conversationId) {
        return StringUtils.nullToEmpty(com.tencent.wework.login.api.IAccount.get().getLoginUserName());
    }

    public static boolean isSalesLive(GroupliveCgi.LivingConfig config) {
        return config != null && config.salesMetaInfo != null && config.salesMetaInfo.infoType > 0;
    }

    /** The host (the live's creator) manages the items of his sales live. */
    public static boolean isSalesManageable(GroupliveCgi.LivingConfig config) {
        return isSalesLive(config) && LiveVideoEngine.getInstance().isHost();
    }

    /** Opens the invite sheet of the live; the callback hears that it opened. */
    public static void inviteToLive(Activity activity, long livingId, boolean publicAuth, InviteCallback callback) {
        LiveVideoEngine engine = LiveVideoEngine.getInstance();
        activity.startActivity(CloudLiveInviteActivity.Companion.newIntent(activity, engine.getLivingConfig(), engine.getStartTime() / 1000, 0L, ""));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static String toDisplayString(long value) {
        return String.valueOf(value);
    }

    public static void logMicList(String tag, GroupliveCgi.GetMICListRsp rsp) {
        int count = rsp == null || rsp.members == null || rsp.members.micList == null ? 0 : rsp.members.micList.length;
        Log.d(tag, "mic list: " + count);
    }

    private static GroupliveCgi.LivingSalesItemInfo findItem(long commodityId, GroupliveCgi.LivingSalesInfoInfo sales) {
        if (sales == null || sales.salesItemInfo == null) {
            return null;
        }
        for (GroupliveCgi.LivingSalesItemInfo item : sales.salesItemInfo) {
            if (item.commodityId == commodityId) {
                return item;
            }
        }
        return null;
    }

    public static Externalpay.SpPayProjectInfo findPayProjectInfo(long commodityId, GroupliveCgi.LivingSalesInfoInfo sales) {
        GroupliveCgi.LivingSalesItemInfo item = findItem(commodityId, sales);
        return item == null || item.payInfo == null ? null : item.payInfo.payInfo;
    }

    public static GroupliveCgi.WxaAppInfo findWxaAppInfo(long commodityId, GroupliveCgi.LivingSalesInfoInfo sales) {
        GroupliveCgi.LivingSalesItemInfo item = findItem(commodityId, sales);
        return item == null ? null : item.wxaInfo;
    }

    /** The picture album a payment project's description carries, if any. */
    public static ProductAlbum.ProductPictureAlbumDetail findAlbumDetail(long commodityId, GroupliveCgi.LivingSalesInfoInfo sales) {
        Externalpay.SpPayProjectInfo pay = findPayProjectInfo(commodityId, sales);
        if (pay == null || pay.comment == null || pay.comment.product == null || pay.comment.product.length == 0) {
            return null;
        }
        try {
            ProductAlbum.ProductPictureAlbumDetailList list = ProductAlbum.ProductPictureAlbumDetailList.parseFrom(pay.comment.product);
            return list.list == null || list.list.length == 0 ? null : list.list[0];
        } catch (Exception e) {
            return null;
        }
    }
}
