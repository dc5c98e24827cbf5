/*
 * Binds a summary row layout rooted in a LinearLayout to its four text views. inflate inflates the
 * layout and defers to bind, which finds each view by id, fails through missingId on the first one
 * absent, and otherwise builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;

/**
 * Provides typed access to each view inside the summary row layout.
 *
 * <p>Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to inflate a new instance
 * or {@link #bind(View)} to bind to an existing view hierarchy.</p>
 */
public final class SummaryRowBinding {

    /** Root view of the summary row. */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewBold titleBold;

    @NonNull
    public final TextViewRegular labelRegular;

    @NonNull
    public final TextViewBold valueBold;

    @NonNull
    public final TextViewBold footerBold;

    /**
     * Private, so bind is the only caller. The three TextViewBold parameters share a type, so
     * swapped arguments compile and bind to the wrong views.
     */
    private SummaryRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextViewBold titleBold,
            @NonNull TextViewRegular labelRegular,
            @NonNull TextViewBold valueBold,
            @NonNull TextViewBold footerBold
    ) {
        this.rootView = rootView;
        this.titleBold = titleBold;
        this.labelRegular = labelRegular;
        this.valueBold = valueBold;
        this.footerBold = footerBold;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the summary row view hierarchy and returns the binding instance.
     */
    @NonNull
    public static SummaryRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so parent can supply layout params. Passing true would return
        // parent instead of the row.
        View view = inflater.inflate(2131558444, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the supplied view hierarchy and returns a new binding instance.
     */
    @NonNull
    public static SummaryRowBinding bind(@NonNull View rootView) {
        int id;

        // CircleProgressBinding looks up the same id values for views of other types. Each lookup
        // searches only below its own root, so this layout just has to use TextViewBold and
        // TextViewRegular at these ids.
        id = 2131363599;
        TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (titleBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363620;
        TextViewRegular labelRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (labelRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363656;
        TextViewBold valueBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (valueBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363687;
        TextViewBold footerBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (footerBold == null) {
            throw missingId(rootView, id);
        }

        // Casts the root only after all four children are found; a root that is not a LinearLayout
        // throws ClassCastException here.
        return new SummaryRowBinding((LinearLayout) rootView, titleBold, labelRegular, valueBold, footerBold);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Turns the numeric id into its resource name for a readable message.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
