// Stand-in for an InMobi SDK type.
package com.inmobi.commons.core.configs;

public class AdConfig {
}
