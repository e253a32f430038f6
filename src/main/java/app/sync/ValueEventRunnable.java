/*
 * Reads the value at the query's path from the repo's info data node. When that value is not
 * empty, the value is applied as a server overwrite on the info sync tree, the resulting events
 * are posted, and completion is reported with a null error. An empty value ends the run without
 * events and without calling the completion listener.
 */
package app.sync;

import common.ValueHolder;

import event.QuerySpec;

import java.util.List;

import snapshot.Node;

public final class ValueEventRunnable implements Runnable {
    public final ValueHolder holder;
    public final QuerySpec query;
    public final CompletionListener completion;

    public ValueEventRunnable(ValueHolder holder, QuerySpec query, CompletionListener completion) {
        this.holder = holder;
        this.query = query;
        this.completion = completion;
    }

    @Override
    public final void run() {
        ValueHolder h = holder;
        MultiTypeHolder infoData = ((Repo) h.value).infoData;
        Node v = ((Node) infoData.target).getChild(query.path);
        if (v.isEmpty()) {
            return;
        }
        List list = ((Repo) h.value).infoSyncTree.applyServerOverwrite(query.path, v);
        ((Repo) h.value).postEvents(list);
        completion.onComplete(null);
    }
}
