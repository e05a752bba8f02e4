package textfield;

import android.view.View;
import android.widget.EditText;

/** A text field with a clear icon, shown only while the field holds text. */
public class ClearableInputField {
    public EditText input;
    public View clearIcon;

    public ClearableInputField(EditText input, View clearIcon) {
        this.input = input;
        this.clearIcon = clearIcon;
    }

    public void updateClearIcon() {
        if (clearIcon != null) {
            // A null field or null text counts as empty, so the icon is hidden rather than
            // failing.
            boolean hasText = input != null && input.getText() != null && input.getText().length() > 0;
            // GONE rather than INVISIBLE, so the hidden icon frees its space.
            clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
