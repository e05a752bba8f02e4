/*
 * Single-method callback that receives one boolean value per call.
 */
package api;

public interface BoolListener {
    void onChanged(boolean value);
}
