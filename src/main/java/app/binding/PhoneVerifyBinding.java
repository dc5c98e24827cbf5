/*
 * Binds the views of one layout whose top view is a NestedScrollView into an immutable object.
 * Those views include edit fields, two TextInputLayout wrappers, a CountryCodePicker, a CardView,
 * several custom text views and a progress bar. inflate creates the hierarchy without attaching it
 * during inflation, optionally adds it to a parent, and calls bind. bind finds each view by id in
 * ascending id order and throws for the first one missing. Once constructed, the fields never
 * change and getRoot exposes the scroll view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, since the constructor is private, and it does so only when every
 * required view is present.
 */
public final class PhoneVerifyBinding {
    /**
     * This root is a NestedScrollView, unlike the ConstraintLayout roots of the other bindings;
     * bind casts to that type, so the layout's top view must be one.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**
     * Declared as a CardView, not a Button; bind casts the view at its id to CardView, so the
     * layout must use that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView loginBtn;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular firstLabelRegular;

    /**
     * A TextViewBold rather than a button class; bind casts the view at its id to TextViewBold.
     */
    @androidx.annotation.NonNull
    public final customView.TextViewBold signUpBtn;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular emailErrorTv;

    @androidx.annotation.NonNull
    public final customView.TextViewBold boldSubtitle;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout passInputLayout;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressbar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backIv;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold emailLoginTitle;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold forgetPassTv;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold loginButtonText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIcon;

    /**
     * There are two TextInputLayout fields, this one and emailInputEtLayout;
     * phoneNumberInputLayout is a ConstraintLayout, not a TextInputLayout.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular passErrorTv;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold phoneLoginTitle;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phoneNumberInputLayout;

    @androidx.annotation.NonNull
    public final customView.EditTextRegular passInputEt;

    /**
     * A type from the com.hbb20 library; bind casts the view at its id to CountryCodePicker.
     */
    @androidx.annotation.NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;

    @androidx.annotation.NonNull
    public final customView.EditTextRegular phoneNumberInputEt;

    @androidx.annotation.NonNull
    public final customView.EditTextRegular emailInputEt;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular phoneErrorTv;

    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputEtLayout;

    /**
     * Copies each argument to its field. passInputEt, phoneNumberInputEt and emailInputEt share
     * the EditTextRegular type, as do several TextViewSemiBold and TextViewRegular parameters, so
     * their positions must match bind's call exactly.
     */
    private PhoneVerifyBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView loginBtn, @androidx.annotation.NonNull customView.TextViewRegular firstLabelRegular,
            @androidx.annotation.NonNull customView.TextViewBold signUpBtn, @androidx.annotation.NonNull customView.TextViewRegular emailErrorTv,
            @androidx.annotation.NonNull customView.TextViewBold boldSubtitle, @androidx.annotation.NonNull android.widget.LinearLayout passInputLayout,
            @androidx.annotation.NonNull android.widget.ProgressBar progressbar, @androidx.annotation.NonNull android.widget.ImageView backIv,
            @androidx.annotation.NonNull customView.TextViewSemiBold emailLoginTitle, @androidx.annotation.NonNull customView.TextViewSemiBold forgetPassTv,
            @androidx.annotation.NonNull customView.TextViewSemiBold loginButtonText, @androidx.annotation.NonNull android.widget.ImageView imageIcon,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout phoneInputLayout, @androidx.annotation.NonNull customView.TextViewRegular passErrorTv,
            @androidx.annotation.NonNull customView.TextViewSemiBold phoneLoginTitle, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout phoneNumberInputLayout,
            @androidx.annotation.NonNull customView.EditTextRegular passInputEt, @androidx.annotation.NonNull com.hbb20.CountryCodePicker countryCodePicker,
            @androidx.annotation.NonNull customView.EditTextRegular phoneNumberInputEt, @androidx.annotation.NonNull customView.EditTextRegular emailInputEt,
            @androidx.annotation.NonNull customView.TextViewRegular phoneErrorTv, @androidx.annotation.NonNull android.view.View dividerView,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout emailInputEtLayout) {
        this.rootView = rootView;
        this.loginBtn = loginBtn;
        this.firstLabelRegular = firstLabelRegular;
        this.signUpBtn = signUpBtn;
        this.emailErrorTv = emailErrorTv;
        this.boldSubtitle = boldSubtitle;
        this.passInputLayout = passInputLayout;
        this.progressbar = progressbar;
        this.backIv = backIv;
        this.emailLoginTitle = emailLoginTitle;
        this.forgetPassTv = forgetPassTv;
        this.loginButtonText = loginButtonText;
        this.imageIcon = imageIcon;
        this.phoneInputLayout = phoneInputLayout;
        this.passErrorTv = passErrorTv;
        this.phoneLoginTitle = phoneLoginTitle;
        this.phoneNumberInputLayout = phoneNumberInputLayout;
        this.passInputEt = passInputEt;
        this.countryCodePicker = countryCodePicker;
        this.phoneNumberInputEt = phoneNumberInputEt;
        this.emailInputEt = emailInputEt;
        this.phoneErrorTv = phoneErrorTv;
        this.dividerView = dividerView;
        this.emailInputEtLayout = emailInputEtLayout;
    }

    /**
     * Returns the root as a NestedScrollView, the type that bind cast it to.
     */
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Succeeds only when rootView is a NestedScrollView holding every id below among its
     * descendants. Otherwise it throws: a NullPointerException for the first missing id in
     * ascending order, or a ClassCastException from a type mismatch.
     */
    @androidx.annotation.NonNull
    public static PhoneVerifyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Kept outside the block so the throw below can read the id of the failed lookup.
        int id;
        // Every break in this labelled block lands on the throw below; only falling through all
        // checks reaches the return.
        missingId: {
            // Worked case: if the layout lacks both this view and the progress bar, the break here
            // leaves id at 2131362130, and the progress bar's id is never tried.
            id = 2131362130;
            android.widget.ImageView backIv = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = 2131362319;
            // The cast assumes the CountryCodePicker class; a different view class at this id
            // throws ClassCastException here, not the missing-view NullPointerException.
            com.hbb20.CountryCodePicker countryCodePicker = (com.hbb20.CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }
            id = 2131362322;
            customView.TextViewBold signUpBtn = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (signUpBtn == null) {
                break missingId;
            }
            id = 2131362387;
            customView.TextViewRegular firstLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (firstLabelRegular == null) {
                break missingId;
            }
            id = 2131362429;
            customView.TextViewRegular emailErrorTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (emailErrorTv == null) {
                break missingId;
            }
            id = 2131362432;
            customView.EditTextRegular emailInputEt = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (emailInputEt == null) {
                break missingId;
            }
            id = 2131362433;
            com.google.android.material.textfield.TextInputLayout emailInputEtLayout = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailInputEtLayout == null) {
                break missingId;
            }
            id = 2131362434;
            customView.TextViewSemiBold emailLoginTitle = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (emailLoginTitle == null) {
                break missingId;
            }
            id = 2131362499;
            customView.TextViewSemiBold forgetPassTv = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (forgetPassTv == null) {
                break missingId;
            }
            id = 2131362849;
            androidx.cardview.widget.CardView loginBtn = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }
            id = 2131362851;
            customView.TextViewBold boldSubtitle = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (boldSubtitle == null) {
                break missingId;
            }
            id = 2131362852;
            customView.TextViewSemiBold loginButtonText = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (loginButtonText == null) {
                break missingId;
            }
            id = 2131363061;
            customView.TextViewRegular passErrorTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (passErrorTv == null) {
                break missingId;
            }
            id = 2131363062;
            customView.EditTextRegular passInputEt = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (passInputEt == null) {
                break missingId;
            }
            id = 2131363063;
            // passInputLayout is a LinearLayout, unlike the TextInputLayout fields.
            android.widget.LinearLayout passInputLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (passInputLayout == null) {
                break missingId;
            }
            id = 2131363064;
            android.widget.ImageView imageIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }
            id = 2131363078;
            customView.TextViewRegular phoneErrorTv = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (phoneErrorTv == null) {
                break missingId;
            }
            id = 2131363081;
            // No cast, so any view class placed at this id passes.
            android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131363082;
            customView.TextViewSemiBold phoneLoginTitle = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginTitle == null) {
                break missingId;
            }
            id = 2131363084;
            customView.EditTextRegular phoneNumberInputEt = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInputEt == null) {
                break missingId;
            }
            id = 2131363085;
            com.google.android.material.textfield.TextInputLayout phoneInputLayout = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }
            id = 2131363086;
            androidx.constraintlayout.widget.ConstraintLayout phoneNumberInputLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInputLayout == null) {
                break missingId;
            }
            // This id value is the one used for loadingProgress in the other two bindings; here it
            // fills the progressbar field.
            id = 2131363132;
            android.widget.ProgressBar progressbar = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null; the NestedScrollView cast of
            // rootView is applied only here.
            return new PhoneVerifyBinding((NestedScrollView) rootView, loginBtn, firstLabelRegular,
                    signUpBtn, emailErrorTv, boldSubtitle, passInputLayout, progressbar,
                    backIv, emailLoginTitle, forgetPassTv, loginButtonText, imageIcon,
                    phoneInputLayout, passErrorTv, phoneLoginTitle, phoneNumberInputLayout,
                    passInputEt, countryCodePicker, phoneNumberInputEt, emailInputEt,
                    phoneErrorTv, dividerView, emailInputEtLayout);
        }
        // Converts the failed id to its resource name through rootView's Resources for the
        // message; an id they do not know makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A non-null parent is required whenever attachToParent is true, because addView is called on
     * it without a check.
     */
    @androidx.annotation.NonNull
    public static PhoneVerifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's NestedScrollView root, which bind
        // casts; with true, the inflater would return parent instead.
        View root = inflater.inflate(2131558531, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind fails the root stays added to parent.
            parent.addView(root);
        }
        // The returned binding's getRoot is the same view that was just inflated and, if
        // requested, attached.
        return bind(root);
    }

}
