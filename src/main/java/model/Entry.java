package model;

/** A stored record that a consumer receives back. */
public interface Entry {
}
