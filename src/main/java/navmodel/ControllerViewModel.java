package navmodel;

import androidx.lifecycle.ViewModel;

// Keeps the navigation back stack's view model stores across configuration changes.
public class ControllerViewModel extends ViewModel {
}
