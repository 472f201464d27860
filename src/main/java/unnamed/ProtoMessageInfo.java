/*
 * Exposes a message type's default instance, syntax and message-set wire-format flag.
 */
package unnamed;

import com.google.wxprotobuf.ProtoSyntax;

public interface ProtoMessageInfo {
    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
