package app.auth;

// How a login ended.
public enum ResultCode {
    /**
     * SUCCESS carries tokens, CANCEL nothing, and ERROR the error text and code.
     */
    SUCCESS,
    CANCEL,
    ERROR
}
