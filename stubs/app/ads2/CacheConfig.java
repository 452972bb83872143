// Stand-in for the Chartboost SDK (9.4.1, not served): the asset cache limits.
package app.ads2;

public class CacheConfig {
    public final long maxBytes;
    public final int maxUnitsPerTimeWindow;
    public final int maxUnitsPerTimeWindowCellular;
    public final long timeWindow;
    public final long timeWindowCellular;
    public final long ttl;
    public final int bufferSize;
    public final Object cacheSetting;

    public CacheConfig(long maxBytes, int maxUnitsPerTimeWindow, int maxUnitsPerTimeWindowCellular, long timeWindow, long timeWindowCellular, long ttl, int bufferSize, Object cacheSetting) {
        this.maxBytes = maxBytes;
        this.maxUnitsPerTimeWindow = maxUnitsPerTimeWindow;
        this.maxUnitsPerTimeWindowCellular = maxUnitsPerTimeWindowCellular;
        this.timeWindow = timeWindow;
        this.timeWindowCellular = timeWindowCellular;
        this.ttl = ttl;
        this.bufferSize = bufferSize;
        this.cacheSetting = cacheSetting;
    }
}
