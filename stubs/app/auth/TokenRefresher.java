// Stand-in for Firebase's token refresher: its logger.
package app.auth;

import java.util.logging.Logger;

public final class TokenRefresher {
    public static final Logger LOGGER = Logger.getLogger("TokenRefresher");
}
