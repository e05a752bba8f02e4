package encoding;

// Something encoders are registered with.
public interface EncoderConfig {
    /**
     * Returns an EncoderConfig, so registrations can be chained in one expression.
     */
    EncoderConfig registerEncoder(Class type, Object encoder);
}
