// Stand-in for an InMobi SDK type.
package com.inmobi.media;

public class w7_2 {
}
