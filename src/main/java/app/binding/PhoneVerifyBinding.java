package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of one layout whose root is a NestedScrollView. Only bind
 * constructs it, after checking every required view, so each public field is non-null.
 */
public final class PhoneVerifyBinding {
    /**
     * Private and read through getRoot; it is the view given to bind, cast to NestedScrollView.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardContainer;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular firstLabelRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewBold boldHeading;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular regularCaption;

    @androidx.annotation.NonNull
    public final customView.TextViewBold boldSubtitle;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearContainer;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingProgress;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIcon;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold firstLabelSemiBold;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold semiBoldCaption;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold semiBoldHint;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLogo;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular secondLabelRegular;

    @androidx.annotation.NonNull
    public final customView.TextViewSemiBold secondLabelSemiBold;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Each text field and its TextInputLayout are separate fields, each looked up by its own id.
     */
    @androidx.annotation.NonNull
    public final customView.EditTextRegular codeInputEditText;

    @androidx.annotation.NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;

    @androidx.annotation.NonNull
    public final customView.EditTextRegular phoneInputEditText;

    @androidx.annotation.NonNull
    public final customView.EditTextRegular emailInputEditText;

    @androidx.annotation.NonNull
    public final customView.TextViewRegular regularHint;

    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;

    /**
     * Private so an instance cannot skip the checks in bind. Several parameters share a type, so
     * this order must match the call in bind exactly; a swap would still compile.
     */
    private PhoneVerifyBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cardContainer, @androidx.annotation.NonNull customView.TextViewRegular firstLabelRegular,
            @androidx.annotation.NonNull customView.TextViewBold boldHeading, @androidx.annotation.NonNull customView.TextViewRegular regularCaption,
            @androidx.annotation.NonNull customView.TextViewBold boldSubtitle, @androidx.annotation.NonNull android.widget.LinearLayout linearContainer,
            @androidx.annotation.NonNull android.widget.ProgressBar loadingProgress, @androidx.annotation.NonNull android.widget.ImageView imageIcon,
            @androidx.annotation.NonNull customView.TextViewSemiBold firstLabelSemiBold, @androidx.annotation.NonNull customView.TextViewSemiBold semiBoldCaption,
            @androidx.annotation.NonNull customView.TextViewSemiBold semiBoldHint, @androidx.annotation.NonNull android.widget.ImageView imageLogo,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout phoneInputLayout, @androidx.annotation.NonNull customView.TextViewRegular secondLabelRegular,
            @androidx.annotation.NonNull customView.TextViewSemiBold secondLabelSemiBold, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            @androidx.annotation.NonNull customView.EditTextRegular codeInputEditText, @androidx.annotation.NonNull com.hbb20.CountryCodePicker countryCodePicker,
            @androidx.annotation.NonNull customView.EditTextRegular phoneInputEditText, @androidx.annotation.NonNull customView.EditTextRegular emailInputEditText,
            @androidx.annotation.NonNull customView.TextViewRegular regularHint, @androidx.annotation.NonNull android.view.View dividerView,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout emailInputLayout) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.firstLabelRegular = firstLabelRegular;
        this.boldHeading = boldHeading;
        this.regularCaption = regularCaption;
        this.boldSubtitle = boldSubtitle;
        this.linearContainer = linearContainer;
        this.loadingProgress = loadingProgress;
        this.imageIcon = imageIcon;
        this.firstLabelSemiBold = firstLabelSemiBold;
        this.semiBoldCaption = semiBoldCaption;
        this.semiBoldHint = semiBoldHint;
        this.imageLogo = imageLogo;
        this.phoneInputLayout = phoneInputLayout;
        this.secondLabelRegular = secondLabelRegular;
        this.secondLabelSemiBold = secondLabelSemiBold;
        this.contentLayout = contentLayout;
        this.codeInputEditText = codeInputEditText;
        this.countryCodePicker = countryCodePicker;
        this.phoneInputEditText = phoneInputEditText;
        this.emailInputEditText = emailInputEditText;
        this.regularHint = regularHint;
        this.dividerView = dividerView;
        this.emailInputLayout = emailInputLayout;
    }

    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Finds each required view under rootView by resource id and throws on the first one absent.
     * rootView must be a NestedScrollView, or the final cast throws ClassCastException after all
     * lookups succeed.
     */
    @androidx.annotation.NonNull
    public static PhoneVerifyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Set before every lookup, so after a break it holds the id of the view that was missing.
        int id;
        // Any break jumps past the return to the exception below. Lookups go in ascending id
        // order, so the lowest missing id is the one reported.
        missingId: {
            id = 2131362130;
            android.widget.ImageView imageIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }
            id = 2131362319;
            // The cast requires this exact picker class; any other view class under this id throws
            // ClassCastException rather than the missing-view message.
            com.hbb20.CountryCodePicker countryCodePicker = (com.hbb20.CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }
            id = 2131362322;
            customView.TextViewBold boldHeading = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (boldHeading == null) {
                break missingId;
            }
            id = 2131362387;
            customView.TextViewRegular firstLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (firstLabelRegular == null) {
                break missingId;
            }
            id = 2131362429;
            customView.TextViewRegular regularCaption = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (regularCaption == null) {
                break missingId;
            }
            id = 2131362432;
            customView.EditTextRegular emailInputEditText = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (emailInputEditText == null) {
                break missingId;
            }
            id = 2131362433;
            com.google.android.material.textfield.TextInputLayout emailInputLayout = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }
            id = 2131362434;
            customView.TextViewSemiBold firstLabelSemiBold = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (firstLabelSemiBold == null) {
                break missingId;
            }
            id = 2131362499;
            customView.TextViewSemiBold semiBoldCaption = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (semiBoldCaption == null) {
                break missingId;
            }
            id = 2131362849;
            androidx.cardview.widget.CardView cardContainer = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = 2131362851;
            customView.TextViewBold boldSubtitle = (customView.TextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (boldSubtitle == null) {
                break missingId;
            }
            id = 2131362852;
            customView.TextViewSemiBold semiBoldHint = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (semiBoldHint == null) {
                break missingId;
            }
            id = 2131363061;
            customView.TextViewRegular secondLabelRegular = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (secondLabelRegular == null) {
                break missingId;
            }
            id = 2131363062;
            customView.EditTextRegular codeInputEditText = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (codeInputEditText == null) {
                break missingId;
            }
            id = 2131363063;
            android.widget.LinearLayout linearContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }
            id = 2131363064;
            android.widget.ImageView imageLogo = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }
            id = 2131363078;
            customView.TextViewRegular regularHint = (customView.TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (regularHint == null) {
                break missingId;
            }
            id = 2131363081;
            // Kept as a plain View, so any view class under this id passes.
            android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = 2131363082;
            customView.TextViewSemiBold secondLabelSemiBold = (customView.TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
            if (secondLabelSemiBold == null) {
                break missingId;
            }
            id = 2131363084;
            customView.EditTextRegular phoneInputEditText = (customView.EditTextRegular) ViewBindings.findChildViewById(rootView, id);
            if (phoneInputEditText == null) {
                break missingId;
            }
            id = 2131363085;
            com.google.android.material.textfield.TextInputLayout phoneInputLayout = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }
            id = 2131363086;
            androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The same id is looked up for the progress bar in the other two bindings, so all
            // three layouts share this resource name.
            id = 2131363132;
            android.widget.ProgressBar loadingProgress = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // Every argument was null-checked above, which keeps the NonNull annotations on the
            // constructor true.
            return new PhoneVerifyBinding((NestedScrollView) rootView, cardContainer, firstLabelRegular,
                    boldHeading, regularCaption, boldSubtitle, linearContainer, loadingProgress,
                    imageIcon, firstLabelSemiBold, semiBoldCaption, semiBoldHint, imageLogo,
                    phoneInputLayout, secondLabelRegular, secondLabelSemiBold, contentLayout,
                    codeInputEditText, countryCodePicker, phoneInputEditText, emailInputEditText,
                    regularHint, dividerView, emailInputLayout);
        }
        // Maps the numeric id to its package:type/name form for the message. An id absent from
        // these resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // bind reports a missing view by throwing, never by returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PhoneVerifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root, not parent, which is what
        // bind expects. parent still supplies the layout params for that root.
        View root = inflater.inflate(2131558531, parent, false);
        // The root is attached manually as the last child of parent. When attachToParent is true,
        // parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
