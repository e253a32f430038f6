// Stand-in for AgentWeb's page progress indicator.
package web;

public interface IndicatorHandler {
    void setProgress(int progress);
}
