/*
 * Wraps the views of a RelativeLayout-rooted layout. inflate builds the tree from a fixed layout
 * resource and optionally attaches it, then bind looks up five required child IDs in ascending
 * order. It returns a binding only when all five are present; otherwise it throws with the first
 * missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;

public final class RelativeBoldBinding {
    private final RelativeLayout rootView;
    public final TextViewBold titleBold;
    public final RelativeLayout contentRow;
    /**
     * Typed as plain View, so any view class at this ID is accepted without a cast.
     */
    public final View divider;
    public final TextViewBold leftBold;
    public final TextViewBold rightBold;

    private RelativeBoldBinding(RelativeLayout rootView, TextViewBold titleBold, RelativeLayout contentRow, View divider, TextViewBold leftBold, TextViewBold rightBold) {
        this.rootView = rootView;
        this.titleBold = titleBold;
        this.contentRow = contentRow;
        this.divider = divider;
        this.leftBold = leftBold;
        this.rightBold = rightBold;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent works only with attachToParent false, since addView is called on it otherwise.
     */
    public static RelativeBoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558572, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RelativeBoldBinding bind(View rootView) {
        int id;
        id = 2131362198;
        TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (titleBold != null) {
            id = 2131362222;
            RelativeLayout contentRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRow != null) {
                id = 2131363293;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = 2131363599;
                    TextViewBold leftBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                    if (leftBold != null) {
                        id = 2131363658;
                        TextViewBold rightBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                        if (rightBold != null) {
                            // The RelativeLayout cast of rootView happens only here, so a root of
                            // another type fails with ClassCastException after all five lookups
                            // succeed.
                            return new RelativeBoldBinding((RelativeLayout) rootView, titleBold, contentRow, divider, leftBold, rightBold);
                        }
                    }
                }
            }
        }
        // Example: if divider is missing, id is 2131363293 when control reaches here, so the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
