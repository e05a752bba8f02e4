package androidx.appcompat.widget;

import androidx.core.provider.FontRequest;

/** A downloadable-font request under a short name: carries the FontRequest it stands for. */
public final class s_2 {
    public final FontRequest a;

    public s_2(FontRequest request) {
        // The request this object stands for; callers read it directly.
        this.a = request;
    }
}
