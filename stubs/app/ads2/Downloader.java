// Stand-in for the Chartboost SDK (9.4.1, not served): Downloader (a type with no members called here).
package app.ads2;

public interface Downloader {
}
