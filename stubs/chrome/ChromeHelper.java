// Stand-in for AgentWeb's helper of a chrome client.
package chrome;

import web.ChromeClientChain;

public final class ChromeHelper {
    public final ChromeClientChain client;

    public ChromeHelper(ChromeClientChain client) {
        this.client = client;
    }
}
