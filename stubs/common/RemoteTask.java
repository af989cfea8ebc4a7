// Stand-in for Play Core internal: RemoteTask, a task run once its service is bound.
package common;

public abstract class RemoteTask {
    public RemoteTask(tasks.TaskSource taskSource) {
    }

    public abstract void execute();
}
