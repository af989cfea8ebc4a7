// Stand-in for Play Core internal: RemoteTask, a task run once its service is bound.
package common;

public abstract class RemoteTask implements Runnable {
    public final tasks.TaskSource taskSource;

    public RemoteTask(tasks.TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
