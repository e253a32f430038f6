// Stand-in for the Realtime Database URL parser.
package parse;

import java.net.URI;

import app.sync.Path;
import database.DatabaseSetupException;

public final class UrlParser {
    public static ParsedUrl parse(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) {
                // Only a missing host is rejected here; the URL's query string is never read.
                throw new DatabaseSetupException("Invalid Firebase Database url specified: " + url);
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            // The port is dropped from the root here, unlike the real parser, which keeps it with
            // the host.
            return new ParsedUrl(uri.getScheme() + "://" + uri.getHost(), new Path(path));
        } catch (java.net.URISyntaxException e) {
            throw new DatabaseSetupException("Invalid Firebase Database url specified: " + url);
        }
    }
}
