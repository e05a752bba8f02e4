package app.security;

// A response body (okhttp's ResponseBody).
public abstract class ResponseBody extends okhttp3.ResponseBody {
}
