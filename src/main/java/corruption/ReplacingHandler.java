package corruption;

import storage.FailureHandler;

// On a corrupt file, replaces the data with what produceNewData gives.
public final class ReplacingHandler implements FailureHandler {
    /**
     * It is called with one argument, and its result becomes the new data.
     */
    public final kotlin.jvm.functions.Function1<Object, Object> produceNewData;

    public ReplacingHandler(kotlin.jvm.functions.Function1<Object, Object> produceNewData) {
        this.produceNewData = produceNewData;
    }
}
