/*
 * Send side of a channel: close, send directly or by select, and register close handlers.
 */
package kotlinx.coroutines.channels;

import collections.Element;
import continuations.SendContinuation;

public interface SendChannel {
    boolean close(Throwable th);

    Object selectSend(Element element, SendContinuation continuation);

    boolean isClosedForSend();

    void invokeOnClose(CloseHandler closeHandler);

    Object trySendValue(Object obj);
}
