// Stand-in for AgentWeb's download request builder: holds its settings.
package app.download;

public final class AdConfigBuilder {
    public AdConfig config;
}
