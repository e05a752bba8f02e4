package common;

/**
 * The user table's data access type, under the name the database implementation registers its
 * (empty) type converters for.
 */
public interface UserDao {
}
