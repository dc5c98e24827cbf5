/*
 * Holds typed references to the views of a screen whose root is a NestedScrollView, including a
 * nested BannerBinding for one child subtree. inflate creates the tree from a layout resource,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child id in a fixed
 * order and throws a NullPointerException naming the first id not found. It then wraps the banner
 * subtree in its own binding and builds the instance. The root scroll view is stored twice:
 * privately for getRoot and in the public scrollView field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FragmentDetailBinding {
    @NonNull public final ImageView imageBadge;
    @NonNull public final ImageView imageBadge2;
    @NonNull public final ConstraintLayout constraintContainer;
    @NonNull public final ImageView imageAvatar;
    @NonNull public final TextViewSemiBold textTitle;
    @NonNull public final TextViewSemiBold txtFundingUSDT;
    @NonNull public final ImageView imageIcon1;
    @NonNull public final ImageView imageIcon2;
    @NonNull public final ImageView imageIcon3;
    @NonNull public final ImageView imageIcon4;
    @NonNull public final TextViewRegular textBody1;
    @NonNull public final TextViewRegular txtValue;
    @NonNull public final TextViewSemiBold textFooter;
    @NonNull public final LinearLayout linearFooter;
    /**
     * Same object as the one getRoot returns: bind passes the cast root view for both the root and
     * this field.
     */
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RelativeLayout relativeFirst;
    @NonNull public final FrameLayout frameHeader;
    @NonNull public final FrameLayout frameFooter;
    @NonNull public final RelativeLayout relativeSecond;
    @NonNull public final RelativeLayout relativeThird;
    /**
     * Built by BannerBinding.bind on the child found under its id, so the views inside that
     * subtree are resolved, and can fail, while this binding is being built.
     */
    @NonNull public final BannerBinding contentPanel;
    @NonNull public final RecyclerView recyclerItems;
    @NonNull public final FrameLayout frameBody;

    @NonNull public final TextViewSemiBold textLabel1;
    @NonNull public final TextViewSemiBold txtFuturesUSDMUSDT;
    @NonNull public final TextViewSemiBold textLabel3;
    @NonNull public final TextViewSemiBold txtSpotUSDT;

    /**
     * Root of the bound tree; it and scrollView always refer to one NestedScrollView instance.
     */
    private final NestedScrollView rootScroll;

    /**
     * Parameter order differs from field declaration order, and bind passes arguments by position.
     * Many parameters share a type (ImageView, FrameLayout, RelativeLayout, TextViewSemiBold), so
     * reordering them here or in the call below would silently swap views with no compile error.
     */
    private FragmentDetailBinding(
            @NonNull NestedScrollView rootScroll,
            @NonNull FrameLayout frameHeader,
            @NonNull FrameLayout frameBody,
            @NonNull FrameLayout frameFooter,
            @NonNull ImageView imageAvatar,
            @NonNull ImageView imageIcon1,
            @NonNull ImageView imageIcon2,
            @NonNull ImageView imageIcon3,
            @NonNull ImageView imageIcon4,
            @NonNull BannerBinding contentPanel,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull RelativeLayout relativeFirst,
            @NonNull RelativeLayout relativeSecond,
            @NonNull RelativeLayout relativeThird,
            @NonNull ImageView imageBadge,
            @NonNull ImageView imageBadge2,
            @NonNull RecyclerView recyclerItems,
            @NonNull TextViewSemiBold textTitle,
            @NonNull TextViewSemiBold txtFundingUSDT,
            @NonNull TextViewSemiBold textLabel1,
            @NonNull TextViewSemiBold txtFuturesUSDMUSDT,
            @NonNull TextViewSemiBold textLabel3,
            @NonNull TextViewSemiBold txtSpotUSDT,
            @NonNull TextViewRegular textBody1,
            @NonNull TextViewRegular txtValue,
            @NonNull TextViewSemiBold textFooter,
            @NonNull LinearLayout linearFooter
    ) {
        this.rootScroll = rootScroll;
        this.frameHeader = frameHeader;
        this.frameBody = frameBody;
        this.frameFooter = frameFooter;

        this.imageAvatar = imageAvatar;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.imageIcon4 = imageIcon4;

        this.contentPanel = contentPanel;
        this.scrollView = scrollView;

        this.constraintContainer = constraintContainer;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;

        this.imageBadge = imageBadge;
        this.imageBadge2 = imageBadge2;
        this.recyclerItems = recyclerItems;

        this.textTitle = textTitle;
        this.txtFundingUSDT = txtFundingUSDT;
        this.textLabel1 = textLabel1;
        this.txtFuturesUSDMUSDT = txtFuturesUSDMUSDT;
        this.textLabel3 = textLabel3;
        this.txtSpotUSDT = txtSpotUSDT;

        this.textBody1 = textBody1;
        this.txtValue = txtValue;
        this.textFooter = textFooter;
        this.linearFooter = linearFooter;
    }

    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same instance that the public scrollView field holds.
        return rootScroll;
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false so the inflated root, not the parent, is returned and can be
        // handed to bind.
        View root = inflater.inflate(2131558568, parent, false);
        // attach set to true requires a non-null parent, since addView is called on it without a
        // check.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentDetailBinding bind(@NonNull View root) {
        // Reused for every lookup, so the exception built by missing always reports the id whose
        // lookup just failed.
        int id;

        id = 2131362190;
        FrameLayout frameHeader = ViewBindings.findChildViewById(root, id);
        // Lookups run in ascending id order, and the first null stops the method; views later in
        // the sequence are never looked up.
        if (frameHeader == null) throw missing(root, id);

        id = 2131362211;
        FrameLayout frameBody = ViewBindings.findChildViewById(root, id);
        if (frameBody == null) throw missing(root, id);

        id = 2131362214;
        FrameLayout frameFooter = ViewBindings.findChildViewById(root, id);
        if (frameFooter == null) throw missing(root, id);

        id = 2131362525;
        ImageView imageAvatar = ViewBindings.findChildViewById(root, id);
        if (imageAvatar == null) throw missing(root, id);

        id = 2131362528;
        ImageView imageIcon1 = ViewBindings.findChildViewById(root, id);
        if (imageIcon1 == null) throw missing(root, id);

        id = 2131362532;
        ImageView imageIcon2 = ViewBindings.findChildViewById(root, id);
        if (imageIcon2 == null) throw missing(root, id);

        id = 2131362536;
        ImageView imageIcon3 = ViewBindings.findChildViewById(root, id);
        if (imageIcon3 == null) throw missing(root, id);

        id = 2131362701;
        ImageView imageIcon4 = ViewBindings.findChildViewById(root, id);
        if (imageIcon4 == null) throw missing(root, id);

        id = 2131362817;
        // The banner child is fetched as a plain View and only checked for presence here;
        // BannerBinding.bind then resolves the views inside it, and any failure there propagates
        // out of this method.
        View bannerView = ViewBindings.findChildViewById(root, id);
        if (bannerView == null) throw missing(root, id);
        BannerBinding contentPanel = BannerBinding.bind(bannerView);

        // The root itself is taken with a cast rather than a lookup. A root that is not a
        // NestedScrollView throws ClassCastException here, and only after the header, body,
        // footer, image and banner lookups above have all succeeded.
        NestedScrollView scrollView = (NestedScrollView) root;

        id = 2131362838;
        // The remaining lookups continue in ascending id order, with the same
        // stop-at-first-missing rule.
        ConstraintLayout constraintContainer = ViewBindings.findChildViewById(root, id);
        if (constraintContainer == null) throw missing(root, id);

        id = 2131363045;
        RelativeLayout relativeFirst = ViewBindings.findChildViewById(root, id);
        if (relativeFirst == null) throw missing(root, id);

        id = 2131363046;
        RelativeLayout relativeSecond = ViewBindings.findChildViewById(root, id);
        if (relativeSecond == null) throw missing(root, id);

        id = 2131363047;
        RelativeLayout relativeThird = ViewBindings.findChildViewById(root, id);
        if (relativeThird == null) throw missing(root, id);

        id = 2131363368;
        ImageView imageBadge = ViewBindings.findChildViewById(root, id);
        if (imageBadge == null) throw missing(root, id);

        id = 2131363372;
        ImageView imageBadge2 = ViewBindings.findChildViewById(root, id);
        if (imageBadge2 == null) throw missing(root, id);

        id = 2131363557;
        RecyclerView recyclerItems = ViewBindings.findChildViewById(root, id);
        if (recyclerItems == null) throw missing(root, id);

        id = 2131363634;
        TextViewSemiBold textTitle = ViewBindings.findChildViewById(root, id);
        if (textTitle == null) throw missing(root, id);

        id = 2131363635;
        TextViewSemiBold txtFundingUSDT = ViewBindings.findChildViewById(root, id);
        if (txtFundingUSDT == null) throw missing(root, id);

        id = 2131363636;
        TextViewSemiBold textLabel1 = ViewBindings.findChildViewById(root, id);
        if (textLabel1 == null) throw missing(root, id);

        id = 2131363637;
        TextViewSemiBold txtFuturesUSDMUSDT = ViewBindings.findChildViewById(root, id);
        if (txtFuturesUSDMUSDT == null) throw missing(root, id);

        id = 2131363685;
        TextViewSemiBold textLabel3 = ViewBindings.findChildViewById(root, id);
        if (textLabel3 == null) throw missing(root, id);

        id = 2131363686;
        TextViewSemiBold txtSpotUSDT = ViewBindings.findChildViewById(root, id);
        if (txtSpotUSDT == null) throw missing(root, id);

        id = 2131363700;
        TextViewRegular textBody1 = ViewBindings.findChildViewById(root, id);
        if (textBody1 == null) throw missing(root, id);

        id = 2131363705;
        TextViewRegular txtValue = ViewBindings.findChildViewById(root, id);
        if (txtValue == null) throw missing(root, id);

        id = 2131363706;
        TextViewSemiBold textFooter = ViewBindings.findChildViewById(root, id);
        if (textFooter == null) throw missing(root, id);

        id = 2131363739;
        LinearLayout linearFooter = ViewBindings.findChildViewById(root, id);
        if (linearFooter == null) throw missing(root, id);

        // scrollView is passed twice, first as the private root and then as the public scrollView
        // field, which is why both refer to one view.
        return new FragmentDetailBinding(
                scrollView,
                frameHeader, frameBody, frameFooter,
                imageAvatar, imageIcon1, imageIcon2, imageIcon3, imageIcon4,
                contentPanel, scrollView,
                constraintContainer, relativeFirst, relativeSecond, relativeThird,
                imageBadge, imageBadge2, recyclerItems,
                textTitle, txtFundingUSDT,
                textLabel1, txtFuturesUSDMUSDT, textLabel3, txtSpotUSDT,
                textBody1, txtValue, textFooter, linearFooter
        );
    }

    /**
     * Builds the exception for the caller to throw, naming the missing view by its resource name
     * rather than the raw number.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
