/*
 * Wraps one TypefaceLoader.fetchTypeface call for a family name, context, request and style as a
 * Callable, so it can run on an executor. Mode 0 lets any exception from the fetch leave call. Any
 * other mode catches every Throwable and returns a -3 result instead. call routes both modes to
 * loadTypeface.
 */
package app.fonts;

import android.content.Context;

import androidx.appcompat.widget.s_2;

import java.util.concurrent.Callable;

public final class TypefaceCallable implements Callable {
    public final int mode;

    public final String familyName;
    public final Context context;
    public final s_2 request;
    public final int style;

    public TypefaceCallable(String familyName, Context context, s_2 request, int style, int i) {
        this.mode = i;
        this.familyName = familyName;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    public final TypefaceResult loadTypeface() {
        // Catching Throwable also turns Errors into the -3 result, so call returns a value instead
        // of throwing.
        if (mode != 0) {
            TypefaceResult result;
            try {
                result = TypefaceLoader.fetchTypeface(familyName, context, request, style);
            } catch (Throwable th) {
                result = new TypefaceResult(-3);
            }
            return result;
        }
        return TypefaceLoader.fetchTypeface(familyName, context, request, style);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (mode) {
            case 0:
                return loadTypeface();
            default:
                return loadTypeface();
        }
    }
}
