package w4;

/** Stand-in for Glide's CenterCrop transformation under its obfuscated name. */
public class h_2 extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
