/*
 * Copies an input stream into an output stream in 1024-byte chunks; an exception ends the copy
 * silently, and neither stream is closed.
 */
package in.co.lanleto.smartguru;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
    static public void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                // Read bytes from input stream

                int count = is.read(bytes, 0, buffer_size);
                // read returns -1 only at end of stream.
                if (count == -1)
                    break;

                // Write bytes to output stream
                os.write(bytes, 0, count);
            }
        } catch (Exception ex) {
        }
    }
}
