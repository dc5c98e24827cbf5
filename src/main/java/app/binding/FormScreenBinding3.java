/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * their own findViewById calls. inflate builds the hierarchy from a layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child by id, stops
 * at the first one that is absent and throws, and otherwise passes them all to the private
 * constructor. Every view field is final and set once, and one field holds a LoadingBinding built
 * over an included layout rather than a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind or inflate, since the constructor is private; once built, the
 * object never changes which views it points at.
 */
public final class FormScreenBinding3 {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot; bind fills it by
     * casting the view it was given, so that view must be a ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular captionRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewBold marginDataInfo;

    /**
     * Exposed as the base View type, so callers get only View methods on it unless they cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final customView.TextViewBold boldValue;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingProgress;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular labelRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold labelSemiBold;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular hintRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewBold boldTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnTransfer;

    @androidx.annotation.NonNull
    public final customView.EditTextRegular inputEditText;

    /**
     * Holds the LoadingBinding built over the included layout, not the View found at its id.
     */
    @androidx.annotation.NonNull
    public final app.binding.LoadingBinding layoutTryAgain;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold cancelBtn;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton closeButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold confirmBtn;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold valueSemiBold;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular valueRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular valueRegularThree;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular valueRegularTwo;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular footerRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewBold footerBoldOne;

    @androidx.annotation.NonNull
    public final customView.TextViewBold txtMax;

    @androidx.annotation.NonNull
    public final com.dorritro.android.view.CustomHeightSpinner countrySpinner;

    /**
     * Stores each argument unchanged. The arguments are positional and many share a type such as
     * TextViewRegular, so reordering the call in bind still compiles but wires the wrong view to a
     * field.
     */
    private FormScreenBinding3(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull customView.TextViewRegular captionRegular, @androidx.annotation.NonNull customView.TextViewBold marginDataInfo, @androidx.annotation.NonNull android.view.View dividerView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @androidx.annotation.NonNull customView.TextViewBold boldValue, @androidx.annotation.NonNull android.widget.ProgressBar loadingProgress,
            @androidx.annotation.NonNull customView.TextViewRegular labelRegular, @androidx.annotation.NonNull customView.TextViewSemiBold labelSemiBold, @androidx.annotation.NonNull customView.TextViewRegular hintRegular,
            @androidx.annotation.NonNull customView.TextViewBold boldTitle, @androidx.annotation.NonNull android.widget.ImageView btnTransfer, @androidx.annotation.NonNull customView.EditTextRegular inputEditText,
            @androidx.annotation.NonNull app.binding.LoadingBinding layoutTryAgain, @androidx.annotation.NonNull customView.TextViewSemiBold cancelBtn, @androidx.annotation.NonNull android.widget.ImageButton closeButton,
            @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout, @androidx.annotation.NonNull customView.TextViewSemiBold confirmBtn,
            @androidx.annotation.NonNull customView.TextViewSemiBold valueSemiBold, @androidx.annotation.NonNull customView.TextViewRegular valueRegular, @androidx.annotation.NonNull customView.TextViewRegular valueRegularThree,
            @androidx.annotation.NonNull customView.TextViewRegular valueRegularTwo, @androidx.annotation.NonNull customView.TextViewRegular footerRegular, @androidx.annotation.NonNull customView.TextViewBold footerBoldOne,
            @androidx.annotation.NonNull customView.TextViewBold txtMax, @androidx.annotation.NonNull com.dorritro.android.view.CustomHeightSpinner countrySpinner) {
        this.rootView = rootView;
        this.captionRegular = captionRegular;
        this.marginDataInfo = marginDataInfo;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.boldValue = boldValue;
        this.loadingProgress = loadingProgress;
        this.labelRegular = labelRegular;
        this.labelSemiBold = labelSemiBold;
        this.hintRegular = hintRegular;
        this.boldTitle = boldTitle;
        this.btnTransfer = btnTransfer;
        this.inputEditText = inputEditText;
        this.layoutTryAgain = layoutTryAgain;
        this.cancelBtn = cancelBtn;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.confirmBtn = confirmBtn;
        this.valueSemiBold = valueSemiBold;
        this.valueRegular = valueRegular;
        this.valueRegularThree = valueRegularThree;
        this.valueRegularTwo = valueRegularTwo;
        this.footerRegular = footerRegular;
        this.footerBoldOne = footerBoldOne;
        this.txtMax = txtMax;
        this.countrySpinner = countrySpinner;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed so callers can use
     * ConstraintLayout methods without casting.
     */
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be the top of an already inflated hierarchy that contains every id
     * below; it does not inflate anything itself. Lookups run against rootView's descendants in
     * ascending id order. The first absent view ends the search with a NullPointerException naming
     * that id, so a layout that matches only in part yields no binding at all.
     */
    @androidx.annotation.NonNull
    public static FormScreenBinding3 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Labelled block used as a forward jump: each failed lookup breaks out to the error path
        // below, and only falling through every check reaches the return.
        missingId: {
            // Each lookup first records its id in id and then searches. If the view at that id is
            // not of the cast type, a ClassCastException is thrown here rather than the
            // missing-view error.
            id = 2131362078;
            customView.TextViewRegular captionRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (captionRegular == null) {
                // Example: if both this view and txtMax are absent, this break fires first and id
                // still equals 2131362078, so the message reports that resource's name; txtMax is
                // never checked.
                break missingId;
            }
            id = 2131362134;
            customView.TextViewSemiBold labelSemiBold = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (labelSemiBold == null) {
                break missingId;
            }
            id = 2131362211;
            android.widget.ImageView btnTransfer = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }
            id = 2131362221;
            customView.TextViewSemiBold cancelBtn = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            id = 2131362278;
            com.dorritro.android.view.CustomHeightSpinner countrySpinner = (com.dorritro.android.view.CustomHeightSpinner) ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }
            id = 2131362294;
            customView.TextViewSemiBold confirmBtn = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }
            id = 2131362407;
            customView.EditTextRegular inputEditText = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }
            id = 2131362478;
            customView.TextViewRegular labelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (labelRegular == null) {
                break missingId;
            }
            id = 2131362479;
            customView.TextViewBold boldTitle = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (boldTitle == null) {
                break missingId;
            }
            id = 2131362672;
            android.widget.ImageButton closeButton = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = 2131362819;
            // Fetched as a plain View because it is handed to another binding rather than stored
            // directly.
            View layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (layoutTryAgain == null) {
                break missingId;
            }
            // Binds the included layout's own children. Whatever LoadingBinding.bind does on a
            // missing child happens here, before contentLayout and the later ids are checked.
            app.binding.LoadingBinding binding_included_header = app.binding.LoadingBinding.bind(layoutTryAgain);
            id = 2131362877;
            androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131362880;
            customView.TextViewBold marginDataInfo = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (marginDataInfo == null) {
                break missingId;
            }
            id = 2131363132;
            android.widget.ProgressBar loadingProgress = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = 2131363267;
            customView.TextViewRegular hintRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (hintRegular == null) {
                break missingId;
            }
            id = 2131363268;
            customView.TextViewBold boldValue = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (boldValue == null) {
                break missingId;
            }
            id = 2131363282;
            // No cast here: any view class at this id satisfies the check, and only null fails.
            android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131363416;
            com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = 2131363454;
            customView.TextViewRegular valueRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (valueRegular == null) {
                break missingId;
            }
            id = 2131363456;
            customView.TextViewRegular valueRegularTwo = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (valueRegularTwo == null) {
                break missingId;
            }
            id = 2131363457;
            customView.TextViewRegular valueRegularThree = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (valueRegularThree == null) {
                break missingId;
            }
            id = 2131363460;
            customView.TextViewSemiBold valueSemiBold = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (valueSemiBold == null) {
                break missingId;
            }
            id = 2131363479;
            customView.TextViewRegular footerRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (footerRegular == null) {
                break missingId;
            }
            id = 2131363480;
            customView.TextViewBold footerBoldOne = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (footerBoldOne == null) {
                break missingId;
            }
            id = 2131363651;
            customView.TextViewBold txtMax = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (txtMax == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast of rootView happens only
            // now, so a root of another class fails with ClassCastException only after all
            // children were found.
            return new FormScreenBinding3((ConstraintLayout) rootView, captionRegular, marginDataInfo, dividerView,
                    contentLayout, boldValue, loadingProgress, labelRegular, labelSemiBold, hintRegular,
                    boldTitle, btnTransfer, inputEditText, binding_included_header, cancelBtn, closeButton,
                    tabLayout, confirmBtn, valueSemiBold, valueRegular, valueRegularThree, valueRegularTwo,
                    footerRegular, footerBoldOne, txtMax, countrySpinner);
        }
        // Turns the numeric id into its resource name so the message identifies the view readably.
        // The name comes from rootView's Resources, and Resources.getResourceName throws
        // Resources.NotFoundException instead if the id is unknown to them.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, so the text follows
        // resource naming, not the field names in this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Callers passing attachToParent true must pass a non-null parent, because parent.addView is
     * called on it directly.
     */
    @androidx.annotation.NonNull
    public static FormScreenBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root, which
        // bind needs; a given parent still supplies layout params for that root. With true,
        // inflate would return parent, and bind would then search and cast the parent instead of
        // the inflated root.
        View root = inflater.inflate(2131558476, parent, false);
        if (attachToParent) {
            // Attached only after inflation, which keeps root as the view passed to bind.
            parent.addView(root);
        }
        // Binding happens after attaching, so if a view is missing the exception is thrown with
        // root already added to parent.
        return bind(root);
    }

}
