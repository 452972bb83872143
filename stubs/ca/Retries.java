// Stand-in for the datatransport Retries helper (obfuscated ca.c_2): its retryable Function type.
package ca;

import java.io.IOException;

public final class c_2 {
    public interface c_3 {
        Object c(Object input) throws IOException;
    }
}
