package ae;

import a4.RequestOptions;
import c4.AuthPresenter;

/** Transforms a request under the given options. */
public interface RequestTransformer {
    /**
     * Returns the presenter that carries the request as changed by these options.
     */
    AuthPresenter transformRequest(AuthPresenter presenter, RequestOptions options);
}
