package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's RequestBuilder under its short name: d (diskCacheStrategy), i (override size),
 * m (set an option), t (apply request options), w (into the image view).
 */
public class m_2 implements q4.a_2 {
    public RequestBuilder<Drawable> a;

    public m_2(RequestBuilder<Drawable> builder) {
        this.a = builder;
    }

    public m_2 d(Object strategy) {
        // Other types are ignored and the builder is left as it was.
        if (strategy instanceof DiskCacheStrategy) {
            a = a.diskCacheStrategy((DiskCacheStrategy) strategy);
        }
        return this;
    }

    public m_2 i(int width, int height) {
        // The returned builder is kept, so later calls chain on it.
        a = a.override(width, height);
        return this;
    }

    @SuppressWarnings("unchecked")
    public m_2 m(Object option, Object value) {
        if (option instanceof Option) {
            // A non-Option key is ignored; an a4.b_2 value is unwrapped to real() first, other
            // values pass as they are.
            a = a.set((Option<Object>) option, value instanceof a4.b_2 ? ((a4.b_2) value).real() : value);
        }
        return this;
    }

    public m_2 t(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        a = a.apply(options);
        return this;
    }

    public void w(ImageView view) {
        // Starts the load; Glide requires this call on the main thread.
        a.into(view);
    }
}
