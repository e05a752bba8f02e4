package symbol;

import encoding.EncodingState;

// Encodes the message of a state into codewords, in one encodation mode.
public interface SymbolEncoder {
    /**
     * Output goes into the given state; there is no return value to check.
     */
    void writeEncoded(EncodingState state);
}
