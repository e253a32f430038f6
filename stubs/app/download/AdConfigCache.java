// Stand-in for AgentWeb's shared default download settings.
package app.download;

public final class AdConfigCache {
    public static final AdConfigCache instance = new AdConfigCache();
    public AdConfig defaultConfig;

    public void createDefault() {
        defaultConfig = new AdConfig();
    }
}
