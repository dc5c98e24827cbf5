/*
 * Exposes typed views of a scrollable form whose root is a NestedScrollView. It covers a code
 * input with its error text, password and confirm-password inputs with an error text,
 * contains8CharacterTv and the one*Tv text views, section containers with images, a confirm card,
 * a progress bar and a resend text. inflate builds the tree from a fixed layout resource and
 * optionally attaches it. bind resolves twenty-two child IDs in ascending order and throws, naming
 * the first missing one, unless all are found. Only bind constructs instances, so no field is
 * null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ScrollFormBinding {
    /**
     * A NestedScrollView; bind casts rootView to this type last, so a root of another type fails
     * only after every child lookup succeeds.
     */
    private final NestedScrollView rootView;
    /**
     * Its ID is also used for backButton in SwitchRowBinding2. Each binding searches only its own
     * tree, so the shared ID does not clash.
     */
    public final ImageView backIv;
    public final TextViewRegular codeErrorTv;
    public final EditTextRegular codeInputEt;
    public final LinearLayout firstSection;
    /**
     * Typed as CardView; the view at this ID must be a CardView or a subclass, or bind throws
     * ClassCastException.
     */
    public final CardView confirmBtn;
    public final TextViewRegular confirmPassErrorTv;
    public final EditTextRegular confirmPassInputEt;
    public final LinearLayout secondSection;
    public final ImageView secondImage;
    public final TextViewSemiBold secondTitle;
    /**
     * contains8CharacterTv and the four one*Tv fields are five separate TextViewRegular views.
     * Each is required, so dropping any one from the layout makes bind throw instead of leaving a
     * null field.
     */
    public final TextViewRegular contains8CharacterTv;
    public final TextViewBold thirdBold;
    public final TextViewRegular oneLowerLetterTv;
    public final TextViewRegular oneNumericDigitTv;
    public final TextViewRegular oneSpecialCharTv;
    public final TextViewRegular oneUpperLetterTv;
    /**
     * passInputEt and confirmPassInputEt are separate views at different IDs; bind does not relate
     * them and only requires that both exist.
     */
    public final EditTextRegular passInputEt;
    public final LinearLayout thirdSection;
    public final ImageView thirdImage;
    public final ProgressBar progressbar;
    public final TextViewBold resendCodeTv;
    /**
     * Last in the chain, with the highest ID; its null check is reached only after all twenty-one
     * earlier views were found.
     */
    public final TextViewRegular footerRegular;

    /**
     * Private; only bind calls it, passing the root and then the twenty-two found views in field
     * order.
     */
    private ScrollFormBinding(NestedScrollView rootView, ImageView backIv, TextViewRegular codeErrorTv, EditTextRegular codeInputEt, LinearLayout firstSection, CardView confirmBtn, TextViewRegular confirmPassErrorTv, EditTextRegular confirmPassInputEt, LinearLayout secondSection, ImageView secondImage, TextViewSemiBold secondTitle, TextViewRegular contains8CharacterTv, TextViewBold thirdBold, TextViewRegular oneLowerLetterTv, TextViewRegular oneNumericDigitTv, TextViewRegular oneSpecialCharTv, TextViewRegular oneUpperLetterTv, EditTextRegular passInputEt, LinearLayout thirdSection, ImageView thirdImage, ProgressBar progressbar, TextViewBold resendCodeTv, TextViewRegular footerRegular) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.codeErrorTv = codeErrorTv;
        this.codeInputEt = codeInputEt;
        this.firstSection = firstSection;
        this.confirmBtn = confirmBtn;
        this.confirmPassErrorTv = confirmPassErrorTv;
        this.confirmPassInputEt = confirmPassInputEt;
        this.secondSection = secondSection;
        this.secondImage = secondImage;
        this.secondTitle = secondTitle;
        this.contains8CharacterTv = contains8CharacterTv;
        this.thirdBold = thirdBold;
        this.oneLowerLetterTv = oneLowerLetterTv;
        this.oneNumericDigitTv = oneNumericDigitTv;
        this.oneSpecialCharTv = oneSpecialCharTv;
        this.oneUpperLetterTv = oneUpperLetterTv;
        this.passInputEt = passInputEt;
        this.thirdSection = thirdSection;
        this.thirdImage = thirdImage;
        this.progressbar = progressbar;
        this.resendCodeTv = resendCodeTv;
        this.footerRegular = footerRegular;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     * With false, parent only informs the inflater's layout params and may be null.
     */
    public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558545, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in ascending ID order, so when several views are missing the exception names the
     * one with the smallest ID. Example: if both codeInputEt (2131362274) and passInputEt
     * (2131363062) are absent, the chain stops at codeInputEt and passInputEt is never searched.
     */
    public static ScrollFormBinding bind(View rootView) {
        // Overwritten before each lookup so the throw at the end reports the ID whose lookup
        // returned null.
        int id;
        id = 2131362130;
        // Returns null rather than throwing when the ID is absent. A non-ViewGroup root also
        // yields null here, so such a root is reported as a missing backIv.
        ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backIv != null) {
            id = 2131362273;
            TextViewRegular codeErrorTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (codeErrorTv != null) {
                id = 2131362274;
                EditTextRegular codeInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
                if (codeInputEt != null) {
                    id = 2131362275;
                    LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (firstSection != null) {
                        id = 2131362294;
                        // A match at this ID that is not a CardView makes the cast throw
                        // ClassCastException, which escapes bind in place of the missing-view
                        // exception.
                        CardView confirmBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (confirmBtn != null) {
                            id = 2131362298;
                            TextViewRegular confirmPassErrorTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                            if (confirmPassErrorTv != null) {
                                id = 2131362299;
                                EditTextRegular confirmPassInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
                                if (confirmPassInputEt != null) {
                                    id = 2131362300;
                                    LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (secondSection != null) {
                                        id = 2131362301;
                                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (secondImage != null) {
                                            id = 2131362302;
                                            TextViewSemiBold secondTitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
                                            if (secondTitle != null) {
                                                id = 2131362308;
                                                TextViewRegular contains8CharacterTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                if (contains8CharacterTv != null) {
                                                    id = 2131362498;
                                                    TextViewBold thirdBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdBold != null) {
                                                        id = 2131363024;
                                                        TextViewRegular oneLowerLetterTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                        if (oneLowerLetterTv != null) {
                                                            id = 2131363025;
                                                            TextViewRegular oneNumericDigitTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                            if (oneNumericDigitTv != null) {
                                                                id = 2131363026;
                                                                TextViewRegular oneSpecialCharTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                                if (oneSpecialCharTv != null) {
                                                                    id = 2131363027;
                                                                    TextViewRegular oneUpperLetterTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                                    if (oneUpperLetterTv != null) {
                                                                        id = 2131363062;
                                                                        EditTextRegular passInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
                                                                        if (passInputEt != null) {
                                                                            id = 2131363063;
                                                                            LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (thirdSection != null) {
                                                                                id = 2131363064;
                                                                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (thirdImage != null) {
                                                                                    id = 2131363132;
                                                                                    // The search stays within this tree, so the ID
                                                                                    // shared with RelativeFormBinding's progress bar
                                                                                    // finds only this layout's view.
                                                                                    ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (progressbar != null) {
                                                                                        id = 2131363187;
                                                                                        TextViewBold resendCodeTv = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (resendCodeTv != null) {
                                                                                            id = 2131363766;
                                                                                            TextViewRegular footerRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (footerRegular != null) {
                                                                                                // Reached only when all twenty-two lookups succeed;
                                                                                                // the NestedScrollView cast of rootView happens
                                                                                                // here, after every search.
                                                                                                return new ScrollFormBinding((NestedScrollView) rootView, backIv, codeErrorTv, codeInputEt, firstSection, confirmBtn, confirmPassErrorTv, confirmPassInputEt, secondSection, secondImage, secondTitle, contains8CharacterTv, thirdBold, oneLowerLetterTv, oneNumericDigitTv, oneSpecialCharTv, oneUpperLetterTv, passInputEt, thirdSection, thirdImage, progressbar, resendCodeTv, footerRegular);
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
        // Example: if only resendCodeTv is missing, id is 2131363187 at this point and the message
        // carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
