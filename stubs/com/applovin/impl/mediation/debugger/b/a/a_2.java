// Stand-in for the AppLovin MAX debugger ad unit model.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
