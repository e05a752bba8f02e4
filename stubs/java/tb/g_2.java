package tb;

// Stand-in: Firebase Performance's remote-config holder (not served on Maven); only the type is
// used, by perf.PerfComponents.
public class g_2 {
}
