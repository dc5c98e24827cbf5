/*
 * Holds typed references to the 19 child views of a layout rooted in a ConstraintLayout, including
 * a CircleProgressView from the at.grabner.circleprogress library and two Guidelines. inflate
 * inflates the layout and passes the result to bind. bind finds each view by id below the root and
 * throws through missingId on the first one that is absent; only after every lookup succeeds does
 * it build the binding. The fields are final and are set once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import at.grabner.circleprogress.CircleProgressView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Provides access to every view inside the layout.
 */

public final class CircleProgressBinding {

    /**
     * Root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a View subclass, so it is found and held the same way as the visible views.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * The cast in bind requires the view at this id to be a CircleProgressView or a subclass of
     * it. Any other class throws ClassCastException.
     */
    @NonNull
    public final CircleProgressView progressView;

    @NonNull
    public final TextViewSemiBold titleBold;

    /**
     * Typed as a plain View, so bind applies no cast to it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextViewSemiBold valueBold;

    @NonNull
    public final TextViewRegular unitRegular;

    @NonNull
    public final TextViewRegular subtitleRegular;

    @NonNull
    public final TextViewSemiBold nameBold;

    @NonNull
    public final TextViewRegular detailRegular;

    @NonNull
    public final TextViewRegular captionRegular;

    @NonNull
    public final TextViewSemiBold amountBold;

    @NonNull
    public final TextViewRegular noteRegular;

    @NonNull
    public final TextViewSemiBold codeBold;

    @NonNull
    public final TextViewRegular hintRegular;

    @NonNull
    public final TextViewRegular footerRegular;

    @NonNull
    public final TextViewSemiBold statusBold;

    @NonNull
    public final TextViewSemiBold priceBold;

    @NonNull
    public final TextViewRegular remarkRegular;

    /**
     * Parameters follow the lookup order in bind, not the order in which the fields are declared.
     * Many parameters share TextViewRegular or TextViewSemiBold, so swapped arguments compile and
     * bind fields to the wrong views.
     */
    private CircleProgressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextViewSemiBold titleBold,
            @NonNull CircleProgressView progressView,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineEnd,
            @NonNull View divider,
            @NonNull TextViewRegular subtitleRegular,
            @NonNull TextViewSemiBold valueBold,
            @NonNull TextViewRegular unitRegular,
            @NonNull TextViewSemiBold nameBold,
            @NonNull TextViewRegular detailRegular,
            @NonNull TextViewRegular captionRegular,
            @NonNull TextViewSemiBold amountBold,
            @NonNull TextViewRegular noteRegular,
            @NonNull TextViewSemiBold codeBold,
            @NonNull TextViewRegular hintRegular,
            @NonNull TextViewRegular footerRegular,
            @NonNull TextViewSemiBold statusBold,
            @NonNull TextViewSemiBold priceBold,
            @NonNull TextViewRegular remarkRegular

    ) {
        // These are the only writes to each field; every field is final.
        this.rootView = rootView;
        this.titleBold = titleBold;
        this.progressView = progressView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.divider = divider;
        this.subtitleRegular = subtitleRegular;
        this.valueBold = valueBold;
        this.unitRegular = unitRegular;
        this.nameBold = nameBold;
        this.detailRegular = detailRegular;
        this.captionRegular = captionRegular;
        this.amountBold = amountBold;
        this.noteRegular = noteRegular;
        this.codeBold = codeBold;
        this.hintRegular = hintRegular;
        this.footerRegular = footerRegular;
        this.statusBold = statusBold;
        this.priceBold = priceBold;
        this.remarkRegular = remarkRegular;
    }

    /**
     * Returns the view that bind received, typed as ConstraintLayout; every public field is one of
     * its descendants.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so the inflater can use parent for layout params while this
        // method decides whether to attach. Passing true would return parent, not the inflated
        // layout.
        View view = inflater.inflate(2131558604, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding after the attach keeps the inflated layout, not parent, as the root.
        return bind(view);
    }

    @NonNull
    public static CircleProgressBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so a failure can report exactly which id was missing.
        int id;

        // Lookups run in ascending id order, and the first absent view stops bind. Later ids go
        // unchecked, so only one missing view is reported per call.
        id = 2131362183;
        TextViewSemiBold titleBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (titleBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362263;
        CircleProgressView progressView = (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
        // The single-line if behaves the same as the braced form used elsewhere.
        if (progressView == null) throw missingId(rootView, id);

        id = 2131362580;
        Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) throw missingId(rootView, id);

        id = 2131362592;
        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) throw missingId(rootView, id);

        id = 2131362835;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) throw missingId(rootView, id);

        id = 2131363129;
        TextViewRegular subtitleRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (subtitleRegular == null) {
            throw missingId(rootView, id);
        }

        // The same id value is also looked up by SummaryRowBinding, which expects a TextViewBold
        // there. Each binding searches only below its own root, so the two do not interfere, but
        // each layout must use the class its own binding casts to.
        id = 2131363599;
        TextViewSemiBold valueBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (valueBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363601;
        TextViewRegular unitRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (unitRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363617;
        TextViewSemiBold nameBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (nameBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363618;
        TextViewRegular detailRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (detailRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363620;
        TextViewRegular captionRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (captionRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363667;
        TextViewSemiBold amountBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (amountBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363668;
        TextViewRegular noteRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (noteRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363676;
        TextViewSemiBold codeBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (codeBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363677;
        TextViewRegular hintRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (hintRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363683;
        TextViewRegular footerRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (footerRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363691;
        TextViewSemiBold statusBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (statusBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363692;
        TextViewSemiBold priceBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (priceBold == null) {
            throw missingId(rootView, id);
        }

        // This is the last lookup. A new view needs a block here, a field, a constructor parameter
        // and an argument in matching positions.
        id = 2131363693;
        TextViewRegular remarkRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (remarkRegular == null) {
            throw missingId(rootView, id);
        }

        // The root is cast last, so a root that is not a ConstraintLayout throws
        // ClassCastException only after every child lookup has succeeded.
        return new CircleProgressBinding(
                (ConstraintLayout) rootView, titleBold, progressView, guidelineStart, guidelineEnd,
                divider, subtitleRegular, valueBold, unitRegular, nameBold, detailRegular,
                captionRegular, amountBold, noteRegular, codeBold, hintRegular, footerRegular,
                statusBold, priceBold, remarkRegular
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Converts the numeric id to its resource name for a readable message. For an unknown id,
        // getResourceName throws Resources.NotFoundException instead.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
