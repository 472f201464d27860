package unnamed;

import com.tencent.weworklocal.foundation.model.BusinessCard;

import java.util.List;

/** Answers a name-card fetch: the logic and server codes, and the cards found. */
public interface GetNameCardCallback {
    void onResult(int logicCode, int serverCode, List<BusinessCard> cards);
}
