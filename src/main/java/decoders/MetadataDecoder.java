package decoders;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

// A metadata decoder (ExoPlayer's MetadataDecoder); also reports a coroutine's uncaught exception.
public interface MetadataDecoder extends com.google.android.exoplayer2.metadata.MetadataDecoder {

    static void reportException(Object context, Throwable exception) {
        // context must be a CoroutineContext, or this throws ClassCastException.
        CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) context, exception);
    }
}
