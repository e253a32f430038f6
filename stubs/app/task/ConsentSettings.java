// Stand-in for DMA consent settings, stored as "source;value".
package app.task;

public final class ConsentSettings {
    // source of settings that were never stored
    public static final int UNSET = 100;
    public final int source;
    public final String serialized;

    public ConsentSettings(int source, String value) {
        this.source = source;
        this.serialized = source + ";" + value;
    }

    public static ConsentSettings parse(String stored) {
        if (stored == null) {
            return new ConsentSettings(UNSET, "");
        }
        int sep = stored.indexOf(';');
        return new ConsentSettings(Integer.parseInt(stored.substring(0, sep)), stored.substring(sep + 1));
    }

    @Override
    public String toString() {
        return serialized;
    }
}
