package com.google.gson;

/** com.google.gson.Gson under its shrunk name: a default Gson the converter (bi.a_2) uses. */
public final class m_2 {
    /**
     * A Gson with default settings, which leaves null fields out when serializing.
     */
    public final Gson gson = new Gson();

    public m_2() {
    }
}
