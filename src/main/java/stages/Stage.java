package stages;

// One stage of a task batch.
public interface Stage {
}
