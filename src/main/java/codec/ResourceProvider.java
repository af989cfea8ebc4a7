package codec;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Provider held by app.convert.ProviderEntry: a Glide resource encoder.
 */
public interface ResourceProvider<T> extends ResourceEncoder<T> {
}
