/*
 * Holds typed references to the children of an inflated LinearLayout screen, including a nested
 * HeaderBarBinding built from one child view. inflate inflates the layout resource and hands its
 * root to bind; bind can also be called on a view inflated elsewhere. bind resolves sixteen child
 * IDs in a fixed order, casting each to its declared widget class. The root itself serves as both
 * the binding root and the submit field. The first lookup that returns null stops the chain, and a
 * NullPointerException naming that ID is thrown, so every field of a constructed binding is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import customView.TextInputEditTextLight;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FormScreenBinding {

    @NonNull
    public final ConstraintLayout buyAssurance;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flHeader;

    @NonNull
    public final FrameLayout flLoading;

    /**
     * Not a view itself but a binding, built by passing the header child view found in bind to
     * HeaderBarBinding.bind.
     */
    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final AppCompatCheckBox hideMedia;

    @NonNull
    public final LinearLayout innerLayout;

    /**
     * Same object as submit: bind casts the root once and passes it for both constructor
     * arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root LinearLayout, not a child found by ID; it refers to the same object getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout submit;

    @NonNull
    public final TextInputEditTextLight tnc;

    @NonNull
    public final TextViewSemiBold tvDesc;

    @NonNull
    public final TextViewRegular tvDesc2;

    @NonNull
    public final TextViewRegular tvDesc3;

    /**
     * Typed as RecyclerView, while tvDesc6 and tvDesc8 are ImageViews and tvDesc7 a
     * RelativeLayout; bind casts each found view to these classes, so a different widget at one of
     * those IDs throws ClassCastException.
     */
    @NonNull
    public final RecyclerView tvDesc4;

    @NonNull
    public final TextViewRegular txtValue;

    @NonNull
    public final ImageView tvDesc6;

    @NonNull
    public final RelativeLayout tvDesc7;

    @NonNull
    public final ImageView tvDesc8;

    /**
     * Parameter order differs from field declaration order, and several parameters share a type
     * (three FrameLayouts, two ImageViews, three TextViewRegulars, three LinearLayouts), so a swap
     * still compiles but binds the wrong views.
     */
    private FormScreenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent, @NonNull FrameLayout flHeader, @NonNull FrameLayout flLoading, @NonNull AppCompatCheckBox hideMedia, @NonNull TextInputEditTextLight tnc, @NonNull RecyclerView tvDesc4, @NonNull RelativeLayout tvDesc7, @NonNull LinearLayout innerLayout, @NonNull ImageView tvDesc6, @NonNull ImageView tvDesc8, @NonNull LinearLayout submit, @NonNull HeaderBarBinding headerBar, @NonNull ConstraintLayout buyAssurance, @NonNull TextViewRegular tvDesc2, @NonNull TextViewRegular tvDesc3, @NonNull TextViewRegular txtValue, @NonNull TextViewSemiBold tvDesc) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flHeader = flHeader;
        this.flLoading = flLoading;
        this.hideMedia = hideMedia;
        this.tnc = tnc;
        this.tvDesc4 = tvDesc4;
        this.tvDesc7 = tvDesc7;
        this.innerLayout = innerLayout;
        this.tvDesc6 = tvDesc6;
        this.tvDesc8 = tvDesc8;
        this.submit = submit;
        this.headerBar = headerBar;
        this.buyAssurance = buyAssurance;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.txtValue = txtValue;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root LinearLayout, which bind
        // casts; when attachToParent is true the root is added to parent afterwards with addView.
        View root = inflater.inflate(2131558566, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, leaving the missing one at fall-through: if
        // flContent through tnc resolve but tvDesc4 does not, id is 2131362529 when the exception
        // is built.
        int id = 2131362190;
        FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362190);
        if (flContent != null) {
            id = 2131362211;
            FrameLayout flHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362211);
            if (flHeader != null) {
                id = 2131362214;
                FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362214);
                if (flLoading != null) {
                    id = 2131362255;
                    AppCompatCheckBox hideMedia = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, 2131362255);
                    if (hideMedia != null) {
                        id = 2131362409;
                        TextInputEditTextLight tnc = (TextInputEditTextLight) ViewBindings.findChildViewById(rootView, 2131362409);
                        if (tnc != null) {
                            id = 2131362529;
                            RecyclerView tvDesc4 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362529);
                            if (tvDesc4 != null) {
                                id = 2131362530;
                                RelativeLayout tvDesc7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362530);
                                if (tvDesc7 != null) {
                                    id = 2131362622;
                                    LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362622);
                                    if (innerLayout != null) {
                                        id = 2131362680;
                                        ImageView tvDesc6 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362680);
                                        if (tvDesc6 != null) {
                                            id = 2131362701;
                                            ImageView tvDesc8 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362701);
                                            if (tvDesc8 != null) {
                                                // The root becomes submit here, in the middle of the
                                                // chain; if the root is not a LinearLayout, a
                                                // ClassCastException is thrown before the header and
                                                // later views are looked up, and id plays no part in
                                                // that failure.
                                                LinearLayout submit = (LinearLayout) rootView;
                                                id = 2131362815;
                                                // Looked up as a plain View because it is only
                                                // passed to HeaderBarBinding.bind, not stored
                                                // directly.
                                                View headerBarView = ViewBindings.findChildViewById(rootView, 2131362815);
                                                if (headerBarView != null) {
                                                    HeaderBarBinding headerBar = HeaderBarBinding.bind(headerBarView);
                                                    id = 2131362838;
                                                    ConstraintLayout buyAssurance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362838);
                                                    if (buyAssurance != null) {
                                                        id = 2131363697;
                                                        TextViewRegular tvDesc2 = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363697);
                                                        if (tvDesc2 != null) {
                                                            id = 2131363700;
                                                            TextViewRegular tvDesc3 = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363700);
                                                            if (tvDesc3 != null) {
                                                                id = 2131363705;
                                                                TextViewRegular txtValue = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363705);
                                                                if (txtValue != null) {
                                                                    id = 2131363706;
                                                                    TextViewSemiBold tvDesc = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363706);
                                                                    if (tvDesc != null) {
                                                                        return new FormScreenBinding(submit, flContent, flHeader, flLoading, hideMedia, tnc, tvDesc4, tvDesc7, innerLayout, tvDesc6, tvDesc8, submit, headerBar, buyAssurance, tvDesc2, tvDesc3, txtValue, tvDesc);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name, so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
