package persistence;

/**
 * The Room database as the user DAO (app.database.UserSession) names it; a room.RoomDatabase, so
 * the DAO can hand it to the shared statements built on that name.
 */
public abstract class Database extends room.RoomDatabase {
}
