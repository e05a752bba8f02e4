package cd;

// Stand-in: Firebase Performance's gauge manager (not served on Maven); only the type is used, by
// perf.PerfComponents.
public class d_2 {
}
