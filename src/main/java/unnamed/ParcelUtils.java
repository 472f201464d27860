package unnamed;

import android.os.Parcel;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** Writes protocol messages into a Parcel as their encoded bytes, and reads them back. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeProto(Parcel dest, MessageNano message) {
        dest.writeByteArray(message == null ? null : MessageNano.toByteArray(message));
    }

    /** The message written by {@link #writeProto}; null when null was written or the bytes don't parse. */
    public static <T extends MessageNano> T readProto(Parcel in, Class<T> type) {
        byte[] bytes = in.createByteArray();
        if (bytes == null) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(type.getDeclaredConstructor().newInstance(), bytes);
        } catch (InvalidProtocolBufferNanoException | ReflectiveOperationException e) {
            android.util.Log.w("ParcelUtils", "readProto " + type.getName(), e);
            return null;
        }
    }

    public static void writeParcelable(Parcel dest, MessageNano message) {
        writeProto(dest, message);
    }

    public static <T extends MessageNano> T readParcelable(Parcel in, Class<T> type) {
        return readProto(in, type);
    }

    public static void writeFileMessage(Parcel dest, MessageNano fileMessage) {
        writeProto(dest, fileMessage);
    }

    public static void writeLinkMessage(Parcel dest, MessageNano linkMessage) {
        writeProto(dest, linkMessage);
    }
}
