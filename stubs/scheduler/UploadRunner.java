// Stands in for Google datatransport's Uploader (the event store it uploads from).
package scheduler;

public interface UploadRunner {
    Object getEventStore();
}
