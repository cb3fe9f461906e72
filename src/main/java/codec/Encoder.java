package codec;

/**
 * An encoder that EncoderRegistry keeps for a data class.
 */
public interface Encoder {
}
