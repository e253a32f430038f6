// Stand-in for the Realtime Database listen hash provider and listen completion (one type here).
package app.sync;

public interface P_2 {
}
