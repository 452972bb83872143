/*
 * Interface exposing session state and the settings object to callers.
 */
package app.ads2;

public interface AppDependencies {
   SessionState getSessionState();
   VastActivity getSettings();
}
