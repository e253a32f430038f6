// Stand-in for the Realtime Database value listener: hears the value now and after each change.
package database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);
}
