/*
 * transform hands back the very argument it got, null included, with no copy made.
 */
package transform;

/**
 * Transcoding of one conversion step; this one passes the value on unchanged.
 */
public final class StepTransform {
    public Object transform(Object value) {
        return value;
    }
}
