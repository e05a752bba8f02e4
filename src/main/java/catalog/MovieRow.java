package catalog;

/** One row of a movie catalogue. */
public interface MovieRow {
}
