package com.bumptech.glide;

/** Glide's RequestManager under its short name: n(url) and m(resId) start a load (m_2). */
public class n_2 {
    public final RequestManager a;

    public n_2(RequestManager manager) {
        this.a = manager;
    }

    public m_2 n(String url) {
        return new m_2(a.load(url));
    }

    public m_2 m(int resourceId) {
        // Boxed so load(Integer) treats the number as a resource id.
        return new m_2(a.load(Integer.valueOf(resourceId)));
    }
}
