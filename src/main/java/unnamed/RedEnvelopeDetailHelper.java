package unnamed;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import cn.crec.wxwork.R;

/**
 * What a red envelope's detail screen shows, from the envelope's last query answer
 * (RedEnvelopeResultHolder) and its sender's cached record: the sender's photo (q) and name (p),
 * the envelope's type (m) and wishing words (i), the sum the user received (n, empty when the user
 * received nothing), how many received it (f, empty when nobody has), its receivers (k) and its
 * sender (r).
 */
public class RedEnvelopeDetailHelper {
    private final String redEnvId;
    private final String ticket;
    private final long senderId;
    private final int openType;
    private final UserSceneType sceneType;
    private final RedEnvelopesQueryDetailResult result;

    public RedEnvelopeDetailHelper(String redEnvId, String ticket, long senderId, int openType, UserSceneType sceneType) {
        this.redEnvId = redEnvId;
        this.ticket = ticket;
        this.senderId = senderId;
        this.openType = openType;
        this.sceneType = sceneType;
        this.result = RedEnvelopeResultHolder.getQueryResult(redEnvId);
    }

    private ColleagueUser sender() {
        return UserManager.getInstance().getUser(senderId);
    }

    public String q() {
        ColleagueUser sender = sender();
        return sender == null ? "" : StringUtil.toNonNullString(sender.getPhotoUrl());
    }

    public String p() {
        ColleagueUser sender = sender();
        return sender == null ? "" : StringUtil.toNonNullString(sender.getName());
    }

    public int m() {
        return result == null ? 0 : result.getInfo().hongbaotype;
    }

    public String i() {
        return result == null ? "" : new String(result.getInfo().wishing, StandardCharsets.UTF_8);
    }

    public String n() {
        long me = CorpModeHelper.getLoginVid();
        for (RedEnvelopesQueryDetailResult.ReceiveInfo receiver : k()) {
            if (receiver.getInfo().vid == me) {
                return String.format(Locale.US, "%.2f", receiver.getInfo().amount / 100.0);
            }
        }
        return "";
    }

    public String f() {
        int count = k().length;
        return count == 0 ? "" : WwUtil.getString(R.string.red_envelope_receiver_summary, count);
    }

    public RedEnvelopesQueryDetailResult.ReceiveInfo[] k() {
        RedEnvelopesQueryDetailResult.ReceiveInfo[] receivers = result == null ? null : result.getReceiveInfoList();
        return receivers == null ? new RedEnvelopesQueryDetailResult.ReceiveInfo[0] : receivers;
    }

    public long r() {
        return senderId;
    }
}
