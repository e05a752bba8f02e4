package bd;

// Stand-in: Firebase Performance's metric transport (not served on Maven); only the type is used,
// by perf.PerfComponents.
public class c_2 {
}
