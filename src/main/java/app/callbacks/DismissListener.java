/*
 * Clears a boolean field on the object that owns a dialog when that dialog is dismissed. The
 * variant given at construction decides which owner type the stored object is cast to and which
 * field is reset.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.movies.MoviesFragment;
import app.movies.SeriesFragment;
import app.movies.TvFragment;
import com.zentebex.joy.joymob.NAYATVActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final  int    variant;

    public DismissListener(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any variant above 2 resets a TvFragment. An owner whose type differs from what its
        // variant expects throws ClassCastException here.
        switch (this.variant) {
            case 0:
                ((NAYATVActivity) owner).flag = false;
                break;
            case 1:
                ((MoviesFragment) owner).loaded = false;
                break;
            case 2:
                ((SeriesFragment) owner).isLoading = false;
                break;
            default:
                ((TvFragment) owner).loaded = false;
                break;
        }
    }
}
