/*
 * Gathers one PinDialog's title, icon, message, buttons, custom view and list. applyTo then copies
 * them onto the appcompat AlertDialog. PinDialog calls applyTo in onCreate before super.onCreate,
 * so every setting must be made before the dialog is first created. Buttons are kept in three
 * slots, each indexed by the negated DialogInterface button constant minus one.
 */
package app.broadcast;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;

// The parts of one PinDialog; they are handed to the appcompat alert dialog when it is created.
public final class DialogController {
    public final PinDialog dialog;
    public CharSequence title;
    public TextView titleView;
    public View customTitleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    private final CharSequence[] buttonTexts = new CharSequence[3];
    private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public DialogController(PinDialog dialog) {
        this.dialog = dialog;
    }

    // which is DialogInterface.BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3).
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        // This maps -1 to slot 0, -2 to slot 1 and -3 to slot 2. Any other value, such as 0 or -4,
        // falls outside 0..2 and is rejected.
        int slot = -which - 1;
        if (slot < 0 || slot > 2) {
            throw new IllegalArgumentException("Button does not exist");
        }
        buttonTexts[slot] = text;
        buttonListeners[slot] = listener;
    }

    void applyTo(AlertDialog alert) {
        // A custom title view replaces both the title text and the icon, so they are ignored while
        // it is set.
        if (customTitleView != null) {
            alert.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                alert.setTitle(title);
            }
            // A drawable icon wins over iconId, and an iconId of 0 means no icon.
            if (icon != null) {
                alert.setIcon(icon);
            } else if (iconId != 0) {
                alert.setIcon(iconId);
            }
        }
        if (message != null) {
            alert.setMessage(message);
        }
        for (int slot = 0; slot < 3; slot++) {
            if (buttonTexts[slot] != null) {
                // This turns the slot back into the button constant; for example, slot 1 becomes
                // -2, which is BUTTON_NEGATIVE. Empty slots add no button.
                alert.setButton(-slot - 1, buttonTexts[slot], buttonListeners[slot]);
            }
        }
        if (view != null) {
            alert.setView(view);
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            // A checkedItem of -1 leaves nothing selected. Otherwise that row is checked and
            // scrolled into view.
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            setAlertField(alert, "mListView", listView);
            setAlertField(alert, "mAdapter", adapter);
            setAlertField(alert, "mCheckedItem", checkedItem);
        }
    }

    // The appcompat controller has no public setter for a list: its fields are set directly.
    private static void setAlertField(AlertDialog alert, String name, Object value) {
        try {
            // This reads appcompat's private mAlert controller and then the named field on it. If
            // either field is missing, the failure is rethrown as IllegalStateException.
            Field alertField = AlertDialog.class.getDeclaredField("mAlert");
            alertField.setAccessible(true);
            Object controller = alertField.get(alert);
            Field field = controller.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(controller, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
