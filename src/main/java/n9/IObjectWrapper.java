package n9;

/** The dynamic-object wrapper interface (the served com.google.android.gms.dynamic one). */
public interface IObjectWrapper extends com.google.android.gms.dynamic.IObjectWrapper {
}
