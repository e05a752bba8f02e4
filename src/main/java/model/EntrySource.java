package model;

/** Where stored records come from. */
public interface EntrySource {
}
