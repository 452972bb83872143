// Stand-in for the Chartboost SDK (9.4.1, not served): impression listener.
package app.ads2;

public interface ImpressionListener {
    void onVideoComplete(String location, Float playbackTime, Float totalTime);

    void showImpression();
}
