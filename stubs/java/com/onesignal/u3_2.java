package com.onesignal;

/** Stand-in for the push SDK's log levels. */
public enum u3_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
