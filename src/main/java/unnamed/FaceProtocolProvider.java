package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** The face recognition agreement page, which opens before login (a setting in the string resources). */
public final class FaceProtocolProvider {
    private static final FaceProtocolProvider INSTANCE = new FaceProtocolProvider();

    private FaceProtocolProvider() {
    }

    public static FaceProtocolProvider getInstance() {
        return INSTANCE;
    }

    public String get_FACE_PROTOCOL() {
        return WwUtil.getString(cn.crec.wxwork.R.string.face_protocol_url);
    }
}
