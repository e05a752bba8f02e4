package ci;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retrofit's @Body under its shrunk name; marks the request body argument. f5.k_2 reads it when a
 * service method is called and hands the call to the real Retrofit (see m8.m_2).
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
