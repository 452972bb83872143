/*
 * Holds a response's status code and raw body bytes, both set once.
 */
package app.ads2;

public class ResponseData {

    final public int statusCode;
    final public byte[] body;

    public ResponseData(final int statusCode, final byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
