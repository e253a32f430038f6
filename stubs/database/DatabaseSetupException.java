// Stand-in for the Realtime Database setup error.
package database;

public class DatabaseSetupException extends RuntimeException {
    public DatabaseSetupException(String message) {
        super(message);
    }
}
