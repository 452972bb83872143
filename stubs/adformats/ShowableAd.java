// Stand-in for Chartboost's showable ad.
package adformats;

public interface ShowableAd {
}
