/*
 * A mail server's answer to one request: the HTTP status it came back with and the body bytes.
 * It is successful when the status is 200.
 */
package unnamed;

public class MailResponse {
    public final int httpStatus;
    public final byte[] data;

    public MailResponse(int httpStatus, byte[] data) {
        this.httpStatus = httpStatus;
        this.data = data;
    }

    public boolean isSuccess() {
        return httpStatus == 200;
    }

    public byte[] getData() {
        return data;
    }
}
