/*
 * Wraps an inflated list item layout whose root is a ConstraintLayout and holds one final
 * reference to each of its 37 child views, each found once by resource id. Callers either use
 * inflate, which inflates the layout and hands the result to bind, or call bind directly on a
 * hierarchy they already have. bind resolves every id before it constructs anything, so an
 * instance exists only when all lookups succeeded. The first absent id aborts with an exception
 * built by missingId that names that id. All fields are final, so each one keeps pointing at the
 * same view for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Provides typed access to every view defined in the list item layout.
 */
public final class CardListItemBinding {

    /**
     * Root view of the list layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of three ConstraintLayouts here, counting the private root. Like the other fields, it is
     * set only from a lookup in bind that throws when the view is absent.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout sectionLayout;

    @NonNull
    public final TextViewSemiBold cancelBtn;

    @NonNull
    public final TextViewSemiBold subtitleBold;

    @NonNull
    public final TextViewSemiBold confirmBtn;

    @NonNull
    public final TextViewSemiBold headingBold;

    @NonNull
    public final TextViewRegular bodyRegular;

    @NonNull
    public final TextViewSemiBold labelBold;

    @NonNull
    public final TextViewSemiBold metaBold;

    @NonNull
    public final TextViewRegular metaRegular;

    @NonNull
    public final TextViewSemiBold tagBold;

    @NonNull
    public final TextViewSemiBold badgeBold;

    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextViewSemiBold nameBold;

    @NonNull
    public final TextViewRegular roleRegular;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final TextViewSemiBold ownerBold;

    @NonNull
    public final TextViewRegular actionRegular;

    public final TextViewSemiBold closingBold;

    @NonNull
    public final TextViewSemiBold finalBold;

    @NonNull
    public final TextViewRegular dateRegular;

    @NonNull
    public final TextViewSemiBold amountBold;

    @NonNull
    public final TextViewSemiBold statusBold;

    @NonNull
    public final TextViewBold amountInfoBold;

    @NonNull
    public final TextViewRegular noteRegular;

    @NonNull
    public final TextViewRegular captionRegular;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextViewSemiBold memberBold;

    @NonNull
    public final TextViewSemiBold ownerInfoBold;

    /**
     * The seven CardView fields are separate lookups, each with its own id. The numeric word in
     * each name matches the order in which bind looks them up.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardFour;

    @NonNull
    public final CardView cardFive;

    @NonNull
    public final CardView cardSix;

    @NonNull
    public final CardView cardSeven;


    /**
     * Parameters follow the order of the lookups in bind, not the order in which the fields are
     * declared. Many parameters share the type TextViewSemiBold, so swapping two arguments still
     * compiles and silently binds a field to the wrong view. The constructor is private, so bind
     * is the only way to get an instance.
     */
    private CardListItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextViewSemiBold cancelBtn,
            @NonNull CardView cardOne,
            @NonNull TextViewSemiBold subtitleBold,
            @NonNull TextViewSemiBold confirmBtn,
            @NonNull ConstraintLayout sectionLayout,
            @NonNull CardView cardTwo,
            @NonNull TextViewSemiBold headingBold,
            @NonNull TextViewRegular bodyRegular,
            @NonNull TextViewSemiBold labelBold,
            @NonNull CardView cardThree,
            @NonNull TextViewSemiBold metaBold,
            @NonNull TextViewRegular metaRegular,
            @NonNull TextViewSemiBold tagBold,
            @NonNull TextViewSemiBold badgeBold,
            @NonNull AppCompatCheckBox selectCheckBox,
            @NonNull ImageButton menuButton,
            @NonNull CardView cardFour,
            @NonNull TextViewSemiBold nameBold,
            @NonNull TextViewRegular dateRegular,
            @NonNull TextViewSemiBold amountBold,
            @NonNull View dividerView,
            @NonNull TextViewRegular noteRegular,
            @NonNull ProgressBar progressbar,
            @NonNull CardView cardFive,
            @NonNull TextViewRegular captionRegular,
            @NonNull TextViewSemiBold statusBold,
            @NonNull TextViewBold amountInfoBold,
            @NonNull ConstraintLayout infoLayout,
            @NonNull CardView cardSix,
            @NonNull TextViewSemiBold memberBold,
            @NonNull TextViewRegular roleRegular,
            @NonNull TextViewSemiBold ownerInfoBold,
            @NonNull CardView cardSeven,
            @NonNull TextViewSemiBold ownerBold,
            @NonNull TextViewRegular actionRegular,
            @NonNull TextViewSemiBold closingBold,
            @NonNull TextViewSemiBold finalBold

    ) {
        // These are the only assignments to each field; the final modifier stops any later change.
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cardOne = cardOne;
        this.subtitleBold = subtitleBold;
        this.confirmBtn = confirmBtn;
        this.sectionLayout = sectionLayout;
        this.cardTwo = cardTwo;
        this.headingBold = headingBold;
        this.bodyRegular = bodyRegular;
        this.labelBold = labelBold;
        this.cardThree = cardThree;
        this.metaBold = metaBold;
        this.metaRegular = metaRegular;
        this.tagBold = tagBold;
        this.badgeBold = badgeBold;
        this.selectCheckBox = selectCheckBox;
        this.menuButton = menuButton;
        this.cardFour = cardFour;
        this.nameBold = nameBold;
        this.dateRegular = dateRegular;
        this.amountBold = amountBold;
        this.dividerView = dividerView;
        this.noteRegular = noteRegular;
        this.progressbar = progressbar;
        this.cardFive = cardFive;
        this.captionRegular = captionRegular;
        this.statusBold = statusBold;
        this.amountInfoBold = amountInfoBold;
        this.infoLayout = infoLayout;
        this.cardSix = cardSix;
        this.memberBold = memberBold;
        this.roleRegular = roleRegular;
        this.ownerInfoBold = ownerInfoBold;
        this.cardSeven = cardSeven;
        this.ownerBold = ownerBold;
        this.actionRegular = actionRegular;
        this.closingBold = closingBold;
        this.finalBold = finalBold;
    }

    /**
     * Returns the same view that bind received, typed as ConstraintLayout. This is the view to
     * attach or display; the public fields are its descendants.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a newly created binding.
     */
    @NonNull
    public static CardListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach set to false even when the caller wants to attach. The inflater can
        // still use parent to build layout params, while this method performs the attach itself.
        // Passing true here would make inflate return parent instead of the item view, and bind
        // would then search the wrong root.
        View view = inflater.inflate(2131558496, parent, false);
        // Attaching needs a non-null parent. With a null parent, only attachToParent false is
        // usable.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so the returned binding refers to the inflated item view and
        // not to parent.
        return bind(view);
    }

    /**
     * Binds an existing inflated view and returns a new binding.
     */
    @NonNull
    public static CardListItemBinding bind(@NonNull View rootView) {
        // A single reused variable holds the id currently being looked up, so each failure branch
        // reports exactly the id that was missing.
        int id;

        // Lookups run in ascending id order. The first absent view throws and the later ids are
        // not checked, so a layout with several missing ids reports only the first one. A view
        // whose class does not match the cast fails with ClassCastException instead of the
        // missing-id exception.
        id = 2131362221;
        // ViewBindings.findChildViewById searches the views below the root, not the root itself,
        // and returns null when nothing matches; the null check below depends on that.
        TextViewSemiBold cancelBtn = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (cancelBtn == null) {
            throw missingId(rootView, id);
        }

        id = 2131362251;
        CardView cardOne = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardOne == null) {
            throw missingId(rootView, id);
        }

        id = 2131362252;
        TextViewSemiBold subtitleBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (subtitleBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362294;
        TextViewSemiBold confirmBtn = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (confirmBtn == null) {
            throw missingId(rootView, id);
        }

        id = 2131362512;
        ConstraintLayout sectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (sectionLayout == null) {
            throw missingId(rootView, id);
        }

        id = 2131362513;
        CardView cardTwo = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardTwo == null) {
            throw missingId(rootView, id);
        }

        id = 2131362514;
        TextViewSemiBold headingBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (headingBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362515;
        TextViewRegular bodyRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (bodyRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131362516;
        TextViewSemiBold labelBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (labelBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362517;
        CardView cardThree = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardThree == null) {
            throw missingId(rootView, id);
        }

        id = 2131362518;
        TextViewSemiBold metaBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (metaBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362519;
        TextViewRegular metaRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (metaRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131362520;
        TextViewSemiBold tagBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (tagBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362521;
        TextViewSemiBold badgeBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (badgeBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362621;
        AppCompatCheckBox selectCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (selectCheckBox == null) {
            throw missingId(rootView, id);
        }

        id = 2131362672;
        ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (menuButton == null) {
            throw missingId(rootView, id);
        }

        id = 2131362881;
        CardView cardFour = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardFour == null) {
            throw missingId(rootView, id);
        }

        id = 2131362882;
        TextViewSemiBold nameBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (nameBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131362886;
        TextViewRegular dateRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (dateRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131362887;
        TextViewSemiBold amountBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (amountBold == null) {
            throw missingId(rootView, id);
        }

        // Kept as a plain View with no cast, so a view of any class with this id is accepted.
        id = 2131362927;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw missingId(rootView, id);
        }

        id = 2131363003;
        TextViewRegular noteRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (noteRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363132;
        ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressbar == null) {
            throw missingId(rootView, id);
        }

        id = 2131363194;
        CardView cardFive = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardFive == null) {
            throw missingId(rootView, id);
        }

        id = 2131363195;
        TextViewRegular captionRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (captionRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363415;
        TextViewSemiBold statusBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (statusBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363495;
        // This is the only TextViewBold in the layout. A TextViewSemiBold at this id would fail
        // the cast, because the two are separate types.
        TextViewBold amountInfoBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (amountInfoBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363499;
        ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (infoLayout == null) {
            throw missingId(rootView, id);
        }

        id = 2131363500;
        CardView cardSix = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardSix == null) {
            throw missingId(rootView, id);
        }

        id = 2131363501;
        TextViewSemiBold memberBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (memberBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363502;
        TextViewRegular roleRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (roleRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363503;
        TextViewSemiBold ownerInfoBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (ownerInfoBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363504;
        CardView cardSeven = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardSeven == null) {
            throw missingId(rootView, id);

        }
        id = 2131363505;
        TextViewSemiBold ownerBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (ownerBold == null) {
            throw missingId(rootView, id);
        }

        id = 2131363506;
        TextViewRegular actionRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
        if (actionRegular == null) {
            throw missingId(rootView, id);
        }

        id = 2131363507;
        TextViewSemiBold closingBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (closingBold == null) {
            throw missingId(rootView, id);
        }

        // This is the last lookup. Adding a view to the layout means adding a block like this one,
        // plus a field, a constructor parameter and an argument, all in matching positions.
        id = 2131363508;
        TextViewSemiBold finalBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (finalBold == null) {
            throw missingId(rootView, id);
        }

        // The root is cast only after every child lookup has succeeded. A root that is not a
        // ConstraintLayout therefore throws ClassCastException at this point, not earlier.
        // Arguments must stay in the constructor's parameter order.
        return new CardListItemBinding(
                (ConstraintLayout) rootView,
                cancelBtn,
                cardOne,
                subtitleBold,
                confirmBtn,
                sectionLayout,
                cardTwo,
                headingBold,
                bodyRegular,
                labelBold,
                cardThree,
                metaBold,
                metaRegular,
                tagBold,
                badgeBold,
                selectCheckBox,
                menuButton,
                cardFour,
                nameBold,
                dateRegular,
                amountBold,
                dividerView,
                noteRegular,
                progressbar,
                cardFive,
                captionRegular,
                statusBold,
                amountInfoBold,
                infoLayout,
                cardSix,
                memberBold,
                roleRegular,
                ownerInfoBold,
                cardSeven,
                ownerBold,
                actionRegular,
                closingBold,
                finalBold
        );
    }

    /**
     * Creates a descriptive exception for a missing view.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For an id that the root's resources do not know, it throws Resources.NotFoundException,
        // which then takes the place of this exception.
        String name = rootView.getResources().getResourceName(id);
        // The exception is returned rather than thrown, so callers write throw missingId(...) and
        // the compiler can see that the branch ends there.
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
