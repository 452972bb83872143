// Stand-in for the AppLovin MAX debugger waterfall model.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
