package codec;

/**
 * A decoder that EncoderRegistry keeps for a data class.
 */
public interface ResourceDecoder {
}
