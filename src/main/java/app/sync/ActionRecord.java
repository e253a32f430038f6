/*
 * Keeps either an analytics event or a pending setValue write in the same four generic fields, and
 * the final type flag says which one. Events move in and out through fromRecord and toRecord,
 * which convert the params to and from a Bundle. For a write, the instance is itself the request
 * callback. When the server answers, notifyValueChanged logs the write, completes it on the repo
 * and, if a listener was given, posts its notification to the repo's event handler.
 */
package app.sync;

import analytics.EventParams;
import analytics.EventRecord;

import android.os.Bundle;
import android.os.Handler;

import connection.RequestResultCallback;

import database.DbError;
import database.DatabaseRef;

import dbutil.WriteListener;

import snapshot.ChildKey;

/**
 * Type 1 holds an analytics event (name, origin, params bundle, timestamp);
 * type 0 holds a pending setValue write (repo, path, write id, listener).
 */
public final class ActionRecord implements RequestResultCallback {
    /**
     * Set once by the constructor that was used: 1 from the no-argument one for events, 0 from the
     * four-argument one for writes. The casts in the other methods assume the matching role.
     */
    public final int type;
    public Object owner;
    public Comparable name;
    public long timestamp;
    public Object origin;

    public ActionRecord() {
        type = 1;
    }

    public static ActionRecord fromRecord(EventRecord record) {
        String str = record.name;
        Bundle bundle = record.params.toBundle();
        ActionRecord actionRecord = new ActionRecord();
        actionRecord.name = str;
        actionRecord.origin = record.origin;
        actionRecord.owner = bundle;
        actionRecord.timestamp = record.timestamp;
        return actionRecord;
    }

    @Override
    public void notifyValueChanged(String status, String reason) {
        DbError error;
        if (status != null) {
            error = DbError.fromStatus(status, reason);
        } else {
            error = null;
        }
        // Precondition: only instances from the write constructor belong here, since owner, name
        // and origin are cast to the write types.
        Repo repo = (Repo) owner;
        Path path = (Path) name;
        // The write id travels in the timestamp field. A null status gives a null error to both
        // calls.
        Repo.logWriteError(repo, "setValue", path, error);
        Repo.completeWrite(repo, this.timestamp, path, error);
        WriteListener listener = (WriteListener) origin;
        if (listener != null) {
            ChildKey lastKey = path.getLastKey();
            DatabaseRef reference;
            // A write to the priority key is reported against the parent path
            if (lastKey != null && lastKey.equals(ChildKey.PRIORITY)) {
                Path parent = path.getParent();
                reference = new DatabaseRef(repo, parent);
            } else {
                reference = new DatabaseRef(repo, path);
            }
            CompletionNotifier notifier = new CompletionNotifier(listener, error, reference);
            EventRaiser eventRaiser = repo.eventRaiser;
            ((Handler) eventRaiser.eventTarget.target).post(notifier);
        }
    }

    public EventRecord toRecord() {
        // Builds a new Bundle from the stored one rather than handing the stored Bundle over, then
        // wraps it in new EventParams. This only applies to event records.
        Bundle bundle = new Bundle((Bundle) owner);
        return new EventRecord((String) name, new EventParams(bundle), (String) origin, timestamp);
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                String strValueOf = String.valueOf((Bundle) owner);
                return "origin=" + ((String) origin) + ",name=" + ((String) name) + ",params=" + strValueOf;
            default:
                return super.toString();
        }
    }

    /**
     * Write role: the write id is kept in timestamp and the optional listener is kept in origin.
     */
    public ActionRecord(Repo owner, Path name, long timestamp, WriteListener origin) {
        type = 0;
        this.owner = owner;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
    }
}
