package a3;

import u8.CastClient;

/**
 * Stand-in for a bundled library internal that the app does not reach: a Cast remote call named by
 * kind with one string argument.
 */
public final class TypedCall {
    public final CastClient client;
    public final int kind;
    public final String argument;

    public TypedCall(CastClient client, int kind, String argument) {
        this.client = client;
        this.kind = kind;
        this.argument = argument;
    }
}
