// Stand-in for the datatransport Retries helper: its retryable Function type.
package ca;

import java.io.IOException;

public final class Retries {
    public interface Function {
        Object apply(Object input) throws IOException;
    }
}
