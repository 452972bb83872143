// Stand-in for the InMobi SDK (not served): q7.
package com.inmobi.media;

public class q7_2 {
}
