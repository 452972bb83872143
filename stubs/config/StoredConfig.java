// Stand-in for Firebase Remote Config's ConfigContainer.
package config;

public class StoredConfig {
}
