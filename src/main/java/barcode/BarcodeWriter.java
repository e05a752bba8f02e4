package barcode;

import java.util.Map;

import grid.BitGrid;

// Renders a barcode of a format into a bit grid.
public interface BarcodeWriter {
    /**
     * format picks the symbology; width and height size the rendered grid.
     */
    BitGrid encode(String content, Symbology format, int width, int height, Map<?, ?> hints);
}
