package symbol;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

// A Data Matrix symbol size and its data capacity (zxing's SymbolInfo).
public final class SymbolLayout {
    public final SymbolInfo info;
    public final int dataCapacity;

    public SymbolLayout(SymbolInfo info) {
        this.info = info;
        // Read once here, so later reads do not go through info.
        this.dataCapacity = info.getDataCapacity();
    }
}
