// Stand-in for Firebase Performance (not served): the Dagger module that holds the transport factory provider.
package de;

public class a_2 {
    public sd.b_2<l8.g_2> d;
}
