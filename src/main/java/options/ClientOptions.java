package options;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/** The API client's exception mapper (Play services' StatusExceptionMapper) under the app's name. */
public interface ClientOptions extends StatusExceptionMapper {
}
