/*
 * Holds an HTTP response's headers, raw body bytes and content type, all set once at construction.
 */
package app.ads2;

import java.util.Map;

public class HttpResultData {
    public final Map<String, String> headers;
    public final byte[] body;
    public final String contentType;

    public HttpResultData(Map<String, String> headers, byte[] body, String contentType) {
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
