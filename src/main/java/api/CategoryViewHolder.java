/*
 * Looks up five child views of an inflated row by id, once, in the constructor. It keeps them in
 * public final fields so binding code can set images and text without repeating the lookups. The
 * five are the poster and lock images, the name and 4K text views, and the root constraint layout.
 */
package api;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentebex.joy.joymob.R;

import d2.a1_2;
import kc.Intrinsics;

public final class CategoryViewHolder extends a1_2 {

    public final AppCompatImageView posterView;

    public final AppCompatImageView lockIcon;

    public final TextView filterMovieName;
    public final TextView fourKLabel;
    public final ConstraintLayout mainLayout;

    public static final int DEFAULT_MODE = 0;

    /**
     * Each lookup is cast straight to its widget type. The inflated layout must therefore hold
     * dataPoster, lockIcon, filterMovieName, fourKTxt and MainConstrainLayout as exactly these
     * view kinds, or construction throws ClassCastException.
     */
    public CategoryViewHolder(View view) {
        super(view);
                View findViewById = view.findViewById(R.id.dataPoster);
        Intrinsics.i("findViewById(...)", findViewById);

                this.posterView = (AppCompatImageView) findViewById;
                findViewById = view.findViewById(R.id.lockIcon);
        Intrinsics.i("findViewById(...)", findViewById);
                this.lockIcon = (AppCompatImageView) findViewById;
                findViewById = view.findViewById(R.id.filterMovieName);
        Intrinsics.i("findViewById(...)", findViewById);
                this.filterMovieName = (TextView) findViewById;

                findViewById = view.findViewById(R.id.fourKTxt);
        Intrinsics.i("findViewById(...)", findViewById);
                this.fourKLabel = (TextView) findViewById;
                findViewById = view.findViewById(R.id.MainConstrainLayout);
        Intrinsics.i("findViewById(...)", findViewById);
                this.mainLayout = (ConstraintLayout) findViewById;
    }


   
}
