package listeners;

/** GMS result callback (extended by app.result.ResultCallback). */
public interface ResultListener {
}
