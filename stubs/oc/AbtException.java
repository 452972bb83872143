// Stand-in for Firebase's AbtException.
package oc;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
