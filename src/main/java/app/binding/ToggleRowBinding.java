/*
 * Keeps typed references to the children of an inflated ConstraintLayout: an ImageButton, two
 * LinearLayouts, a SwitchCompat and three styled text views. inflate inflates the layout resource
 * and passes its root to bind. bind checks seven IDs in order and constructs the binding only when
 * every lookup returned a view, casting the root to ConstraintLayout last. The first absent ID is
 * reported through a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ToggleRowBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout child1;

    @NonNull
    public final LinearLayout child2;

    @NonNull
    public final TextViewRegular description;

    @NonNull
    public final TextViewBold txtHaveReferral;

    /**
     * Private; exposed through getRoot() and is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as SwitchCompat; bind casts the found view to that class, so a different widget at
     * this ID throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat tvSubtitle;

    @NonNull
    public final TextViewSemiBold txtFeeNetworkDesc;

    /**
     * child1 and child2 share the LinearLayout type, so swapping them compiles but points each
     * field at the other view.
     */
    private ToggleRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewSemiBold txtFeeNetworkDesc, @NonNull ImageButton backButton, @NonNull TextViewRegular description, @NonNull LinearLayout child1, @NonNull LinearLayout child2, @NonNull SwitchCompat tvSubtitle, @NonNull TextViewBold txtHaveReferral) {
        this.rootView = rootView;
        this.txtFeeNetworkDesc = txtFeeNetworkDesc;
        this.backButton = backButton;
        this.description = description;
        this.child1 = child1;
        this.child2 = child2;
        this.tvSubtitle = tvSubtitle;
        this.txtHaveReferral = txtHaveReferral;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToggleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, not parent, which is what
        // bind must receive; addView attaches it afterwards when attachToParent is true.
        View root = inflater.inflate(2131558485, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleRowBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup: if only child2 is missing, the first four lookups
        // succeed and id is 2131363197 at the throw.
        int id = 2131362466;
        TextViewSemiBold txtFeeNetworkDesc = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362466);
        if (txtFeeNetworkDesc != null) {
            id = 2131362672;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362672);
            if (backButton != null) {
                id = 2131362732;
                TextViewRegular description = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131362732);
                if (description != null) {
                    id = 2131363108;
                    LinearLayout child1 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363108);
                    if (child1 != null) {
                        id = 2131363197;
                        LinearLayout child2 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363197);
                        if (child2 != null) {
                            id = 2131363324;
                            SwitchCompat tvSubtitle = (SwitchCompat) ViewBindings.findChildViewById(rootView, 2131363324);
                            if (tvSubtitle != null) {
                                id = 2131363495;
                                TextViewBold txtHaveReferral = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363495);
                                if (txtHaveReferral != null) {
                                    // The root is cast only here, after all seven children are
                                    // found, so a root of another class fails with
                                    // ClassCastException only when every child exists.
                                    return new ToggleRowBinding((ConstraintLayout) rootView, txtFeeNetworkDesc, backButton, description, child1, child2, tvSubtitle, txtHaveReferral);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The id left by the chain is turned into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
