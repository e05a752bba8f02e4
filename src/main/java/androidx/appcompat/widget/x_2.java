package androidx.appcompat.widget;

/** okio's Timeout under the short name the call interface returns. */
public class x_2 extends okio.Timeout {
}
