// Stand-in for Firebase's JSON DataEncoder (obfuscated nd.d_2): writes a value to a Writer.
package nd;

import java.io.IOException;
import java.io.Writer;

public interface d_2 {
    void a(Object value, Writer writer) throws IOException, ld.c_2;
}
