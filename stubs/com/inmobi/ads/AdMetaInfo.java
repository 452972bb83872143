// Stand-in for an InMobi SDK type.
package com.inmobi.ads;

public class AdMetaInfo {
}
