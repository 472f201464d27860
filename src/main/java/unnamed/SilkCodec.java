/*
 * Static wrappers over native voice encode and decode calls. One decoder handle and one encoder
 * handle live in VoiceSilkJNI's static fields. Each init method passes the current handle to the
 * native init and stores the new one, and each uninit method clears the field before releasing it.
 * The encode, decode and sample-rate calls use whatever handle is stored, so the matching init
 * must come first.
 */
package unnamed;

import com.tencent.wework.soload.SoLoadProxy;
import com.tencent.wework.voicesilk.VoiceSilkJNI;

public class SilkCodec {
    private static final String TAG = "MediaRecorderJava";

    static {
        try {
            SoLoadProxy.loadLibrary("weworkvoicesilk");
            Logger2.info(TAG, "load libweworkvoicesilk.so");
        } catch (UnsatisfiedLinkError e) {
            // The load failure is only logged, so class initialization still completes.
            Logger2.error(TAG, "load libweworkvoicesilk.so failed!", e);
        }
    }

    public static int initDecoder(int rate, byte[] config, int size) {
        long decoder = VoiceSilkJNI.SilkDecInit(rate, config, size, VoiceSilkJNI.decoderHandle);
        Logger2.error(TAG, "SilkDecInit new instance:", Long.valueOf(VoiceSilkJNI.decoderHandle), Long.valueOf(decoder));
        VoiceSilkJNI.decoderHandle = decoder;
        // A zero handle from the native init means failure and maps to -1. Any other handle maps
        // to 0.
        return 0 != decoder ? 0 : -1;
    }

    public static int uninitDecoder() {
        long decoder = VoiceSilkJNI.decoderHandle;
        // The field is cleared before the native release, so later calls pass 0 instead of the
        // released handle.
        VoiceSilkJNI.decoderHandle = 0;
        return VoiceSilkJNI.SilkDecUnInit(decoder);
    }

    public static int decode(byte[] src, short count) {
        return VoiceSilkJNI.SilkDoDec(src, count, VoiceSilkJNI.decoderHandle);
    }

    public static int encode(byte[] src, short size, byte[] dest, short[] count, boolean flag) {
        return VoiceSilkJNI.SilkDoEnc(src, size, dest, count, flag, VoiceSilkJNI.encoderHandle);
    }

    public static int initEncoder(int rate, int size, int count) {
        long encoder = VoiceSilkJNI.SilkEncInit(rate, size, count, VoiceSilkJNI.encoderHandle);
        Logger2.error(TAG, "SilkEncInit new instance:", Long.valueOf(VoiceSilkJNI.encoderHandle), Long.valueOf(encoder));
        VoiceSilkJNI.encoderHandle = encoder;
        return 0 != encoder ? 0 : -1;
    }

    public static int uninitEncoder() {
        long encoder = VoiceSilkJNI.encoderHandle;
        VoiceSilkJNI.encoderHandle = 0;
        return VoiceSilkJNI.SilkEncUnInit(encoder);
    }

    public static int getEncSampleRate(byte[] src) {
        return VoiceSilkJNI.SilkGetEncSampleRate(src, VoiceSilkJNI.encoderHandle);
    }
}
