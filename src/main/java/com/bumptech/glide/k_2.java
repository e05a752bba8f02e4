package com.bumptech.glide;

import java.util.Map;

import events.EncodedPayload;
import events.EventInternal;

/**
 * A builder the shrinker merged under this name; kind 1 builds an events.EventInternal:
 * q = transport name, b = code, o = payload, d = event millis, e = uptime millis, f = metadata,
 * g = product id, h = pseudonymous id, i and j = clear and encrypted experiment ids; g() builds.
 */
public final class k_2 {
    /**
     * Fixed at construction; g() builds an EventInternal whatever kind is.
     */
    public final int kind;
    public String transportName;
    public Integer b;
    public EncodedPayload payload;
    public long d;
    public long e;
    public Map<String, String> f;
    public Integer g;
    public String h;
    public byte[] i;
    public byte[] j;

    public k_2(int kind) {
        this.kind = kind;
    }

    public k_2 q(String transportName) {
        // Null is rejected when set, so the error names the field here and not later in g().
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
        return this;
    }

    public k_2 o(EncodedPayload payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = payload;
        return this;
    }

    public EventInternal g() {
        // Only these three are required; b, g, h, i and j may stay null, d and e stay 0 when
        // unset.
        if (transportName == null || payload == null || f == null) {
            throw new IllegalStateException("Missing required properties: transportName, encodedPayload or autoMetadata");
        }
        // The builder's fields are passed in place, so f, i and j are the same objects the builder
        // holds.
        return new EventInternal(transportName, b, payload, d, e, f, g, h, i, j);
    }
}
