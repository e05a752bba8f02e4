package model;

// One record delivered to an operation.
public class Record {
}
