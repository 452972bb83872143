package app.ads2;

/**
 * Exposes session state and settings; settings are typed as SdkInitializer.
 */
public interface AppDependencies {
   SessionState getSessionState();
   SdkInitializer getSettings();
}
