package solver;

/**
 * One unknown of the layout solver.
 */
public class Variable {
}
