package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Glide's entry point under its short name: c(context) is getRetriever, f(context)/g(view) are
 * Glide.with. The request managers come back as n_2.
 */
public final class b_2 {
    private b_2() {
    }

    public static Retriever c(Context context) {
        // Glide.get sets Glide up on its first call, so that call does more work.
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static n_2 f(Context context) {
        return new n_2(Glide.with(context));
    }

    public static n_2 g(View view) {
        // The manager follows the lifecycle of the fragment or activity hosting the view.
        return new n_2(Glide.with(view));
    }

    /** RequestManagerRetriever: f(context)/g(activity) give the request manager for it. */
    public static final class Retriever {
        public final com.bumptech.glide.manager.RequestManagerRetriever a;

        Retriever(com.bumptech.glide.manager.RequestManagerRetriever retriever) {
            this.a = retriever;
        }

        public n_2 f(Context context) {
            // An application context gives a manager that lasts as long as the app; an activity
            // context follows that activity.
            return new n_2(a.get(context));
        }

        public n_2 g(FragmentActivity activity) {
            // Tied to the activity's lifecycle: loads stop and clear when it is destroyed.
            return new n_2(a.get(activity));
        }
    }
}
