package encoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

import symbol.SymbolLayout;

// The state of a Data Matrix encodation: the message, the position in it, the codewords written,
// the mode to switch to and the symbol chosen so far.
public final class EncodingState {
    public final String message;
    public int pos;
    public final Object codewords;
    public int newMode = -1;
    public int skipAtEnd;
    public Object symbol;

    public EncodingState(String message) {
        this.message = message;
        // Sized to the message length as a first guess; the builder grows past it if needed.
        this.codewords = new StringBuilder(message.length());
    }

    public char currentChar() {
        // Throws once pos reaches the message end, so check hasMoreCharacters first.
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        // The last skipAtEnd characters count as consumed. For example, with length 10 and
        // skipAtEnd 2, input ends at pos 8.
        return pos < message.length() - skipAtEnd;
    }

    public int codewordCount() {
        return ((StringBuilder) codewords).length();
    }

    public void writeCodeword(char codeword) {
        ((StringBuilder) codewords).append(codeword);
    }

    public void writeCodeword(String codewords) {
        ((StringBuilder) this.codewords).append(codewords);
    }

    public void updateSymbol(int length) {
        // A symbol is looked up again only when none is chosen yet or the data outgrows it.
        if (symbol == null || length > ((SymbolLayout) symbol).dataCapacity) {
            symbol = new SymbolLayout(SymbolInfo.lookup(length));
        }
    }
}
