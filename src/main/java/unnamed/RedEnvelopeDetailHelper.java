package unnamed;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import cn.crec.wxwork.R;

/**
 * What a red envelope's detail screen shows, from the envelope's last query answer
 * (RedEnvelopeResultHolder) and its sender's cached record: the sender's photo and name,
 * the envelope's type and wishing words, the sum the user received (empty when the user
 * received nothing), how many received it (empty when nobody has), its receivers and its
 * sender.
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

    public String getSenderPhotoUrl() {
        ColleagueUser sender = sender();
        return sender == null ? "" : StringUtil.toNonNullString(sender.getPhotoUrl());
    }

    public String getSenderName() {
        ColleagueUser sender = sender();
        return sender == null ? "" : StringUtil.toNonNullString(sender.getName());
    }

    public int getEnvelopeType() {
        return result == null ? 0 : result.getInfo().hongbaotype;
    }

    public String getWishing() {
        return result == null ? "" : new String(result.getInfo().wishing, StandardCharsets.UTF_8);
    }

    public String getReceivedSum() {
        long me = CorpModeHelper.getLoginVid();
        for (RedEnvelopesQueryDetailResult.ReceiveInfo receiver : getReceivers()) {
            if (receiver.getInfo().vid == me) {
                return String.format(Locale.US, "%.2f", receiver.getInfo().amount / 100.0);
            }
        }
        return "";
    }

    public String getReceiverSummary() {
        int count = getReceivers().length;
        return count == 0 ? "" : WwUtil.getString(R.string.red_envelope_receiver_summary, count);
    }

    public RedEnvelopesQueryDetailResult.ReceiveInfo[] getReceivers() {
        RedEnvelopesQueryDetailResult.ReceiveInfo[] receivers = result == null ? null : result.getReceiveInfoList();
        return receivers == null ? new RedEnvelopesQueryDetailResult.ReceiveInfo[0] : receivers;
    }

    public long getSenderId() {
        return senderId;
    }
}
