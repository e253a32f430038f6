// Stand-in for the Realtime Database error: a server status and its message.
package database;

public final class DbError {
    public final String status;
    public final String message;

    public DbError(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public static DbError fromStatus(String status, String reason) {
        return new DbError(status, reason != null ? reason : status.replace('_', ' '));
    }
}
