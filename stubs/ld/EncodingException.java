// Stand-in for Firebase's EncodingException.
package ld;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
