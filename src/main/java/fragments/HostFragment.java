package fragments;

// A fragment that hosts another component.
public class HostFragment extends androidx.fragment.app.Fragment {
}
