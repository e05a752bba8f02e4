/*
 * Shows a numbered tutorial for paying a bill through one of two wallet apps, chosen by the "APP"
 * argument, together with a proceed button. onCreateView inflates the layout and sets up back
 * navigation according to the "from" argument. It then rebuilds the step list and hands it to a
 * PackageListAdapter. The back arrow and the proceed card both go to PaymentAppClickListener, with
 * codes 0 and 1. Arguments arrive through U, which also keeps them in L for the wallet click
 * listener.
 */
package app.movies;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.R;

import api.PackageListAdapter;
import app.model.TutorialModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HowToPayFragment extends androidx.fragment.app.x_2 {
    public ConstraintLayout mainHowToLayout;
    public CardView proceedCard;
    public RecyclerView tutorialRecycler;
    /**
     * Filled afresh in each onCreateView.
     */
    public final ArrayList<TutorialModel> steps = new ArrayList<>();
    /**
     * Action code given to PaymentAppClickListener for the host's back arrow; the proceed card
     * uses 1 instead.
     */
    public static final int DEFAULT_POSITION = 0;
    /** The arguments as the wallet click listener reads them (the bundle given to U). */
    public Bundle L;

    /** setArguments under its short name, as the payment option listener calls it; L keeps the bundle. */
    public final void U(Bundle args) {
        setArguments(args);
        L = args;
    }

    /** startActivity under its short name, as the wallet click listener opens the wallet app. */
    public final void W(android.content.Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_howto_pay, container, false);

        tutorialRecycler = (RecyclerView) view.findViewById(R.id.tutorialRecycler);
        mainHowToLayout = (ConstraintLayout) view.findViewById(R.id.main_how_to);
        proceedCard = (CardView) view.findViewById(R.id.btnProceed);
        Bundle arguments = getArguments();

        // The null-safe read means missing arguments or a missing "from" both take the else
        // branch. Only the exact value "Sub Activity" gives a transparent background and leaves
        // the host's back arrow unwired.
        if ((arguments != null ? arguments.getString("from") : null) != null && arguments.getString("from").equals("Sub Activity")) {
            mainHowToLayout.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            Activity activity = getActivity();
            // These checks only require that the host activity has the title and logout views; if
            // the activity is gone or lacks them, view creation throws.
            Intrinsics.checkNotNull(activity != null ? (TextView) activity.findViewById(R.id.profileTxt) : null);
            Intrinsics.checkNotNull(activity != null ? (ImageView) activity.findViewById(R.id.logout) : null);
            ImageView goBack = activity != null ? (ImageView) activity.findViewById(R.id.goBack) : null;
            Intrinsics.checkNotNull(goBack);
            goBack.setOnClickListener(new PaymentAppClickListener(this, DEFAULT_POSITION));
        }

        String paymentType = arguments != null ? arguments.getString("APP") : null;
        // The list is a field that outlives a single view, so without clearing it a recreated view
        // would show each step twice.
        steps.clear();

        // areEqual is null-safe, so a missing or unknown "APP" value leaves the list empty and the
        // recycler shows no steps.
        if (Intrinsics.areEqual(paymentType, "EasyPaisa")) {
            steps.add(new TutorialModel(R.drawable.ic_easypaisa_step_1, "01", "Open\nEasypaisa App", "EASY"));
            steps.add(new TutorialModel(R.drawable.ic_esp_step_2, "02", "Go to\nUtility Bills Option", "EASY"));
            steps.add(new TutorialModel(R.drawable.ic_esp_step_3, "03", "Select\nInternet Option", "EASY"));
            steps.add(new TutorialModel(R.drawable.ic_esp_step_4, "04", "\nSelect Linkwave", "EASY"));
            steps.add(new TutorialModel(R.drawable.ic_esp_step_5, "05", "Enter your\nNTL Number", "EASY"));
            steps.add(new TutorialModel(R.drawable.ic_esp_step_6, "06", "\nPay your Bill", "EASY"));
        } else if (Intrinsics.areEqual(paymentType, "JazzCash")) {
            steps.add(new TutorialModel(R.drawable.ic_jazz_cas_step_1, "01", "Open\nJazzcash App", "JAZZ"));
            steps.add(new TutorialModel(R.drawable.ic_jazz_step_2, "02", "Go to\nUtility Bills Option", "JAZZ"));
            steps.add(new TutorialModel(R.drawable.ic_jazz_step_3, "03", "Select\nInternet Option", "JAZZ"));
            steps.add(new TutorialModel(R.drawable.ic_jazz_step_4, "04", "\nSelect Linkwave", "JAZZ"));
            steps.add(new TutorialModel(R.drawable.ic_jazz_step_5, "05", "Enter your\nNTL Number", "JAZZ"));
            steps.add(new TutorialModel(R.drawable.ic_jazz_step_6, "06", "\nPay your Bill", "JAZZ"));
        }

        // The adapter receives this same list instance, filled just above.
        PackageListAdapter adapter = new PackageListAdapter(requireActivity(), steps, "Profile", 1);
        tutorialRecycler.setAdapter(adapter);

        // Code 1 sets the proceed action apart from the back arrow's code 0.
        proceedCard.setOnClickListener(new PaymentAppClickListener(this, 1));

        return view;
    }
}
