// Stand-in for Play Core internal: TaskSource, the completion side of a Play Core task.
package tasks;

public class TaskSource {
    public final boolean fail(Exception exception) {
        return false;
    }
}
