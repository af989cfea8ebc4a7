package load;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Stand-in for the obfuscated copy of Glide's ResourceEncoder (GIF resource to file). */
public interface ResourceEncoder {
    boolean encodeGifToFile(Object data, File file, Options options);

    int getType(Options options);
}
