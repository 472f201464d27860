/*
 * Plain holder pairing a SubscribeMail with a string key, exposed through public fields as well as
 * getters and setters; nothing is validated.
 */
package unnamed;

import com.tencent.qqmail.model.qmdomain.SubscribeMail;

public class SubscribeMailInfo {
    public SubscribeMail subscribeMail;
    public String key;

    public SubscribeMail getSubscribeMail() {
        return subscribeMail;
    }

    public String getKey() {
        return key;
    }

    public void setSubscribeMail(SubscribeMail subscribeMail) {
        this.subscribeMail = subscribeMail;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
