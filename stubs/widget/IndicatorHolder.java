// Stand-in for AgentWeb's holder of the progress indicator.
package widget;

import web.IndicatorHandler;

public final class IndicatorHolder {
    public final int kind;
    public IndicatorHandler indicator;

    public IndicatorHolder(int kind) {
        this.kind = kind;
    }
}
