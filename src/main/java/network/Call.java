package network;

/** retrofit2.Call without a type argument, as the Kotlin callbacks name it. */
public interface Call extends ai.Call<Object> {
}
