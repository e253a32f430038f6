// Stand-in for an analytics screen: id, name and class.
package app.task;

public final class ScreenInfo {
    public final long id;
    public final String name;
    public final String className;

    public ScreenInfo(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
