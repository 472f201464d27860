/*
 * Answers a Flutter BasicMessageChannel call by serializing a nano-protobuf ReplyMessage and
 * passing its bytes to the stored reply. Success replies carry code 0 with optional data, and
 * failure replies carry code 1 with the exception's text.
 */
package unnamed;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import io.flutter.plugin.common.BasicMessageChannel;

public class ReplyHelper<T extends ExtendableMessageNano> {

  public BasicMessageChannel.Reply<Object> replyCallback;

  public ReplyHelper(BasicMessageChannel.Reply<Object> reply) {
    this.replyCallback = reply;
  }

  /**
   * error gets toString(), the class name plus message, while message gets getMessage(), which may
   * be null.
   */
  public static ReplyMessage errorResponse(Exception exception) {
    ReplyMessage replyMessage = new ReplyMessage();
    replyMessage.error = exception.toString();
    replyMessage.code = 1;
    replyMessage.message = exception.getMessage();
    return replyMessage;
  }

  public void replySuccess() {
    ReplyMessage replyMessage = new ReplyMessage();
    replyMessage.code = 0;
    replyCallback.reply(MessageNano.toByteArray(replyMessage));
  }

  /**
   * The response is serialized into data, so the receiver decodes the outer ReplyMessage first and
   * this payload second.
   */
  public void replyMessage(T response) {
    ReplyMessage replyMessage = new ReplyMessage();
    replyMessage.data = MessageNano.toByteArray(response);
    replyMessage.code = 0;
    replyCallback.reply(MessageNano.toByteArray(replyMessage));
  }

  public void replyBytes(byte[] bytes) {
    ReplyMessage replyMessage = new ReplyMessage();
    replyMessage.data = bytes;
    replyMessage.code = 0;
    replyCallback.reply(MessageNano.toByteArray(replyMessage));
  }

  public void replyError(Exception exception) {
    replyCallback.reply(MessageNano.toByteArray(errorResponse(exception)));
  }
}
