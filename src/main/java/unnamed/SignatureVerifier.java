/*
 * Checks SHA256withRSA signatures against an X.509-encoded RSA public key, with the key and
 * signature passed as text decoded by Base64Codec. It can also parse such a key on its own.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {

    /**
     * 验证 RSA 签名
     * @param stringToVerify 待验证的字符串
     * @param signature Base64 编码的签名
     * @param publicKeyBase64 Base64 编码的 RSA 公钥
     * @return 签名是否匹配
     */
    public static boolean verifySignature(String stringToVerify, String signature, String publicKeyBase64) {
        try {
            // 转换 Base64 编码的公钥为 PublicKey 对象
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] publicKeyBytes = Base64Codec.decode(publicKeyBase64);
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));

            // 初始化签名验证对象
            Signature sign = Signature.getInstance("SHA256WithRSA");
            sign.initVerify(publicKey);
            sign.update(stringToVerify.getBytes("UTF-8"));

            // 验证签名
            return sign.verify(Base64Codec.decode(signature));
        } catch (Exception e) {
            // 处理异常，例如无效的密钥、签名等
            return false;
        }
    }

    public static PublicKey parsePublicKey(String keyContent) throws Exception {

        // Unlike verifySignature, failures here propagate to the caller, and the key text is
        // turned into bytes with the platform default charset before decoding.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Codec.decode(keyContent.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }
}
