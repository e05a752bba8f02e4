package signals;

// A signal an operation waits on until it is completed.
public class OperationSignal {
}
