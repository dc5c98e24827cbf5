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

/**
 * Binding for a form whose root is a NestedScrollView, holding twenty-two required child views.
 * Every field is final and set once in the private constructor. bind is the only caller, so a
 * constructed instance never holds a null view.
 */
public final class ScrollFormBinding {
    private final NestedScrollView rootView;
    public final ImageView headerImage;
    public final TextViewRegular firstLabel;
    public final EditTextRegular firstInput;
    public final LinearLayout firstSection;
    public final CardView card;
    public final TextViewRegular secondLabel;
    public final EditTextRegular secondInput;
    public final LinearLayout secondSection;
    public final ImageView secondImage;
    public final TextViewSemiBold secondTitle;
    public final TextViewRegular thirdLabel;
    public final TextViewBold thirdBold;
    public final TextViewRegular fourthLabel;
    public final TextViewRegular fifthLabel;
    public final TextViewRegular sixthLabel;
    public final TextViewRegular seventhLabel;
    public final EditTextRegular eighthInput;
    public final LinearLayout thirdSection;
    public final ImageView thirdImage;
    public final ProgressBar loadingBar;
    public final TextViewBold footerBold;
    public final TextViewRegular footerRegular;

    /**
     * Parameter order must match the call in bind. Many parameters share a type (TextViewRegular,
     * EditTextRegular, LinearLayout, ImageView), so swapping two would still compile and bind the
     * wrong view to a field.
     */
    private ScrollFormBinding(NestedScrollView rootView, ImageView headerImage, TextViewRegular firstLabel, EditTextRegular firstInput, LinearLayout firstSection, CardView card, TextViewRegular secondLabel, EditTextRegular secondInput, LinearLayout secondSection, ImageView secondImage, TextViewSemiBold secondTitle, TextViewRegular thirdLabel, TextViewBold thirdBold, TextViewRegular fourthLabel, TextViewRegular fifthLabel, TextViewRegular sixthLabel, TextViewRegular seventhLabel, EditTextRegular eighthInput, LinearLayout thirdSection, ImageView thirdImage, ProgressBar loadingBar, TextViewBold footerBold, TextViewRegular footerRegular) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.firstLabel = firstLabel;
        this.firstInput = firstInput;
        this.firstSection = firstSection;
        this.card = card;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.secondSection = secondSection;
        this.secondImage = secondImage;
        this.secondTitle = secondTitle;
        this.thirdLabel = thirdLabel;
        this.thirdBold = thirdBold;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthInput = eighthInput;
        this.thirdSection = thirdSection;
        this.thirdImage = thirdImage;
        this.loadingBar = loadingBar;
        this.footerBold = footerBold;
        this.footerRegular = footerRegular;
    }

    /**
     * Returns the scroll view root, which is the view to attach yourself when inflate was called
     * with attachToParent false.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The inflater is always given false, so parent is used only for layout parameters, and the
     * view is added here when attachToParent is true. That branch needs a non-null parent. With
     * false, parent may be null.
     */
    public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558545, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first view not found, so only one missing view
     * is reported even if several are absent. Every result is cast to its field type, and a view
     * of another class under an ID throws ClassCastException before the null check.
     */
    public static ScrollFormBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so the exception at the end names the view that
        // failed.
        id = 2131362130;
        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerImage != null) {
            id = 2131362273;
            TextViewRegular firstLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel != null) {
                id = 2131362274;
                EditTextRegular firstInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
                if (firstInput != null) {
                    id = 2131362275;
                    LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (firstSection != null) {
                        id = 2131362294;
                        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (card != null) {
                            id = 2131362298;
                            TextViewRegular secondLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                            if (secondLabel != null) {
                                id = 2131362299;
                                EditTextRegular secondInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
                                if (secondInput != null) {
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
                                                TextViewRegular thirdLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                if (thirdLabel != null) {
                                                    id = 2131362498;
                                                    TextViewBold thirdBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdBold != null) {
                                                        id = 2131363024;
                                                        TextViewRegular fourthLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                        if (fourthLabel != null) {
                                                            id = 2131363025;
                                                            TextViewRegular fifthLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                            if (fifthLabel != null) {
                                                                id = 2131363026;
                                                                TextViewRegular sixthLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                                if (sixthLabel != null) {
                                                                    id = 2131363027;
                                                                    TextViewRegular seventhLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                                    if (seventhLabel != null) {
                                                                        id = 2131363062;
                                                                        EditTextRegular eighthInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
                                                                        if (eighthInput != null) {
                                                                            id = 2131363063;
                                                                            LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (thirdSection != null) {
                                                                                id = 2131363064;
                                                                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (thirdImage != null) {
                                                                                    id = 2131363132;
                                                                                    ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (loadingBar != null) {
                                                                                        id = 2131363187;
                                                                                        TextViewBold footerBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (footerBold != null) {
                                                                                            id = 2131363766;
                                                                                            TextViewRegular footerRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (footerRegular != null) {
                                                                                                // The root is cast to NestedScrollView only after
                                                                                                // all twenty-two children were found. A root of
                                                                                                // another type fails here.
                                                                                                return new ScrollFormBinding((NestedScrollView) rootView, headerImage, firstLabel, firstInput, firstSection, card, secondLabel, secondInput, secondSection, secondImage, secondTitle, thirdLabel, thirdBold, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthInput, thirdSection, thirdImage, loadingBar, footerBold, footerRegular);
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
        // Reached only through a null lookup. The message turns id into its resource name rather
        // than showing the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
