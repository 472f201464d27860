/*
 * Turns each item of a nested forward bundle into a cold Observable that, when the flatMap in
 * forwardNestedMessages subscribes, runs MessageConvertUtil.forwardMessage for that item; the
 * deploy type, parent message, conversation and options held here are shared by every item of the
 * bundle.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import rx.Observable;
import rx.functions.Func1;

public class ForwardFlatMapper implements Func1<ForwardMessageProto.ForwardMessage, Observable<?>> {
    public final int deployType;
    public final Message message;
    public final Conversation conversation;
    public final SendOptions sendOptions;

    public ForwardFlatMapper(int type, Message msg, Conversation conv, SendOptions options) {
        deployType = type;
        message = msg;
        conversation = conv;
        sendOptions = options;
    }

    @Override
    public Observable<?> call(ForwardMessageProto.ForwardMessage fm) {
        return Observable.create(new ForwardSubscriber(this, fm));
    }
}
