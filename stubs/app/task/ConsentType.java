// Stand-in for the analytics consent types.
package app.task;

public enum ConsentType {
    ANALYTICS_STORAGE
}
