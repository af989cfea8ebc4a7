package codec;

import com.bumptech.glide.load.Encoder;

/**
 * Converter held by app.convert.TypeEntry: a Glide data encoder.
 */
public interface DataConverter<T> extends Encoder<T> {
}
