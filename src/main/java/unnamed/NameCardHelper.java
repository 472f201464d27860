package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.namecard.api.INameCard;

/** Reaches the name card service ({@link INameCard}). */
public final class NameCardHelper {
    private NameCardHelper() {
    }

    public static INameCard get() {
        return MK.service(INameCard.class);
    }

    public static INameCard getNameCard() {
        return MK.service(INameCard.class);
    }

    public static INameCard getInstance() {
        return MK.service(INameCard.class);
    }
}
