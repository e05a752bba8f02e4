/*
 * Unchecked exception naming an absent Feature; its message is "Missing " plus
 * String.valueOf(feature), so a null feature reads "Missing null".
 */
package app.result;

import common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(feature));
    }
}
