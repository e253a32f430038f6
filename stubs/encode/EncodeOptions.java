// Stand-in for Glide's encoding Options (the stream encoder reads none).
package encode;

public final class EncodeOptions {
}
