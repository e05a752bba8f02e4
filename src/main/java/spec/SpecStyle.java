package spec;

// Styles of a spec.
public enum SpecStyle {
    /**
     * The only style, so a switch over SpecStyle has just this case.
     */
    DEFAULT
}
