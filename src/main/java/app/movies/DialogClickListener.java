/*
 * Turns a fixed action code, chosen when the listener is built, into what a dialog button does on
 * the QR scan screen. Codes 0, 4 and 6 close the dialog and restart the camera preview of the
 * fragment's scanner so that scanning can go on. Every other code opens ProfileActivity and
 * finishes the hosting activity. The fragment's codeScanner must be set before a button with one
 * of the preview codes is pressed.
 */
package app.movies;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentebex.joy.joymob.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import scanner.CodeScanner;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; only 0, 4 and 6 lead back to scanning, and any value outside 0 to 7
     * takes the default branch.
     */
    public final int action;
    public final QrScanFragment fragment;

    public DialogClickListener(QrScanFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // The dialog is dismissed before the preview restarts, so the camera view is no
                // longer covered when frames resume.
                dialog.dismiss();
                CodeScanner scanner = fragment.codeScanner;

                // A scanner that was never assigned makes the Kotlin helper throw
                // UninitializedPropertyAccessException, so the following throw is never reached.
                if (scanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }

                scanner.startPreview();
                return;
            case 1:
                // The same activity instance is used both as the Intent's context and as the one
                // finished, so the profile screen takes its place.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ProfileActivity.class));
                fragment.requireActivity().finish();
                return;
            case 2:
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ProfileActivity.class));
                fragment.requireActivity().finish();
                // Unlike codes 1, 3, 5 and 7, this code also dismisses the dialog, and does so
                // after the activity has been asked to finish.
                dialog.dismiss();
                return;
            case 3:
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ProfileActivity.class));
                fragment.requireActivity().finish();
                return;
            case 4:
                dialog.dismiss();
                scanner = fragment.codeScanner;

                if (scanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }

                scanner.startPreview();
                return;
            case 5:
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ProfileActivity.class));
                fragment.requireActivity().finish();
                return;
            case 6:
                dialog.dismiss();
                scanner = fragment.codeScanner;

                if (scanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }

                scanner.startPreview();
                return;
            case 7:
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ProfileActivity.class));
                fragment.requireActivity().finish();
                return;
            default:
                // Any code not listed, for example 9, behaves like codes 1, 3, 5 and 7.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), ProfileActivity.class));
                fragment.requireActivity().finish();
        }
    }
}
