// Stand-in for what owns an analytics task.
package app.task;

public interface TaskOwner {
}
