/*
 * Binds an inflated ConstraintLayout section holding a SwitchCompat, two ImageViews, a nested
 * ConstraintLayout, a plain View and five styled text views. inflate creates the section from its
 * layout resource and hands the root to bind, which can equally wrap a view obtained elsewhere.
 * bind walks ten child IDs in a set order, and each successful lookup leads to the next, so the
 * constructor sees only non-null views. When a lookup returns null, the chain ends and a
 * NullPointerException names that ID by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class SwitchSectionBinding {

    @NonNull
    public final ConstraintLayout conPrepaidCard;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    /**
     * Private; callers reach the section root through getRoot(), which returns the view passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextViewRegular phoneTv;

    @NonNull
    public final TextViewBold tvTerms;

    @NonNull
    public final TextViewSemiBold heading;

    @NonNull
    public final TextViewSemiBold txtPrepaid;

    @NonNull
    public final TextViewSemiBold txtVisaMastercard;

    /**
     * Untyped View: bind stores whatever is found at its ID without a cast, so only a missing view
     * fails.
     */
    @NonNull
    public final View view;

    /**
     * Only assigns fields; the constructor is private and called only from bind, which has already
     * done every null check.
     */
    private SwitchSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLeft, @NonNull View view, @NonNull TextViewSemiBold txtVisaMastercard, @NonNull ConstraintLayout conPrepaidCard, @NonNull ImageView iconRight, @NonNull TextViewSemiBold heading, @NonNull TextViewRegular phoneTv, @NonNull TextViewSemiBold txtPrepaid, @NonNull SwitchCompat toggle, @NonNull TextViewBold tvTerms) {
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.view = view;
        this.txtVisaMastercard = txtVisaMastercard;
        this.conPrepaidCard = conPrepaidCard;
        this.iconRight = iconRight;
        this.heading = heading;
        this.phoneTv = phoneTv;
        this.txtPrepaid = txtPrepaid;
        this.toggle = toggle;
        this.tvTerms = tvTerms;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwitchSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the section root itself, so bind receives the
        // ConstraintLayout rather than parent; attaching to parent happens afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(2131558539, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchSectionBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup: if the first six lookups succeed and phoneTv is
        // absent, id equals 2131363092 at fall-through.
        int id = 2131362130;
        ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, 2131362130);
        if (iconLeft != null) {
            id = 2131362241;
            View view = ViewBindings.findChildViewById(rootView, 2131362241);
            if (view != null) {
                id = 2131363076;
                TextViewSemiBold txtVisaMastercard = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363076);
                if (txtVisaMastercard != null) {
                    id = 2131363077;
                    ConstraintLayout conPrepaidCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363077);
                    if (conPrepaidCard != null) {
                        id = 2131363079;
                        ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, 2131363079);
                        if (iconRight != null) {
                            id = 2131363091;
                            TextViewSemiBold heading = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363091);
                            if (heading != null) {
                                id = 2131363092;
                                TextViewRegular phoneTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363092);
                                if (phoneTv != null) {
                                    id = 2131363093;
                                    TextViewSemiBold txtPrepaid = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363093);
                                    if (txtPrepaid != null) {
                                        id = 2131363094;
                                        SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, 2131363094);
                                        if (toggle != null) {
                                            id = 2131363095;
                                            TextViewBold tvTerms = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363095);
                                            if (tvTerms != null) {
                                                // iconLeft and iconRight are both ImageView, and
                                                // txtVisaMastercard, heading and
                                                // txtPrepaid are all TextViewSemiBold. Reordering
                                                // these arguments compiles but mixes the views up.
                                                // The root cast happens only here, after all ten
                                                // lookups succeed.
                                                return new SwitchSectionBinding((ConstraintLayout) rootView, iconLeft, view, txtVisaMastercard, conPrepaidCard, iconRight, heading, phoneTv, txtPrepaid, toggle, tvTerms);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built only after a null lookup; the id left from the chain is turned into a resource
        // name, so the message identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
