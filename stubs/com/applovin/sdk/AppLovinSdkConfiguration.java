// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which is not served.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
