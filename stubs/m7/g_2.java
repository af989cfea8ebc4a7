// Stand-in for datatransport internal: m7.g_2, its TransportScheduleCallback (a = onSchedule).
package m7;

public interface g_2 {
    void a(Exception exception);
}
