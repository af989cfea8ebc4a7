package codec;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Converter held by app.convert.ConverterPair: a Glide resource transcoder.
 */
public interface ResourceConverter<Z, R> extends ResourceTranscoder<Z, R> {
}
