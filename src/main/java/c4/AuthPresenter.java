package c4;

/** A request being set up; a RequestTransformer may hand back another one. */
public interface AuthPresenter {
}
