// Stands in for Google datatransport's ClientMetrics (dropped-event counts by log source).
package metrics;

public abstract class MetricsSnapshot {
}
