package codec;

/**
 * An encoder that DecoderRegistry keeps for a data and a resource class.
 */
public interface Encoder {
}
