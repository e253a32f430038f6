// Stand-in for AgentWeb's one-time debug setup flag.
package web;

public final class WebDebug {
    public static boolean initialized;
}
