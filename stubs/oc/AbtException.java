// Stand-in for Firebase's AbtException (obfuscated oc.a_2).
package oc;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
