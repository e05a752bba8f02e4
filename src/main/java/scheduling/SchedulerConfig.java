package scheduling;

/** The transport scheduler's delay settings, handed to WorkScheduler. */
public final class SchedulerConfig {
}
