package kc;

/** Details of one running process of this app (see ProcessInfo). */
public abstract class CurrentProcessInfo {
}
