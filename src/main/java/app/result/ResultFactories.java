/*
 * Holds one shared ResultFactory, created once when the interface is initialised.
 */
package app.result;

public interface ResultFactories {
    public static final ResultFactory defaultFactory = new ResultFactory();
}
