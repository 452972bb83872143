// Stand-in for Firebase's EncodingException (obfuscated ld.c_2).
package ld;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
