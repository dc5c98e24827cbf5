/*
 * Binds an inflated LinearLayout row holding an ImageView and five styled text views, giving
 * callers typed fields instead of repeated lookups. inflate produces the row from its layout
 * resource and forwards the root to bind. bind checks the six child IDs in order and builds the
 * binding only when all are found. A missing child raises a NullPointerException naming its ID; a
 * child of the wrong widget class raises ClassCastException at its cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ImageTextRowBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextViewRegular subtitle;

    @NonNull
    public final TextViewBold title;

    @NonNull
    public final TextViewRegular titleCycle;

    @NonNull
    public final TextViewBold tvLabel;

    @NonNull
    public final TextViewSemiBold txtStatus;

    /**
     * title and tvLabel are both TextViewBold, and subtitle and titleCycle are both
     * TextViewRegular, so swapping those argument positions compiles without any error.
     */
    private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextViewBold title, @NonNull TextViewRegular subtitle, @NonNull TextViewRegular titleCycle, @NonNull TextViewBold tvLabel, @NonNull TextViewSemiBold txtStatus) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.titleCycle = titleCycle;
        this.tvLabel = tvLabel;
        this.txtStatus = txtStatus;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the row's own root so the cast in bind applies to it;
        // when attachToParent is true, the row is then added with parent.addView.
        View root = inflater.inflate(2131558433, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so the value left at fall-through is the
        // missing one; a row lacking only txtStatus ends with id 2131363687.
        int id = 2131362668;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362668);
        if (icon != null) {
            id = 2131363599;
            TextViewBold title = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363599);
            if (title != null) {
                id = 2131363602;
                TextViewRegular subtitle = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363602);
                if (subtitle != null) {
                    id = 2131363620;
                    TextViewRegular titleCycle = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363620);
                    if (titleCycle != null) {
                        id = 2131363656;
                        TextViewBold tvLabel = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363656);
                        if (tvLabel != null) {
                            id = 2131363687;
                            TextViewSemiBold txtStatus = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363687);
                            if (txtStatus != null) {
                                // The root cast runs last, after all six children are found, so a
                                // root that is not a LinearLayout shows up as a ClassCastException
                                // only when every child exists.
                                return new ImageTextRowBinding((LinearLayout) rootView, icon, title, subtitle, titleCycle, tvLabel, txtStatus);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
