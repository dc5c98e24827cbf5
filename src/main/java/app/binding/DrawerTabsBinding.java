/*
 * Binds a drawer screen whose root is a DrawerLayout and gives typed access to fifteen named
 * children. They include an icon, a divider, a badge and tabs, a ViewPager2, a refresh layout, a
 * content FrameLayout, a card and several semi-bold titles. inflate creates the view and passes it
 * to bind. bind looks up each child by ID in a fixed order and either builds the binding through
 * the private constructor or throws, naming the first missing child. The root appears twice, as
 * rootView and as the public drawerLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.dorritro.android.ui.custom.LottieRefreshLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import customView.TextViewBold;
import customView.TextViewSemiBold;

public final class DrawerTabsBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final TextViewSemiBold badge;
    /**
     * Typed as plain View, so any widget with this ID is accepted, because bind applies no cast.
     */
    @NonNull
    public final View navDivider;
    @NonNull
    public final ImageView navIcon;
    /**
     * Also an uncast View, looked up the same way as navDivider.
     */
    @NonNull
    public final View layoutChange;
    /**
     * Holds the root itself, the same object getRoot returns, not a child found by ID.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final TextViewSemiBold leverageTv;
    @NonNull
    public final TextViewSemiBold marginTitle;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final TextViewSemiBold mainSubtitle;
    /**
     * bind casts to this custom refresh layout class, so the layout must declare it or a subclass
     * for this ID.
     */
    @NonNull
    public final LottieRefreshLayout lottieRefreshLayout;
    @NonNull
    public final TextViewSemiBold title;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout navTabs;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextViewBold displayTitle;

    /**
     * Parameter names match the fields, but calls are positional. Several TextViewSemiBold
     * parameters sit side by side, so a swapped argument still compiles and binds the wrong view.
     */
    private DrawerTabsBinding(@NonNull DrawerLayout rootView, @NonNull TextViewSemiBold badge, @NonNull View navDivider, @NonNull ImageView navIcon, @NonNull View layoutChange, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout layoutMain, @NonNull TextViewSemiBold leverageTv, @NonNull TextViewSemiBold marginTitle, @NonNull FrameLayout content, @NonNull TextViewSemiBold mainSubtitle, @NonNull LottieRefreshLayout lottieRefreshLayout, @NonNull TextViewSemiBold title, @NonNull ViewPager2 pager, @NonNull TabLayout navTabs, @NonNull MaterialCardView card, @NonNull TextViewBold displayTitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.navDivider = navDivider;
        this.navIcon = navIcon;
        this.layoutChange = layoutChange;
        this.drawerLayout = drawerLayout;
        this.layoutMain = layoutMain;
        this.leverageTv = leverageTv;
        this.marginTitle = marginTitle;
        this.content = content;
        this.mainSubtitle = mainSubtitle;
        this.lottieRefreshLayout = lottieRefreshLayout;
        this.title = title;
        this.pager = pager;
        this.navTabs = navTabs;
        this.card = card;
        this.displayTitle = displayTitle;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerTabsBinding bind(@NonNull View view) {
        // Looks up every required child in turn; the first missing one is reported by its resource name.
        int i = 2131362116;
        // i holds the ID about to be looked up, so a null result leaves the missing child's ID
        // ready for the exception.
        TextViewSemiBold textViewSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131362116);
        if (textViewSemiBold != null) {
            i = 2131362613;
            View viewA = ViewBindings.findChildViewById(view, 2131362613);
            if (viewA != null) {
                i = 2131362670;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362670);
                if (imageView != null) {
                    i = 2131362768;
                    View viewA2 = ViewBindings.findChildViewById(view, 2131362768);
                    if (viewA2 != null) {
                        // The root cast sits between lookups. A root that is not a DrawerLayout
                        // throws ClassCastException only once the first four children are found.
                        DrawerLayout drawerLayout = (DrawerLayout) view;
                        i = 2131362787;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362787);
                        if (constraintLayout != null) {
                            // Same ID constant as DetailBinding's bottomLeftTitle lookup.
                            i = 2131362828;
                            TextViewSemiBold textViewSemiBold2 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131362828);
                            if (textViewSemiBold2 != null) {
                                i = 2131362883;
                                TextViewSemiBold textViewSemiBold3 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131362883);
                                if (textViewSemiBold3 != null) {
                                    i = 2131362979;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362979);
                                    if (frameLayout != null) {
                                        i = 2131362980;
                                        TextViewSemiBold textViewSemiBold4 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131362980);
                                        if (textViewSemiBold4 != null) {
                                            i = 2131363377;
                                            // Example: if everything through mainSubtitle is found
                                            // but the refresh layout is not, i equals the refresh
                                            // layout's ID here, and the thrown message names it.
                                            LottieRefreshLayout lottieRefreshLayout = (LottieRefreshLayout) ViewBindings.findChildViewById(view, 2131363377);
                                            if (lottieRefreshLayout != null) {
                                                i = 2131363380;
                                                TextViewSemiBold textViewSemiBold5 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363380);
                                                if (textViewSemiBold5 != null) {
                                                    i = 2131363382;
                                                    // pager and navTabs are separate lookups. bind only
                                                    // stores them and does not connect the tabs to the
                                                    // pager.
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131363382);
                                                    if (viewPager2 != null) {
                                                        i = 2131363416;
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363416);
                                                        if (tabLayout != null) {
                                                            i = 2131363417;
                                                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131363417);
                                                            if (materialCardView != null) {
                                                                i = 2131363695;
                                                                TextViewBold textViewBold = (TextViewBold) ViewBindings.findChildViewById(view, 2131363695);
                                                                if (textViewBold != null) {
                                                                    // drawerLayout is passed twice, filling both
                                                                    // rootView and the public drawerLayout field.
                                                                    return new DrawerTabsBinding(drawerLayout, textViewSemiBold, viewA, imageView, viewA2, drawerLayout, constraintLayout, textViewSemiBold2, textViewSemiBold3, frameLayout, textViewSemiBold4, lottieRefreshLayout, textViewSemiBold5, viewPager2, tabLayout, materialCardView, textViewBold);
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
        // Reached on the first null lookup. getResourceName converts i to a readable resource name
        // and throws Resources.NotFoundException for an unknown ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DrawerTabsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters, and attaching is
        // decided by z.
        View viewInflate = layoutInflater.inflate(2131558555, viewGroup, false);
        // When z is true, viewGroup must be non-null. The view is attached before bind, so a bind
        // failure leaves it in the parent.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
