package eh;

import kotlinx.coroutines.Dispatchers;

/**
 * The IO dispatcher under its shrunk name: I is Dispatchers.IO.
 */
public final class d_2 extends e_2 {
    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final d_2 I = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
