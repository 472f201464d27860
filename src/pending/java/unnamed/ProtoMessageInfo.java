/*
 * Exposes a message type's default instance, syntax and message-set wire-format flag.
 */
package unnamed;

import com.google.wxprotobuf.ProtoSyntax;

public interface ProtoMessageInfo {
    dn1 getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
