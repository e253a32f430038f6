// Stand-in for the Realtime Database parsed URL: the database root and the path in it.
package parse;

import app.sync.Path;

public final class ParsedUrl {
    public final String root;
    public final Path path;

    public ParsedUrl(String root, Path path) {
        this.root = root;
        this.path = path;
    }
}
