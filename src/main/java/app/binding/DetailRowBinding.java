/*
 * Holds typed references to the eight text views of a row layout whose root is a LinearLayout.
 * inflate builds the view tree from a layout resource, attaches it to a parent if asked, and
 * passes it to bind. bind looks up each child by resource id and stops at the first absent one
 * with a NullPointerException naming that id. Only when every lookup succeeds does it construct
 * the immutable binding, whose public fields and getRoot callers then read.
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

public final class DetailRowBinding {
    @NonNull public final TextViewRegular textLabel;
    @NonNull public final TextViewRegular textValue;
    @NonNull public final TextViewBold textTitle;
    @NonNull public final TextViewRegular textNote;
    @NonNull public final TextViewBold textAmount;
    @NonNull public final TextViewBold textTotal;
    @NonNull public final TextViewBold textStatus;
    @NonNull public final TextViewRegular textHint;

    /**
     * Returned by getRoot; it is the same view object that was passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootLayout;

    private DetailRowBinding(@NonNull LinearLayout rootLayout,
                             @NonNull TextViewRegular textLabel,
                             @NonNull TextViewRegular textValue,
                             @NonNull TextViewBold textTitle,
                             @NonNull TextViewRegular textNote,
                             @NonNull TextViewBold textAmount,
                             @NonNull TextViewBold textTotal,
                             @NonNull TextViewBold textStatus, TextViewRegular textHint) {
        this.rootLayout = rootLayout;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textTitle = textTitle;
        this.textNote = textNote;
        this.textAmount = textAmount;
        this.textTotal = textTotal;
        this.textStatus = textStatus;
        this.textHint = textHint;
    }

    @NonNull public LinearLayout getRoot() { return rootLayout; }

    @NonNull
    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing false as attachToRoot makes inflate return the layout root itself rather than
        // the parent, so bind always receives the row root; attaching is then done by hand below.
        View root = inflater.inflate(2131558596, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailRowBinding bind(@NonNull View rootView) {
        // One variable carries the id being looked up, so whichever lookup fails, the thrown
        // message names exactly that id.
        int id;

        id = 2131362078;
        TextViewRegular textLabel = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in ascending id order and the first missing view aborts binding, so views
        // later in the list are not checked at all.
        if (textLabel == null) throw miss(rootView, id);

        id = 2131363116;
        TextViewRegular textValue = ViewBindings.findChildViewById(rootView, id);
        if (textValue == null) throw miss(rootView, id);

        id = 2131363599;
        TextViewBold textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) throw miss(rootView, id);

        id = 2131363620;
        TextViewRegular textNote = ViewBindings.findChildViewById(rootView, id);
        if (textNote == null) throw miss(rootView, id);

        id = 2131363667;
        TextViewBold textAmount = ViewBindings.findChildViewById(rootView, id);
        if (textAmount == null) throw miss(rootView, id);

        id = 2131363687;
        TextViewBold textTotal = ViewBindings.findChildViewById(rootView, id);
        if (textTotal == null) throw miss(rootView, id);

        id = 2131363691;
        TextViewBold textStatus = ViewBindings.findChildViewById(rootView, id);
        if (textStatus == null) throw miss(rootView, id);

        id = 2131363702;
        TextViewRegular textHint = ViewBindings.findChildViewById(rootView, id);
        if (textHint == null) throw miss(rootView, id);

        // The root is cast without a type check, so a root that is not a LinearLayout fails here
        // with ClassCastException, and only after all eight children were found.
        return new DetailRowBinding(
                (LinearLayout) rootView,
                textLabel, textValue, textTitle, textNote, textAmount, textTotal, textStatus, textHint
        );
    }

    /**
     * Returns rather than throws the exception so each call site reads "throw miss(...)" and the
     * null branch visibly ends there; getResourceName turns the numeric id into its
     * package:type/name form for the message.
     */
    @NonNull
    private static NullPointerException miss(@NonNull View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
