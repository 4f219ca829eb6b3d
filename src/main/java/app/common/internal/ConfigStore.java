/*
 * Process-wide holder of a single ConfigInfo; the instance is created lazily under the class lock.
 */
package app.common.internal;

public final class ConfigStore {
    private static final ConfigInfo DEFAULT_CONFIG = new ConfigInfo(0, false, false, 0, 0);
    private static ConfigStore INSTANCE;

    public static synchronized ConfigStore getInstance() {
        ConfigStore store;
        synchronized (ConfigStore.class) {
            if (INSTANCE == null) {
                INSTANCE = new ConfigStore();
            }
            store = INSTANCE;
        }
        return store;
    }

    private ConfigStore() {
    }

    public ConfigInfo getConfig() {
        // Returns null until the first setConfig call.
        return this.config;
    }

    // Only a config with a higher version replaces the stored one; null resets to the default.
    public final synchronized void setConfig(ConfigInfo info) {
        if (info == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        ConfigInfo current = this.config;
        // Example: with stored version 3, an incoming version 3 is ignored and version 4 replaces
        // it, so with equal versions the first config stays.
        if (current == null || current.getVersion() < info.getVersion()) {
            this.config = info;
        }
    }

    private ConfigInfo config;
}
