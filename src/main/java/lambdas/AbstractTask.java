package lambdas;

/** kotlin.jvm.internal.Lambda under this name: a Kotlin lambda object of the given arity. */
public abstract class AbstractTask extends kotlin.jvm.internal.Lambda<Object> {

    /**
     * arity is the number of parameters the lambda's invoke takes.
     */
    protected AbstractTask(int arity) {
        super(arity);
    }
}
