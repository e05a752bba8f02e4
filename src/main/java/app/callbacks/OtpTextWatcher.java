/*
 * Moves keyboard focus along a row of single-character code fields as the user types or deletes.
 * When the watched field reaches exactly one character, focus jumps to the next field; when it
 * becomes empty, focus jumps back to the previous one. Each watcher holds one position and the
 * shared list of fields, and treats views.get(index) as the field it watches. All seven variants
 * run the same logic: variants 0 to 2 read the list as TextView and the rest as TextInputEditText,
 * so the list's elements must be of that type.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import kc.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {
    /**
     * Position of the watched field in views. 0 is the first field, which never passes focus
     * backward.
     */
    public final int index;
    /**
     * Raw list shared by the watchers of one row. Its element type must match what the variant
     * reads it as, or access throws ClassCastException.
     */
    public final List       views;
    /**
     * Only chooses the element type that views is read as: 0 to 2 use TextView, any other value
     * uses TextInputEditText.
     */
    public final int        variant;

    public OtpTextWatcher(int index, int variant, List list) {
        this.variant = variant;
        this.index = index;
        this.views = list;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Set only when the edited text has length 0, the one case that sends focus back.
        boolean isEmpty = false;
        switch (this.variant) {
            case 0:
                Intrinsics.j("s", editable);
                if (editable.length() == 0) {
                    isEmpty = true;
                }
                int i = this.index;
                // Nothing happens when text remains or the field is the first. For example,
                // clearing index 2 moves focus to index 1, while clearing index 0 leaves focus
                // where it is.
                if (!isEmpty || i <= 0) {
                    return;
                }
                List<TextView> list = views;
                list.get(i).clearFocus();
                list.get(i - 1).requestFocus();
                return;
            case 1:
                Intrinsics.j("s", editable);
                if (editable.length() == 0) {
                    isEmpty = true;
                }
                int i2 = this.index;
                if (!isEmpty || i2 <= 0) {
                    return;
                }
                List<TextView> list2 = views;
                list2.get(i2).clearFocus();
                list2.get(i2 - 1).requestFocus();
                return;
            case 2:
                Intrinsics.j("s", editable);
                if (editable.length() == 0) {
                    isEmpty = true;
                }
                int i3 = this.index;
                if (!isEmpty || i3 <= 0) {
                    return;
                }
                List<TextView> list3 = views;
                list3.get(i3).clearFocus();
                list3.get(i3 - 1).requestFocus();
                return;
            case 3:
                Intrinsics.j("s", editable);
                if (editable.length() == 0) {
                    isEmpty = true;
                }
                int i4 = this.index;
                if (!isEmpty || i4 <= 0) {
                    return;
                }
                // From variant 3 on, the same steps run on TextInputEditText elements.
                List<TextInputEditText> list4 = views;
                list4.get(i4).clearFocus();
                list4.get(i4 - 1).requestFocus();
                return;
            case 4:
                Intrinsics.j("s", editable);
                if (editable.length() == 0) {
                    isEmpty = true;
                }
                int i5 = this.index;
                if (!isEmpty || i5 <= 0) {
                    return;
                }
                List<TextInputEditText> list5 = views;
                list5.get(i5).clearFocus();
                list5.get(i5 - 1).requestFocus();
                return;
            case 5:
                Intrinsics.j("s", editable);
                if (editable.length() == 0) {
                    isEmpty = true;
                }
                int i6 = this.index;
                if (!isEmpty || i6 <= 0) {
                    return;
                }
                List<TextInputEditText> list6 = views;
                list6.get(i6).clearFocus();
                list6.get(i6 - 1).requestFocus();
                return;
            default:
                Intrinsics.j("s", editable);
                if (editable.length() == 0) {
                    isEmpty = true;
                }
                int i7 = this.index;
                // Any variant above 5 reaches this default branch and repeats the same backward
                // step.
                if (!isEmpty || i7 <= 0) {
                    return;
                }
                List<TextInputEditText> list7 = views;
                list7.get(i7).clearFocus();
                list7.get(i7 - 1).requestFocus();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Every variant only passes the text to Intrinsics.j. Focus moves in onTextChanged and
        // afterTextChanged, not here.
        switch (this.variant) {
            case 0:
                Intrinsics.j("s", charSequence);
                break;
            case 1:
                Intrinsics.j("s", charSequence);
                return;
            case 2:
                Intrinsics.j("s", charSequence);
                return;
            case 3:
                Intrinsics.j("s", charSequence);
                return;
            case 4:
                Intrinsics.j("s", charSequence);
                return;
            case 5:
                Intrinsics.j("s", charSequence);
                return;
            default:
                Intrinsics.j("s", charSequence);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                Intrinsics.j("s", charSequence);
                int i4 = this.index;
                List<TextView> list = views;
                // Focus advances only when the field now holds exactly one character and is not
                // the last. With four fields, index 3 meets 3 >= 4 - 1 and stays put; pasting two
                // characters gives length 2 and also stays.
                if (charSequence.length() != 1 || i4 >= list.size() - 1) {
                    return;
                }
                // Under the TextWatcher contract this runs before afterTextChanged. A field
                // emptied to length 0 is therefore skipped here and handled there instead.
                list.get(i4).clearFocus();
                TextView textView = list.get(i4 + 1);
                textView.requestFocus();
                // The cursor is switched on explicitly for the field that takes focus. The cursor
                // state of the field left behind is not changed.
                textView.setCursorVisible(true);
                return;
            case 1:
                Intrinsics.j("s", charSequence);
                int i5 = this.index;
                List<TextView> list2 = views;
                if (charSequence.length() != 1 || i5 >= list2.size() - 1) {
                    return;
                }
                list2.get(i5).clearFocus();
                TextView textView2 = list2.get(i5 + 1);
                textView2.requestFocus();
                textView2.setCursorVisible(true);
                return;
            case 2:
                Intrinsics.j("s", charSequence);
                int i6 = this.index;
                List<TextView> list3 = views;
                if (charSequence.length() != 1 || i6 >= list3.size() - 1) {
                    return;
                }
                list3.get(i6).clearFocus();
                TextView textView3 = list3.get(i6 + 1);
                textView3.requestFocus();
                textView3.setCursorVisible(true);
                return;
            case 3:
                Intrinsics.j("s", charSequence);
                int i7 = this.index;
                // Same advance rule as variant 0, applied to TextInputEditText elements. An empty
                // views list gives size() - 1 of -1, so no non-negative index passes the check.
                List<TextInputEditText> list4 = views;
                if (charSequence.length() != 1 || i7 >= list4.size() - 1) {
                    return;
                }
                list4.get(i7).clearFocus();
                TextInputEditText textInputEditText = list4.get(i7 + 1);
                textInputEditText.requestFocus();
                textInputEditText.setCursorVisible(true);
                return;
            case 4:
                Intrinsics.j("s", charSequence);
                int i8 = this.index;
                List<TextInputEditText> list5 = views;
                if (charSequence.length() != 1 || i8 >= list5.size() - 1) {
                    return;
                }
                list5.get(i8).clearFocus();
                TextInputEditText textInputEditText2 = list5.get(i8 + 1);
                textInputEditText2.requestFocus();
                textInputEditText2.setCursorVisible(true);
                return;
            case 5:
                Intrinsics.j("s", charSequence);
                int i9 = this.index;
                List<TextInputEditText> list6 = views;
                if (charSequence.length() != 1 || i9 >= list6.size() - 1) {
                    return;
                }
                list6.get(i9).clearFocus();
                TextInputEditText textInputEditText3 = list6.get(i9 + 1);
                textInputEditText3.requestFocus();
                textInputEditText3.setCursorVisible(true);
                return;
            default:
                Intrinsics.j("s", charSequence);
                int i10 = this.index;
                List<TextInputEditText> list7 = views;
                // Any variant above 5 reaches here and behaves like variants 3 to 5.
                if (charSequence.length() != 1 || i10 >= list7.size() - 1) {
                    return;
                }
                list7.get(i10).clearFocus();
                TextInputEditText textInputEditText4 = list7.get(i10 + 1);
                textInputEditText4.requestFocus();
                textInputEditText4.setCursorVisible(true);
                return;
        }
    }
}
