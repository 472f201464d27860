// Stand-in for the certificate SDK's answer to a call (the cert SDK can't be had here): its result code
// (CertResultCodeConstant).
package unnamed;

public class CertResultWrapper {
    private final int resultCode;

    public CertResultWrapper(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
