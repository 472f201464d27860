package unnamed;

import android.os.Parcel;

import com.google.protobuf.nano.MessageNano;

/**
 * Writes a nano proto message into a Parcel as its serialized bytes; a null message is written as a
 * null byte array.
 */
public class ParcelProtoUtil {

    public static void writeProto(Parcel dest, MessageNano message) {
        dest.writeByteArray(message == null ? null : MessageNano.toByteArray(message));
    }
}
