/*
 * Single-method interface: d maps a key and a value to a String.
 */
package ba;

public interface g_2 {
    String d(String key, String value);
}
