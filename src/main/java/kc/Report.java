package kc;

import java.nio.charset.Charset;

/** A crash report as ErrorHandler (kind 3) encodes it; CHARSET is the text encoding of its fields. */
public class Report {
    /**
     * UTF-8 is always available on the JVM, so this lookup cannot fail.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
