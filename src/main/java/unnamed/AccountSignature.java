package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** The cache signature of a picture that differs per account: the account's key. */
public class AccountSignature implements Key {
    public final String accountKey;

    public AccountSignature(String accountKey) {
        this.accountKey = accountKey == null ? "" : accountKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(accountKey.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountSignature && accountKey.equals(((AccountSignature) o).accountKey);
    }

    @Override
    public int hashCode() {
        return accountKey.hashCode();
    }
}
