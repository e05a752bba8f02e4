package core;

// A clause of a select expression (kotlinx.coroutines.selects.SelectClause).
public interface SelectClause extends kotlinx.coroutines.selects.SelectClause {
}
