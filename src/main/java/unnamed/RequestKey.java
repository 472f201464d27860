/*
 * A mutable request key. Name and domain identify the key, and a byte array with a separately
 * stored length holds its payload.
 */
package unnamed;

public class RequestKey {
    public String name;
    public String domain;
    public byte[] data;
    public int length;

    public String getName() {
        return this.name;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getLength() {
        return this.length;
    }

    /**
     * Comparison ignores case and ignores the payload. This key's name and domain must be
     * non-null, or a NullPointerException is thrown.
     */
    public boolean isSameKey(RequestKey key) {
        return this.name.equalsIgnoreCase(key.name) && this.domain.equalsIgnoreCase(key.domain);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The length is stored as given and is not checked against data.length.
     */
    public void setData(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * The tag argument is discarded.
     */
    public void setTag(String tag) {
    }
}
