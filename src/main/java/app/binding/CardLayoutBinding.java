/*
 * Gives callers direct, typed references to the views of one card layout, so they do not have to
 * look views up by ID again and again. The inflate method builds the view tree from a layout
 * resource, can attach it to a parent, and then passes the new root to bind. The bind method finds
 * each required descendant by ID, casts it to its expected class, and wraps the overlay subtree in
 * its own OverlayBinding. It then passes everything to the private constructor, which only stores
 * the references. If any required view is absent, bind throws NullPointerException naming that
 * view's resource, so a half-filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * The class is final and its constructor is private, so the static bind method is the only way to
 * create an instance. Each instance comes from a bind call in which every lookup returned a
 * non-null view.
 */
public final class CardLayoutBinding {
    /**
     * The root is kept private and typed as CardView because bind casts the root view to that
     * class before constructing. Callers reach it only through getRoot, which returns this same
     * reference each time.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextViewBold primaryTitle;

    @NonNull
    public final TextViewBold secondaryTitle;

    @NonNull
    public final TextViewRegular label1;

    @NonNull
    public final TextViewRegular label2;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextViewSemiBold subtitle1;

    @NonNull
    public final RecyclerView list1;

    @NonNull
    public final TextViewRegular caption1;

    @NonNull
    public final TextViewBold heading1;

    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final RecyclerView list2;

    @NonNull
    public final TextViewBold heading2;

    @NonNull
    public final TextViewSemiBold subtitle2;

    @NonNull
    public final TextViewBold heading3;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final EditTextRegular input1;

    @NonNull
    public final EditTextRegular input2;

    @NonNull
    public final EditTextRegular input3;

    @NonNull
    public final EditTextRegular input4;

    @NonNull
    public final EditTextRegular input5;

    /**
     * This field holds a nested binding object, not a view. The overlay's own children are reached
     * through its members, and the overlay root that bind found is not stored here separately.
     */
    @NonNull
    public final OverlayBinding headerBinding;

    /**
     * Barrier and, further down, Guideline are ConstraintLayout helper views. They do not draw
     * anything themselves, but bind looks them up and null-checks them like any other view.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * The divider fields are typed as plain View because bind stores them without a cast. Any view
     * class under these IDs is therefore accepted, whereas the other fields fail with
     * ClassCastException if the class does not match.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextViewSemiBold subtitle3;

    @NonNull
    public final TextViewRegular caption2;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextViewBold heading4;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final TextViewBold heading5;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextViewRegular caption3;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final ImageView icon8;

    @NonNull
    public final ImageView icon9;

    @NonNull
    public final ImageView icon10;

    @NonNull
    public final TextViewSemiBold subtitle4;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout constraintContainer1;

    @NonNull
    public final LinearLayout container3;

    @NonNull
    public final LinearLayout container4;

    @NonNull
    public final LinearLayout container5;

    @NonNull
    public final TextViewRegular caption4;

    @NonNull
    public final TextViewRegular caption5;

    @NonNull
    public final TextViewSemiBold subtitle5;

    @NonNull
    public final LinearLayout container6;

    @NonNull
    public final TextViewRegular caption6;

    @NonNull
    public final TextViewSemiBold subtitle6;

    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final TextViewRegular caption7;

    @NonNull
    public final TextViewRegular caption8;

    @NonNull
    public final TextViewRegular caption9;

    @NonNull
    public final RecyclerView list3;

    @NonNull
    public final TextViewRegular caption10;

    @NonNull
    public final TextViewRegular caption11;

    @NonNull
    public final LinearLayout container7;

    @NonNull
    public final LinearLayout container8;

    @NonNull
    public final ConstraintLayout constraintContainer2;

    @NonNull
    public final ImageView icon11;

    @NonNull
    public final ImageView icon12;

    @NonNull
    public final TextViewRegular caption12;

    @NonNull
    public final TextViewSemiBold subtitle7;

    @NonNull
    public final TextViewRegular caption13;

    @NonNull
    public final TextViewSemiBold subtitle8;

    @NonNull
    public final ProgressBar progress2;

    @NonNull
    public final AppCompatSpinner spinner1;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ImageView icon13;

    @NonNull
    public final ImageView icon14;

    @NonNull
    public final LinearLayout container9;

    @NonNull
    public final TextViewRegular caption14;

    @NonNull
    public final TextViewRegular caption15;

    @NonNull
    public final AppCompatSpinner spinner2;

    @NonNull
    public final LinearLayout container10;

    @NonNull
    public final LinearLayout container11;

    @NonNull
    public final TextViewRegular caption16;

    @NonNull
    public final TextViewRegular caption17;

    @NonNull
    public final TextViewRegular caption18;

    @NonNull
    public final TextViewRegular caption19;

    @NonNull
    public final TextViewRegular caption20;

    private CardLayoutBinding(
            @NonNull CardView rootView,
            @NonNull TextViewBold primaryTitle,
            @NonNull TextViewBold secondaryTitle,
            @NonNull TextViewRegular label1,
            @NonNull TextViewRegular label2,
            @NonNull ImageView icon1,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextViewSemiBold subtitle1,
            @NonNull RecyclerView list1,
            @NonNull TextViewRegular caption1,
            @NonNull TextViewBold heading1,
            @NonNull LinearLayout container1,
            @NonNull RecyclerView list2,
            @NonNull TextViewBold heading2,
            @NonNull TextViewSemiBold subtitle2,
            @NonNull TextViewBold heading3,
            @NonNull ImageView icon2,
            @NonNull EditTextRegular input1,
            @NonNull EditTextRegular input2,
            @NonNull EditTextRegular input3,
            @NonNull EditTextRegular input4,
            @NonNull EditTextRegular input5,
            @NonNull OverlayBinding headerBinding,
            @NonNull Barrier barrier,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull TextViewSemiBold subtitle3,
            @NonNull TextViewRegular caption2,
            @NonNull Guideline guideline,
            @NonNull View divider3,
            @NonNull TextViewBold heading4,
            @NonNull LinearLayout container2,
            @NonNull TextViewBold heading5,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull TextViewRegular caption3,
            @NonNull ImageView icon3,
            @NonNull ImageView icon4,
            @NonNull ImageView icon5,
            @NonNull ImageView icon6,
            @NonNull ImageView icon7,
            @NonNull ImageView icon8,
            @NonNull ImageView icon9,
            @NonNull ImageView icon10,
            @NonNull TextViewSemiBold subtitle4,
            @NonNull FrameLayout frame,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout constraintContainer1,
            @NonNull LinearLayout container3,
            @NonNull LinearLayout container4,
            @NonNull LinearLayout container5,
            @NonNull TextViewRegular caption4,
            @NonNull TextViewRegular caption5,
            @NonNull TextViewSemiBold subtitle5,
            @NonNull LinearLayout container6,
            @NonNull TextViewRegular caption6,
            @NonNull TextViewSemiBold subtitle6,
            @NonNull ProgressBar progress1,
            @NonNull TextViewRegular caption7,
            @NonNull TextViewRegular caption8,
            @NonNull TextViewRegular caption9,
            @NonNull RecyclerView list3,
            @NonNull TextViewRegular caption10,
            @NonNull TextViewRegular caption11,
            @NonNull LinearLayout container7,
            @NonNull LinearLayout container8,
            @NonNull ConstraintLayout constraintContainer2,
            @NonNull ImageView icon11,
            @NonNull ImageView icon12,
            @NonNull TextViewRegular caption12,
            @NonNull TextViewSemiBold subtitle7,
            @NonNull TextViewRegular caption13,
            @NonNull TextViewSemiBold subtitle8,
            @NonNull ProgressBar progress2,
            @NonNull AppCompatSpinner spinner1,
            @NonNull TabLayout tabs,
            @NonNull ImageView icon13,
            @NonNull ImageView icon14,
            @NonNull LinearLayout container9,
            @NonNull TextViewRegular caption14,
            @NonNull TextViewRegular caption15,
            @NonNull AppCompatSpinner spinner2,
            @NonNull LinearLayout container10,
            @NonNull LinearLayout container11,
            @NonNull TextViewRegular caption16,
            @NonNull TextViewRegular caption17,
            @NonNull TextViewRegular caption18,
            @NonNull TextViewRegular caption19,
            @NonNull TextViewRegular caption20) {
        // The constructor does no lookup or null checking of its own and simply copies each
        // argument into the matching final field. It relies on bind having already rejected every
        // missing view before calling it. Because every field is final and set only here, a
        // binding never changes which views it points to after construction.
        this.rootView = rootView;
        this.primaryTitle = primaryTitle;
        this.secondaryTitle = secondaryTitle;
        this.label1 = label1;
        this.label2 = label2;
        this.icon1 = icon1;
        this.contentLayout = contentLayout;
        this.subtitle1 = subtitle1;
        this.list1 = list1;
        this.caption1 = caption1;
        this.heading1 = heading1;
        this.container1 = container1;
        this.list2 = list2;
        this.heading2 = heading2;
        this.subtitle2 = subtitle2;
        this.heading3 = heading3;
        this.icon2 = icon2;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.headerBinding = headerBinding;
        this.barrier = barrier;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.subtitle3 = subtitle3;
        this.caption2 = caption2;
        this.guideline = guideline;
        this.divider3 = divider3;
        this.heading4 = heading4;
        this.container2 = container2;
        this.heading5 = heading5;
        this.checkBox = checkBox;
        this.caption3 = caption3;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.subtitle4 = subtitle4;
        this.frame = frame;
        this.scrollView = scrollView;
        this.constraintContainer1 = constraintContainer1;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.caption4 = caption4;
        this.caption5 = caption5;
        this.subtitle5 = subtitle5;
        this.container6 = container6;
        this.caption6 = caption6;
        this.subtitle6 = subtitle6;
        this.progress1 = progress1;
        this.caption7 = caption7;
        this.caption8 = caption8;
        this.caption9 = caption9;
        this.list3 = list3;
        this.caption10 = caption10;
        this.caption11 = caption11;
        this.container7 = container7;
        this.container8 = container8;
        this.constraintContainer2 = constraintContainer2;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.caption12 = caption12;
        this.subtitle7 = subtitle7;
        this.caption13 = caption13;
        this.subtitle8 = subtitle8;
        this.progress2 = progress2;
        this.spinner1 = spinner1;
        this.tabs = tabs;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.container9 = container9;
        this.caption14 = caption14;
        this.caption15 = caption15;
        this.spinner2 = spinner2;
        this.container10 = container10;
        this.container11 = container11;
        this.caption16 = caption16;
        this.caption17 = caption17;
        this.caption18 = caption18;
        this.caption19 = caption19;
        this.caption20 = caption20;
    }

    /**
     * Returns the CardView that bind received as rootView, whether it came from inflate or from a
     * caller that built the tree some other way. Repeated calls return the identical instance, and
     * no view is created here.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Builds a new view tree for this card and returns its binding. The parent, when given, is
     * used for the root's layout parameters even when it is not attached. Every call makes a fresh
     * tree, so two calls give two independent sets of views.
     */
    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The last argument is false even when the caller wants attachment. With true,
        // LayoutInflater.inflate returns the parent rather than the new root, and bind needs the
        // new root. The parent is still passed so that the root's layout attributes are resolved
        // against it.
        View root = inflater.inflate(2131558524, parent, false);
        // Attachment is done here by hand after inflation. A caller passing true must therefore
        // supply a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the freshly inflated root runs through the same checks as a caller's own tree. A
        // layout resource that lacks any required ID therefore fails here with the missing view's
        // name.
        return bind(root);
    }

    /**
     * Finds every required view below rootView and returns a binding holding them all. It can be
     * called on any already built tree that contains these IDs, not only on one made by inflate.
     * On failure it throws and returns nothing, so no partial binding escapes.
     */
    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        // The variable is declared outside the labeled block so that the code after the block can
        // still read it when building the error message. Each lookup writes its ID here before
        // searching, so a break leaves the ID of the view that was not found.
        int id;
        // Each lookup leaves this block on a missing view, with id holding the missing view's ID
        missingId: {
            // The lookups run in ascending numeric ID order and stop at the first null. When
            // several views are missing, only the first one in this order is named in the
            // exception, and the rest go unreported until that one is fixed.
            id = 2131361939;
            // ViewBindings.findChildViewById searches the descendants of rootView rather than
            // rootView itself, and returns null when nothing matches. The cast is unchecked, so a
            // view found under this ID but of another class throws ClassCastException here instead
            // of taking the missing-view path.
            TextViewBold primaryTitle = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryTitle == null) break missingId;

            id = 2131361940;
            TextViewBold secondaryTitle = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryTitle == null) break missingId;

            id = 2131362073;
            TextViewRegular label1 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) break missingId;

            id = 2131362074;
            TextViewRegular label2 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) break missingId;

            id = 2131362075;
            ImageView icon1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) break missingId;

            id = 2131362076;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;

            id = 2131362077;
            TextViewSemiBold subtitle1 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle1 == null) break missingId;

            id = 2131362114;
            RecyclerView list1 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list1 == null) break missingId;

            id = 2131362133;
            TextViewRegular caption1 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption1 == null) break missingId;

            id = 2131362134;
            TextViewBold heading1 = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heading1 == null) break missingId;

            id = 2131362143;
            LinearLayout container1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) break missingId;

            id = 2131362150;
            RecyclerView list2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) break missingId;

            id = 2131362180;
            TextViewBold heading2 = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heading2 == null) break missingId;

            id = 2131362184;
            TextViewSemiBold subtitle2 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle2 == null) break missingId;

            id = 2131362200;
            TextViewBold heading3 = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heading3 == null) break missingId;

            id = 2131362211;
            ImageView icon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) break missingId;

            id = 2131362407;
            // The five input fields follow the same pattern as the others. A missing one stops
            // binding just as a missing label would, because no view in this method is treated as
            // optional.
            EditTextRegular input1 = (EditTextRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (input1 == null) break missingId;

            id = 2131362412;
            EditTextRegular input2 = (EditTextRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (input2 == null) break missingId;

            id = 2131362417;
            EditTextRegular input3 = (EditTextRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (input3 == null) break missingId;

            id = 2131362418;
            EditTextRegular input4 = (EditTextRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (input4 == null) break missingId;

            id = 2131362420;
            EditTextRegular input5 = (EditTextRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (input5 == null) break missingId;

            id = 2131362447;
            // The overlay root is kept as a plain View with no cast, because its type is
            // irrelevant here. Only its presence is checked before its subtree is handed to
            // OverlayBinding.
            View overlayView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) break missingId;
            // OverlayBinding.bind runs before the remaining lookups. Any exception it throws
            // passes straight out of this method rather than through the missingId path, and in
            // that case later missing views are never checked.
            OverlayBinding headerBinding = OverlayBinding.bind(overlayView);

            id = 2131362490;
            // The cast requires the view under this ID to be a ConstraintLayout Barrier. A layout
            // that puts a different class there fails with ClassCastException, not with the
            // missing-view error.
            Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) break missingId;

            id = 2131362494;
            // Like the other dividers, this lookup has no cast, so only a null result can stop
            // binding here.
            View divider1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) break missingId;

            id = 2131362495;
            View divider2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) break missingId;

            id = 2131362526;
            TextViewSemiBold subtitle3 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle3 == null) break missingId;

            id = 2131362527;
            TextViewRegular caption2 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption2 == null) break missingId;

            id = 2131362581;
            // A Guideline is looked up like a normal view because it is one in the hierarchy, even
            // though it takes up no visible space.
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) break missingId;

            id = 2131362609;
            View divider3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) break missingId;

            id = 2131362615;
            TextViewBold heading4 = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heading4 == null) break missingId;

            id = 2131362616;
            LinearLayout container2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) break missingId;

            id = 2131362618;
            TextViewBold heading5 = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heading5 == null) break missingId;

            id = 2131362623;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;

            id = 2131362624;
            TextViewRegular caption3 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption3 == null) break missingId;

            id = 2131362666;
            ImageView icon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) break missingId;

            id = 2131362667;
            ImageView icon4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) break missingId;

            id = 2131362680;
            ImageView icon5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) break missingId;

            id = 2131362687;
            ImageView icon6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) break missingId;

            id = 2131362688;
            ImageView icon7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) break missingId;

            id = 2131362692;
            ImageView icon8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon8 == null) break missingId;

            id = 2131362693;
            ImageView icon9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon9 == null) break missingId;

            id = 2131362694;
            ImageView icon10 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon10 == null) break missingId;

            id = 2131362753;
            TextViewSemiBold subtitle4 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle4 == null) break missingId;

            id = 2131362766;
            FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frame == null) break missingId;

            id = 2131362776;
            // The search reaches views at any depth below rootView. Views inside this scroll view
            // or the other containers are therefore found from the root directly, without going
            // through their parent.
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;

            id = 2131362787;
            ConstraintLayout constraintContainer1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer1 == null) break missingId;

            id = 2131362798;
            LinearLayout container3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) break missingId;

            id = 2131362805;
            LinearLayout container4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container4 == null) break missingId;

            id = 2131362823;
            LinearLayout container5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container5 == null) break missingId;

            id = 2131362828;
            TextViewRegular caption4 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption4 == null) break missingId;

            id = 2131362856;
            TextViewRegular caption5 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption5 == null) break missingId;

            id = 2131362857;
            TextViewSemiBold subtitle5 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle5 == null) break missingId;

            id = 2131362859;
            LinearLayout container6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container6 == null) break missingId;

            id = 2131362860;
            TextViewRegular caption6 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption6 == null) break missingId;

            id = 2131362861;
            TextViewSemiBold subtitle6 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle6 == null) break missingId;

            id = 2131362864;
            ProgressBar progress1 = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress1 == null) break missingId;

            id = 2131362865;
            TextViewRegular caption7 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption7 == null) break missingId;

            id = 2131362882;
            TextViewRegular caption8 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption8 == null) break missingId;

            id = 2131362885;
            TextViewRegular caption9 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption9 == null) break missingId;

            id = 2131363033;
            RecyclerView list3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list3 == null) break missingId;

            id = 2131363114;
            TextViewRegular caption10 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption10 == null) break missingId;

            id = 2131363115;
            TextViewRegular caption11 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption11 == null) break missingId;

            id = 2131363203;
            LinearLayout container7 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container7 == null) break missingId;

            id = 2131363207;
            LinearLayout container8 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container8 == null) break missingId;

            id = 2131363298;
            ConstraintLayout constraintContainer2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer2 == null) break missingId;

            id = 2131363305;
            ImageView icon11 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon11 == null) break missingId;

            id = 2131363308;
            ImageView icon12 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon12 == null) break missingId;

            id = 2131363313;
            TextViewRegular caption12 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption12 == null) break missingId;

            id = 2131363314;
            TextViewSemiBold subtitle7 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle7 == null) break missingId;

            id = 2131363316;
            TextViewRegular caption13 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption13 == null) break missingId;

            id = 2131363317;
            TextViewSemiBold subtitle8 = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle8 == null) break missingId;

            id = 2131363320;
            ProgressBar progress2 = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress2 == null) break missingId;

            id = 2131363364;
            AppCompatSpinner spinner1 = (AppCompatSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) break missingId;

            id = 2131363416;
            // TabLayout comes from the Material Components library but is handled the same way:
            // cast and then null-checked.
            TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) break missingId;

            id = 2131363440;
            ImageView icon13 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon13 == null) break missingId;

            id = 2131363441;
            ImageView icon14 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon14 == null) break missingId;

            id = 2131363482;
            LinearLayout container9 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container9 == null) break missingId;

            id = 2131363483;
            TextViewRegular caption14 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption14 == null) break missingId;

            id = 2131363484;
            TextViewRegular caption15 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption15 == null) break missingId;

            id = 2131363548;
            AppCompatSpinner spinner2 = (AppCompatSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) break missingId;

            id = 2131363553;
            LinearLayout container10 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container10 == null) break missingId;

            id = 2131363554;
            LinearLayout container11 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container11 == null) break missingId;

            id = 2131363626;
            TextViewRegular caption16 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption16 == null) break missingId;

            id = 2131363649;
            TextViewRegular caption17 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption17 == null) break missingId;

            id = 2131363675;
            TextViewRegular caption18 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption18 == null) break missingId;

            id = 2131363690;
            TextViewRegular caption19 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (caption19 == null) break missingId;

            id = 2131363692;
            TextViewRegular caption20 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // This is the last required lookup. Reaching the return below means that every lookup
            // in the block found its view and the overlay binding succeeded.
            if (caption20 == null) break missingId;

            // The root is cast to CardView only at this point, after every child has been found. A
            // root of another class with a missing child therefore reports the missing child
            // first, while a root of another class with all children present throws
            // ClassCastException here.
            return new CardLayoutBinding(
                    (CardView) rootView,
                    primaryTitle,
                    secondaryTitle,
                    label1,
                    label2,
                    icon1,
                    contentLayout,
                    subtitle1,
                    list1,
                    caption1,
                    heading1,
                    container1,
                    list2,
                    heading2,
                    subtitle2,
                    heading3,
                    icon2,
                    input1,
                    input2,
                    input3,
                    input4,
                    input5,
                    headerBinding,
                    barrier,
                    divider1,
                    divider2,
                    subtitle3,
                    caption2,
                    guideline,
                    divider3,
                    heading4,
                    container2,
                    heading5,
                    checkBox,
                    caption3,
                    icon3,
                    icon4,
                    icon5,
                    icon6,
                    icon7,
                    icon8,
                    icon9,
                    icon10,
                    subtitle4,
                    frame,
                    scrollView,
                    constraintContainer1,
                    container3,
                    container4,
                    container5,
                    caption4,
                    caption5,
                    subtitle5,
                    container6,
                    caption6,
                    subtitle6,
                    progress1,
                    caption7,
                    caption8,
                    caption9,
                    list3,
                    caption10,
                    caption11,
                    container7,
                    container8,
                    constraintContainer2,
                    icon11,
                    icon12,
                    caption12,
                    subtitle7,
                    caption13,
                    subtitle8,
                    progress2,
                    spinner1,
                    tabs,
                    icon13,
                    icon14,
                    container9,
                    caption14,
                    caption15,
                    spinner2,
                    container10,
                    container11,
                    caption16,
                    caption17,
                    caption18,
                    caption19,
                    caption20);
        }
        // Control reaches this line only through a break, with id holding the failed lookup's ID.
        // Resources.getResourceName turns that ID into its full package:type/entry name for the
        // message, and it throws Resources.NotFoundException if the ID has no name in rootView's
        // resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying the resource name, not as a
        // null return. Callers must therefore expect this exception, because bind and inflate
        // never return null.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
