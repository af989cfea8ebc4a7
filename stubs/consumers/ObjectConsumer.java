// Stand-in for ExoPlayer internal: util.Consumer; it is the served
// com.google.android.exoplayer2.util.Consumer.
package consumers;

import com.google.android.exoplayer2.util.Consumer;

public interface ObjectConsumer extends Consumer<Object> {
}
