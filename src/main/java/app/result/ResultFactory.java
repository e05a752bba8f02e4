package app.result;

/** The default result factory (ResultFactories.defaultFactory); it carries no state. */
public final class ResultFactory {
}
