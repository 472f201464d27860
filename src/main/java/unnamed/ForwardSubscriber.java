/*
 * Subscription body for one bundle item: it passes the item in val$fm and the settings of the
 * ForwardFlatMapper in this$0 to forwardMessageAlias, which finishes the given subscriber.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;

import rx.Observable;
import rx.Subscriber;

public class ForwardSubscriber implements Observable.OnSubscribe<Object> {
    public final ForwardFlatMapper this$0;
    public final ForwardMessageProto.ForwardMessage val$fm;

    public ForwardSubscriber(ForwardFlatMapper outer, ForwardMessageProto.ForwardMessage fm) {
        this$0 = outer;
        val$fm = fm;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        ForwardFlatMapper outer = this$0;
        MessageConvertUtil.forwardMessageAlias(outer.deployType, subscriber, val$fm, outer.message,
                outer.conversation, outer.sendOptions);
    }
}
