package extras;

import java.util.LinkedHashMap;
import java.util.Map;

// Extra values handed to a view model initializer (lifecycle CreationExtras).
public class InitializerExtras {
    /**
     * Insertion-ordered, so entries iterate in the order they were put.
     */
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
