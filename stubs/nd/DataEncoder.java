// Stand-in for Firebase's JSON DataEncoder: writes a value to a Writer.
package nd;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object value, Writer writer) throws IOException, ld.EncodingException;
}
