package app.measurement;

import android.os.Bundle;

import java.util.Map;

import api.ScreenSheetFragment;
import barcode.BarcodeWriter;
import barcode.Symbology;
import grid.BitGrid;

/**
 * Two things share this name. Its static methods build the screens/plan bottom sheet with its
 * arguments ("Url" selects the flow). An instance is the bundled barcode encoder's writer for the
 * two-dimensional formats (kind 19 Data Matrix, 21 QR code), which the app never asks to encode;
 * encoding is not available here and fails with IllegalArgumentException, as an unknown format
 * does.
 */
public final class FragmentFactory implements BarcodeWriter {
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a fresh sheet on each call. The bundle is attached as given, so the sheet reads its
     * flow and plan from it.
     */
    public static ScreenSheetFragment newInstance(Bundle arguments) {
        ScreenSheetFragment sheet = new ScreenSheetFragment();
        sheet.setArguments(arguments);
        return sheet;
    }

    /**
     * Gives the same result as newInstance, so callers may use either name.
     */
    public static ScreenSheetFragment createScreenSheet(Bundle arguments) {
        return newInstance(arguments);
    }

    /**
     * Every format ends here, so any encode call throws, kinds 19 and 21 included.
     */
    @Override
    public BitGrid encode(String content, Symbology format, int width, int height, Map hints) {
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
}
