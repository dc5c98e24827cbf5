/*
 * Binds a row layout whose root is a LinearLayout, looking up each required child by ID and
 * storing it in a final field of one object. inflate builds the tree from R.layout.row_summary and
 * calls bind, which stops at the first missing ID and throws with that ID's resource name. Unlike
 * the other fields, rowOne is not searched for: it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class RowSummaryBinding {
    private final LinearLayout rootView;

    public final ImageView logoImage;
    public final ImageView arrowImage;
    /**
     * Always the same object as rootView, since bind passes the cast root for both.
     */
    public final LinearLayout rowOne;
    public final LinearLayout emptyPanel;
    public final LinearLayout rowTwo;
    public final TextViewBold nameBold;
    public final TextViewSemiBold subtitleSemiBold;
    public final TextViewBold amountBold;
    public final TextViewSemiBold dueSemiBold;
    public final TextViewRegular periodText;
    public final TextViewRegular noteText;

    private RowSummaryBinding(LinearLayout rootView, ImageView logoImage, ImageView arrowImage,
            LinearLayout rowOne, LinearLayout emptyPanel, LinearLayout rowTwo,
            TextViewBold nameBold, TextViewSemiBold subtitleSemiBold, TextViewBold amountBold,
            TextViewSemiBold dueSemiBold, TextViewRegular periodText, TextViewRegular noteText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.rowOne = rowOne;
        this.emptyPanel = emptyPanel;
        this.rowTwo = rowTwo;
        this.nameBold = nameBold;
        this.subtitleSemiBold = subtitleSemiBold;
        this.amountBold = amountBold;
        this.dueSemiBold = dueSemiBold;
        this.periodText = periodText;
        this.noteText = noteText;
    }

    /**
     * Checks logoImage and arrowImage before casting the root, so a missing one of those is
     * reported first; with both present, the cast for rowOne throws ClassCastException for any
     * root that is not a LinearLayout.
     */
    public static RowSummaryBinding bind(View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only
            // among the root's descendants and would not match the root's own ID.
            LinearLayout rowOne = (LinearLayout) rootView;

            id = R.id.rowTwo;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.emptyPanel;
            LinearLayout emptyPanel = ViewBindings.findChildViewById(rootView, id);
            if (emptyPanel == null) {
                break missingId;
            }

            id = R.id.nameBold;
            TextViewBold nameBold = ViewBindings.findChildViewById(rootView, id);
            if (nameBold == null) {
                break missingId;
            }

            id = R.id.subtitleSemiBold;
            TextViewSemiBold subtitleSemiBold = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSemiBold == null) {
                break missingId;
            }

            id = R.id.amountBold;
            TextViewBold amountBold = ViewBindings.findChildViewById(rootView, id);
            if (amountBold == null) {
                break missingId;
            }

            id = R.id.dueSemiBold;
            TextViewSemiBold dueSemiBold = ViewBindings.findChildViewById(rootView, id);
            if (dueSemiBold == null) {
                break missingId;
            }

            id = R.id.periodText;
            TextViewRegular periodText = ViewBindings.findChildViewById(rootView, id);
            if (periodText == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextViewRegular noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // rowOne fills both the private root and the public rowOne field. The remaining
            // arguments follow the constructor order, which lists emptyPanel before rowTwo even
            // though bind looks them up the other way round.
            return new RowSummaryBinding(rowOne, logoImage, arrowImage, rowOne, emptyPanel,
                    rowTwo, nameBold, subtitleSemiBold, amountBold, dueSemiBold, periodText,
                    noteText);
        }
        // Runs only after a break; id holds the first ID that was not found, resolved to its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the LinearLayout root itself; parent
        // must be non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.row_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
