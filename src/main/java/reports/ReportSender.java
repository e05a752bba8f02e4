package reports;

/** The report sender; transform is the instance that turns a report into its JSON payload. */
public final class ReportSender {
    /**
     * This is the single shared instance; the private constructor keeps it the only one.
     */
    public static final ReportSender transform = new ReportSender();

    private ReportSender() {
    }
}
