// Stand-in for the InMobi SDK (not served): ad controller e, takes a response body.
package com.inmobi.ads.controllers;

public class e_2 {
    public byte[] response;

    public static void r(e_2 target, byte[] response) {
        target.response = response;
    }
}
