package segments;

// Where segments come from.
public interface SegmentSource {
}
