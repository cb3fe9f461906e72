package codec;

/**
 * A decoder that DecoderRegistry keeps for a data and a resource class.
 */
public interface ResourceDecoder {
}
