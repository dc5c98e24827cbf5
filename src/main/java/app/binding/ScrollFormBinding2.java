/*
 * Binds the scroll_form layout, a NestedScrollView holding a long form of text fields, input
 * layouts, labels, a country code picker, a checkbox and a card. inflate() builds the tree and
 * hands the root to bind(). bind() runs 37 child lookups in a fixed order, either building one
 * binding that holds every view or throwing for the first missing one. Many field names differ
 * from the layout IDs they are bound to, so the bind() lookup and the field's comment decide which
 * view a field really holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances exist only through bind(), because the constructor is private. That keeps the rule
 * that every field is non-null.
 */
public final class ScrollFormBinding2 {
    /**
     * The NestedScrollView returned by getRoot(). bind() casts the passed root to this type.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Bound to R.id.check_box.
     */
    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextViewSemiBold titleText;

    @NonNull
    public final TextViewRegular subtitleText;

    @NonNull
    public final TextViewRegular labelText;

    /**
     * Holds the ImageView with ID R.id.icon_image.
     */
    @NonNull
    public final ImageView backIv;

    /**
     * Holds the TextViewRegular with ID R.id.description_text.
     */
    @NonNull
    public final TextViewRegular confirmPassErrorTv;

    /**
     * Holds the EditTextRegular with ID R.id.input_field.
     */
    @NonNull
    public final EditTextRegular confirmPassInputEt;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Holds the TextViewRegular with ID R.id.hint_text.
     */
    @NonNull
    public final TextViewRegular contains8CharacterTv;

    /**
     * Bound to R.id.country_code_picker. The layout must declare this as a com.hbb20
     * CountryCodePicker, or the generic lookup fails with a ClassCastException on assignment.
     */
    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final TextViewBold headingText;

    /**
     * Holds the TextViewRegular with ID R.id.value_text.
     */
    @NonNull
    public final TextViewRegular emailErrorTv;

    @NonNull
    public final TextViewRegular captionText;

    /**
     * Holds the EditTextRegular with ID R.id.phone_input.
     */
    @NonNull
    public final EditTextRegular emailInputEt;

    /**
     * Holds the TextInputLayout with ID R.id.phone_input_layout.
     */
    @NonNull
    public final TextInputLayout emailInputEtLayout;

    /**
     * Holds the TextViewSemiBold with ID R.id.section_title.
     */
    @NonNull
    public final TextViewSemiBold emailSignupTitle;

    /**
     * Holds the TextViewBold with ID R.id.amount_text.
     */
    @NonNull
    public final TextViewBold loginTv;

    /**
     * Holds the TextViewRegular with ID R.id.detail_text.
     */
    @NonNull
    public final TextViewRegular oneLowerLetterTv;

    /**
     * Holds the TextViewRegular with ID R.id.footer_text.
     */
    @NonNull
    public final TextViewRegular oneNumericDigitTv;

    /**
     * Holds the TextViewRegular with ID R.id.note_text.
     */
    @NonNull
    public final TextViewRegular oneSpecialCharTv;

    /**
     * Holds the TextViewRegular with ID R.id.action_text.
     */
    @NonNull
    public final TextViewRegular oneUpperLetterTv;

    /**
     * Holds the EditTextRegular with ID R.id.email_input.
     */
    @NonNull
    public final EditTextRegular passInputEt;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Bound to R.id.close_image.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * Holds the TextViewRegular with ID R.id.status_text.
     */
    @NonNull
    public final TextViewRegular phoneErrorTv;

    /**
     * Typed as a plain View, so any widget class with ID R.id.divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Holds the EditTextRegular with ID R.id.password_input.
     */
    @NonNull
    public final EditTextRegular phoneNumberInputEt;

    /**
     * Bound to R.id.password_layout.
     */
    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Holds the ConstraintLayout with ID R.id.form_container.
     */
    @NonNull
    public final ConstraintLayout phoneNumberInputLayout;

    /**
     * Holds the TextViewSemiBold with ID R.id.submit_label.
     */
    @NonNull
    public final TextViewSemiBold phoneSignupTitle;

    @NonNull
    public final TextViewSemiBold cancelLabel;

    /**
     * Bound to R.id.progress_bar.
     */
    @NonNull
    public final ProgressBar progressbar;

    /**
     * Holds the EditTextRegular with ID R.id.code_input.
     */
    @NonNull
    public final EditTextRegular referralInputEt;

    /**
     * Bound to R.id.code_layout.
     */
    @NonNull
    public final TextInputLayout codeLayout;

    /**
     * Holds the CardView with ID R.id.card_container.
     */
    @NonNull
    public final CardView signupBtn;

    /**
     * Bound to R.id.footer_label. This is the last lookup in bind(), so it is only checked after
     * every other child has been found.
     */
    @NonNull
    public final TextViewSemiBold footerLabel;

    /**
     * Only stores the references. It does no checks, so the non-null guarantee depends entirely on
     * bind() testing each lookup before calling it.
     */
    private ScrollFormBinding2(
            @NonNull NestedScrollView rootView,
            @NonNull MaterialCheckBox checkBox,
            @NonNull TextViewSemiBold titleText,
            @NonNull TextViewRegular subtitleText,
            @NonNull TextViewRegular labelText,
            @NonNull ImageView backIv,
            @NonNull TextViewRegular confirmPassErrorTv,
            @NonNull EditTextRegular confirmPassInputEt,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView arrowImage,
            @NonNull TextViewRegular contains8CharacterTv,
            @NonNull CountryCodePicker countryCodePicker,
            @NonNull TextViewBold headingText,
            @NonNull TextViewRegular emailErrorTv,
            @NonNull TextViewRegular captionText,
            @NonNull EditTextRegular emailInputEt,
            @NonNull TextInputLayout emailInputEtLayout,
            @NonNull TextViewSemiBold emailSignupTitle,
            @NonNull TextViewBold loginTv,
            @NonNull TextViewRegular oneLowerLetterTv,
            @NonNull TextViewRegular oneNumericDigitTv,
            @NonNull TextViewRegular oneSpecialCharTv,
            @NonNull TextViewRegular oneUpperLetterTv,
            @NonNull EditTextRegular passInputEt,
            @NonNull LinearLayout buttonContainer,
            @NonNull ImageView closeImage,
            @NonNull TextViewRegular phoneErrorTv,
            @NonNull View divider,
            @NonNull EditTextRegular phoneNumberInputEt,
            @NonNull TextInputLayout passwordLayout,
            @NonNull ConstraintLayout phoneNumberInputLayout,
            @NonNull TextViewSemiBold phoneSignupTitle,
            @NonNull TextViewSemiBold cancelLabel,
            @NonNull ProgressBar progressbar,
            @NonNull EditTextRegular referralInputEt,
            @NonNull TextInputLayout codeLayout,
            @NonNull CardView signupBtn,
            @NonNull TextViewSemiBold footerLabel) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.backIv = backIv;
        this.confirmPassErrorTv = confirmPassErrorTv;
        this.confirmPassInputEt = confirmPassInputEt;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.contains8CharacterTv = contains8CharacterTv;
        this.countryCodePicker = countryCodePicker;
        this.headingText = headingText;
        this.emailErrorTv = emailErrorTv;
        this.captionText = captionText;
        this.emailInputEt = emailInputEt;
        this.emailInputEtLayout = emailInputEtLayout;
        this.emailSignupTitle = emailSignupTitle;
        this.loginTv = loginTv;
        this.oneLowerLetterTv = oneLowerLetterTv;
        this.oneNumericDigitTv = oneNumericDigitTv;
        this.oneSpecialCharTv = oneSpecialCharTv;
        this.oneUpperLetterTv = oneUpperLetterTv;
        this.passInputEt = passInputEt;
        this.buttonContainer = buttonContainer;
        this.closeImage = closeImage;
        this.phoneErrorTv = phoneErrorTv;
        this.divider = divider;
        this.phoneNumberInputEt = phoneNumberInputEt;
        this.passwordLayout = passwordLayout;
        this.phoneNumberInputLayout = phoneNumberInputLayout;
        this.phoneSignupTitle = phoneSignupTitle;
        this.cancelLabel = cancelLabel;
        this.progressbar = progressbar;
        this.referralInputEt = referralInputEt;
        this.codeLayout = codeLayout;
        this.signupBtn = signupBtn;
        this.footerLabel = footerLabel;
    }

    /**
     * Returns the NestedScrollView that bind() received, which is the view to hand to
     * setContentView or to return from a fragment.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates scroll_form and returns its binding. If attachToParent is true, parent must be
     * non-null, because addView is then called on it.
     */
    @NonNull
    public static ScrollFormBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater's own attach flag is fixed at false, so this call yields the form's root.
        // Passing parent still lets the root's layout parameters be read against it.
        View root = inflater.inflate(R.layout.scroll_form, parent, false);
        // The view is added to parent only after inflation. This means bind() always receives the
        // form's own root, whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the children in a fixed order. The first null stops the walk, and the error names that
     * view. A layout that drops any of these IDs fails at runtime here, not when the code is
     * compiled.
     */
    @NonNull
    public static ScrollFormBinding2 bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. That is how the code after the nested
        // ifs knows which view was missing.
        int id;
        // First of 37 lookups. Changing the order changes which ID is reported when several views
        // are absent at once.
        id = R.id.check_box;
        MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.title_text;
            TextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.subtitle_text;
                TextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.label_text;
                    TextViewRegular labelText = ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        // The lookup for the backIv field uses R.id.icon_image. The layout entry
                        // to change for this field is icon_image.
                        id = R.id.icon_image;
                        ImageView backIv = ViewBindings.findChildViewById(rootView, id);
                        if (backIv != null) {
                            id = R.id.description_text;
                            TextViewRegular confirmPassErrorTv = ViewBindings.findChildViewById(rootView, id);
                            if (confirmPassErrorTv != null) {
                                id = R.id.input_field;
                                EditTextRegular confirmPassInputEt = ViewBindings.findChildViewById(rootView, id);
                                if (confirmPassInputEt != null) {
                                    id = R.id.content_layout;
                                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (contentLayout != null) {
                                        id = R.id.arrow_image;
                                        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                                        if (arrowImage != null) {
                                            id = R.id.hint_text;
                                            TextViewRegular contains8CharacterTv = ViewBindings.findChildViewById(rootView, id);
                                            if (contains8CharacterTv != null) {
                                                id = R.id.country_code_picker;
                                                CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
                                                if (countryCodePicker != null) {
                                                    id = R.id.heading_text;
                                                    TextViewBold headingText = ViewBindings.findChildViewById(rootView, id);
                                                    if (headingText != null) {
                                                        id = R.id.value_text;
                                                        TextViewRegular emailErrorTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (emailErrorTv != null) {
                                                            id = R.id.caption_text;
                                                            TextViewRegular captionText = ViewBindings.findChildViewById(rootView, id);
                                                            if (captionText != null) {
                                                                id = R.id.phone_input;
                                                                // The emailInputEt field is filled from
                                                                // R.id.phone_input. To change the view behind this
                                                                // field, edit phone_input in the layout.
                                                                EditTextRegular emailInputEt = ViewBindings.findChildViewById(rootView, id);
                                                                if (emailInputEt != null) {
                                                                    id = R.id.phone_input_layout;
                                                                    TextInputLayout emailInputEtLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (emailInputEtLayout != null) {
                                                                        id = R.id.section_title;
                                                                        TextViewSemiBold emailSignupTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (emailSignupTitle != null) {
                                                                            id = R.id.amount_text;
                                                                            TextViewBold loginTv = ViewBindings.findChildViewById(rootView, id);
                                                                            if (loginTv != null) {
                                                                                id = R.id.detail_text;
                                                                                TextViewRegular oneLowerLetterTv = ViewBindings.findChildViewById(rootView, id);
                                                                                if (oneLowerLetterTv != null) {
                                                                                    id = R.id.footer_text;
                                                                                    TextViewRegular oneNumericDigitTv = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (oneNumericDigitTv != null) {
                                                                                        id = R.id.note_text;
                                                                                        TextViewRegular oneSpecialCharTv = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (oneSpecialCharTv != null) {
                                                                                            id = R.id.action_text;
                                                                                            TextViewRegular oneUpperLetterTv = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (oneUpperLetterTv != null) {
                                                                                                id = R.id.email_input;
                                                                                                // The passInputEt field is filled from
                                                                                                // R.id.email_input.
                                                                                                EditTextRegular passInputEt = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (passInputEt != null) {
                                                                                                    id = R.id.button_container;
                                                                                                    LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (buttonContainer != null) {
                                                                                                        id = R.id.close_image;
                                                                                                        ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (closeImage != null) {
                                                                                                            id = R.id.status_text;
                                                                                                            TextViewRegular phoneErrorTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (phoneErrorTv != null) {
                                                                                                                id = R.id.divider;
                                                                                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (divider != null) {
                                                                                                                    id = R.id.password_input;
                                                                                                                    // The phoneNumberInputEt field is filled from
                                                                                                                    // R.id.password_input.
                                                                                                                    EditTextRegular phoneNumberInputEt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (phoneNumberInputEt != null) {
                                                                                                                        id = R.id.password_layout;
                                                                                                                        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (passwordLayout != null) {
                                                                                                                            id = R.id.form_container;
                                                                                                                            // The phoneNumberInputLayout field is filled from
                                                                                                                            // R.id.form_container, a ConstraintLayout, not a
                                                                                                                            // TextInputLayout.
                                                                                                                            ConstraintLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (phoneNumberInputLayout != null) {
                                                                                                                                id = R.id.submit_label;
                                                                                                                                TextViewSemiBold phoneSignupTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (phoneSignupTitle != null) {
                                                                                                                                    id = R.id.cancel_label;
                                                                                                                                    TextViewSemiBold cancelLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (cancelLabel != null) {
                                                                                                                                        id = R.id.progress_bar;
                                                                                                                                        ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (progressbar != null) {
                                                                                                                                            id = R.id.code_input;
                                                                                                                                            EditTextRegular referralInputEt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (referralInputEt != null) {
                                                                                                                                                id = R.id.code_layout;
                                                                                                                                                TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (codeLayout != null) {
                                                                                                                                                    id = R.id.card_container;
                                                                                                                                                    // The signupBtn field is a CardView with ID
                                                                                                                                                    // R.id.card_container, not a button widget.
                                                                                                                                                    CardView signupBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (signupBtn != null) {
                                                                                                                                                        id = R.id.footer_label;
                                                                                                                                                        TextViewSemiBold footerLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (footerLabel != null) {
                                                                                                                                                            // Only reached when every lookup above succeeded.
                                                                                                                                                            // The root cast then requires scroll_form's top view
                                                                                                                                                            // to be a NestedScrollView, or a ClassCastException
                                                                                                                                                            // is thrown here.
                                                                                                                                                            return new ScrollFormBinding2((NestedScrollView) rootView, checkBox, titleText,
                                                                                                                                                                    subtitleText, labelText, backIv, confirmPassErrorTv,
                                                                                                                                                                    confirmPassInputEt, contentLayout, arrowImage, contains8CharacterTv,
                                                                                                                                                                    countryCodePicker, headingText, emailErrorTv, captionText,
                                                                                                                                                                    emailInputEt, emailInputEtLayout, emailSignupTitle,
                                                                                                                                                                    loginTv, oneLowerLetterTv, oneNumericDigitTv, oneSpecialCharTv, oneUpperLetterTv,
                                                                                                                                                                    passInputEt, buttonContainer, closeImage, phoneErrorTv,
                                                                                                                                                                    divider, phoneNumberInputEt, passwordLayout, phoneNumberInputLayout,
                                                                                                                                                                    phoneSignupTitle, cancelLabel, progressbar, referralInputEt, codeLayout,
                                                                                                                                                                    signupBtn, footerLabel);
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
                        }
                    }
                }
            }
        }
        // Example: if every view up to status_text is found and R.id.divider is absent, the lookup
        // for divider returns null and id still equals R.id.divider. The message then ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
