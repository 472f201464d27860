/*
 * ByteArrayInputStream subclass that adds nothing and only forwards the array to the superclass
 * constructor.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public class ByteArrayStream extends ByteArrayInputStream {

    public ByteArrayStream(byte[] buf) {
        super(buf);
    }

}
