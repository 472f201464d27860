package unnamed;

import com.tencent.weworklocal.foundation.model.BusinessCard;

/** What the name-card detail page opens on. */
public class NameCardDetailParams {
    public BusinessCard businessCard;
}
