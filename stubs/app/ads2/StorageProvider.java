// Stand-in for the Chartboost SDK (9.4.1, not served): provider of the tracking storage.
package app.ads2;

public interface StorageProvider {
    Object getStorage();
}
