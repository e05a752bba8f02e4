package cg;

/**
 * kotlin.Unit under its shrunk name: the one value a == the result of a coroutine block that
 * returns nothing.
 */
public final class v {
    /**
     * The only instance, kept unique by the private constructor, so == compares correctly.
     */
    public static final v a = new v();

    private v() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
