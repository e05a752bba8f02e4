package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/** A password field's show/hide toggle; the icon is checked while the password is shown. */
public class PasswordToggle {
    public EditText passwordField;
    public Checkable toggleIcon;

    public PasswordToggle(EditText passwordField, Checkable toggleIcon) {
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    public void updateIcon() {
        // If either view is missing, this does nothing.
        if (passwordField != null && toggleIcon != null) {
            // Any transformation other than PasswordTransformationMethod, including none, counts
            // as shown and checks the icon.
            toggleIcon.setChecked(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
