// Stand-in for ironSource's server response holder (com.ironsource.sdk:mediationsdk, obfuscated
// there): the configurations the SDK received at init.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.model.Configurations;

public class ServerResponseWrapper {
    public final Configurations configurations = new Configurations();
}
