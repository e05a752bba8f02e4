/*
 * Sends each element of a collection-valued parameter through one element handler, so a single
 * parameter can add many entries to a request.
 */
package app.serialization;

import java.lang.reflect.Array;
import java.util.Iterator;

import handlers.ValueHandler;

public final class ElementsSerializer extends ValueHandler {
    public final int mode;
    public final ValueHandler elementSerializer;

    public ElementsSerializer(ValueHandler elementSerializer, int mode) {
        this.mode = mode;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final void apply(RequestBuilder builder, Object obj) {
        ValueHandler handler = this.elementSerializer;
        // Mode 0 reads obj as an Iterable and any other mode reads it as an array through
        // reflection. For example, an int[] of 1 and 2 gives two apply calls with the boxed values
        // 1 and 2, in index order. A null obj adds nothing.
        switch (this.mode) {
            case 0:
                Iterable iterable = (Iterable) obj;
                if (iterable == null) {
                    return;
                }
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    handler.apply(builder, it.next());
                }
                return;
            default:
                if (obj == null) {
                    return;
                }
                int length = Array.getLength(obj);
                for (int index = 0; index < length; index++) {
                    handler.apply(builder, Array.get(obj, index));
                }
                return;
        }
    }
}
