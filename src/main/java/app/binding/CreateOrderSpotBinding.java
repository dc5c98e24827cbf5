/*
 * Turns an inflated layout whose root is a CardView into one object holding a typed reference to
 * each required child view, so callers reach those views through fields instead of repeated ID
 * searches. inflate builds the tree from R.layout.create_order_spot and hands its root to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind looks up each ID in a
 * fixed order, stops at the first one it cannot find, and throws with that ID's resource name.
 * Otherwise it passes every view to the private constructor in one call, wrapping the
 * includedToolbar child in its own InfoPanelBinding first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import customView.EditTextRegular;
import customView.MaterialButtonBold;
import customView.MaterialButtonSemiBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances come only from bind or inflate because the constructor is private; each instance
 * belongs to the one view tree it was bound against and never changes, since every field is final
 * and set only in the constructor.
 */
public final class CreateOrderSpotBinding {
    /**
     * Root of the bound tree, kept private and returned by getRoot. bind casts the incoming view
     * to CardView only after all child lookups succeed, so a root of another type passes every
     * check and then fails with ClassCastException.
     */
    private final CardView rootView;

    /**
     * Each public View field points at a child found under the root by its ID, and none can be
     * null after construction because bind returns only after every lookup succeeded. The fields
     * refer to the views in the tree itself, so changing one through a field changes what the tree
     * shows.
     */
    public final TextViewRegular captionText;
    public final TextViewRegular timeText;
    public final ImageView starImage;
    public final ConstraintLayout formLayout;
    public final TextViewSemiBold titleSemiBold;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextViewRegular detailText;
    public final MaterialButtonBold cancelButton;
    public final MaterialButtonSemiBold secondaryButton;
    public final MaterialButtonBold primaryButton;
    public final TextViewSemiBold headerText;
    public final MaterialButtonBold confirmButton;
    public final MaterialButtonSemiBold skipButton;
    public final ImageView editImage;
    public final TextViewRegular subtitleText;
    public final TextViewRegular hintText;
    public final EditTextRegular addressInput;
    public final EditTextRegular emailInput;
    public final EditTextRegular notesInput;
    public final EditTextRegular nameInput;
    public final EditTextRegular phoneInput;
    /**
     * Unlike the other fields, this one holds a nested binding rather than a View: bind finds the
     * child with R.id.includedToolbar and passes it to InfoPanelBinding.bind, so views inside that
     * included layout are reached through this object's own fields.
     */
    public final InfoPanelBinding includedToolbar;
    /**
     * Barriers and the guideline are ConstraintLayout helpers, yet they are looked up and required
     * like visible views, so removing one from the layout makes bind throw.
     */
    public final Barrier topBarrier;
    /**
     * The divider fields are typed as plain View, so only View methods are available through them
     * without a cast.
     */
    public final View dividerTop;
    public final View dividerMiddle;
    public final Guideline guideline;
    public final View dividerBottom;
    public final AppCompatCheckBox agreeCheckBox;
    public final TextViewRegular termsText;
    public final ImageView heartImage;
    public final ImageView menuImage;
    public final ImageView trailingIcon;
    public final ImageView moreImage;
    public final ImageView searchImage;
    public final ImageView iconImage;
    public final ImageView placeholderImage;
    public final ImageView leadingIcon;
    public final ImageView thumbnailImage;
    public final ImageView flagImage;
    public final TextViewSemiBold footerText;
    /**
     * Containers are held as their concrete classes (RelativeLayout, ConstraintLayout,
     * NestedScrollView), so their layout-specific methods can be called without casting.
     */
    public final RelativeLayout headerPanel;
    public final NestedScrollView scrollView;
    public final ConstraintLayout footerPanel;
    public final RelativeLayout emptyPanel;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout overlayPanel;
    public final ImageView shareImage;
    public final TextViewRegular errorText;
    public final TextViewRegular countText;
    public final RecyclerView thirdList;
    public final TextViewRegular dateText;
    public final TextViewRegular unitText;
    /**
     * The progress bar, spinner and tab layout are exposed as found; binding only locates views
     * and sets nothing on them, so adapters, listeners and tabs must be attached by the caller.
     */
    public final ProgressBar loadingBar;
    public final ConstraintLayout bottomPanel;
    public final AppCompatSpinner categorySpinner;
    public final TabLayout tabBar;
    public final ImageView deleteImage;
    public final ImageView copyImage;
    public final Barrier bottomBarrier;
    public final TextViewBold boldTitle;
    public final TextViewRegular totalText;
    public final TextViewRegular valueText;
    public final TextViewRegular titleText;
    public final TextViewRegular infoText;

    /**
     * Stores each argument in the field of the same name without checks, relying on bind to have
     * rejected nulls. The parameter order must match the argument order at the call in bind: many
     * neighbouring parameters share a type, such as runs of TextViewRegular or ImageView, so a
     * swapped pair would still compile but wire the wrong view to a field.
     */
    private CreateOrderSpotBinding(CardView rootView, TextViewRegular captionText,
            TextViewRegular timeText, ImageView starImage, ConstraintLayout formLayout,
            TextViewSemiBold titleSemiBold, RecyclerView firstList, RecyclerView secondList,
            TextViewRegular detailText, MaterialButtonBold cancelButton,
            MaterialButtonSemiBold secondaryButton, MaterialButtonBold primaryButton,
            TextViewSemiBold headerText, MaterialButtonBold confirmButton,
            MaterialButtonSemiBold skipButton, ImageView editImage, TextViewRegular subtitleText,
            TextViewRegular hintText, EditTextRegular addressInput, EditTextRegular emailInput,
            EditTextRegular notesInput, EditTextRegular nameInput, EditTextRegular phoneInput,
            InfoPanelBinding includedToolbar, Barrier topBarrier, View dividerTop,
            View dividerMiddle, Guideline guideline, View dividerBottom,
            AppCompatCheckBox agreeCheckBox, TextViewRegular termsText, ImageView heartImage,
            ImageView menuImage, ImageView trailingIcon, ImageView moreImage,
            ImageView searchImage, ImageView iconImage, ImageView placeholderImage,
            ImageView leadingIcon, ImageView thumbnailImage, ImageView flagImage,
            TextViewSemiBold footerText, RelativeLayout headerPanel, NestedScrollView scrollView,
            ConstraintLayout footerPanel, RelativeLayout emptyPanel,
            ConstraintLayout contentLayout, RelativeLayout leftPanel, RelativeLayout overlayPanel,
            ImageView shareImage, TextViewRegular errorText, TextViewRegular countText,
            RecyclerView thirdList, TextViewRegular dateText, TextViewRegular unitText,
            ProgressBar loadingBar, ConstraintLayout bottomPanel,
            AppCompatSpinner categorySpinner, TabLayout tabBar, ImageView deleteImage,
            ImageView copyImage, Barrier bottomBarrier, TextViewBold boldTitle,
            TextViewRegular totalText, TextViewRegular valueText, TextViewRegular titleText,
            TextViewRegular infoText) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.timeText = timeText;
        this.starImage = starImage;
        this.formLayout = formLayout;
        this.titleSemiBold = titleSemiBold;
        this.firstList = firstList;
        this.secondList = secondList;
        this.detailText = detailText;
        this.cancelButton = cancelButton;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.headerText = headerText;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.editImage = editImage;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.notesInput = notesInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.includedToolbar = includedToolbar;
        this.topBarrier = topBarrier;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.guideline = guideline;
        this.dividerBottom = dividerBottom;
        this.agreeCheckBox = agreeCheckBox;
        this.termsText = termsText;
        this.heartImage = heartImage;
        this.menuImage = menuImage;
        this.trailingIcon = trailingIcon;
        this.moreImage = moreImage;
        this.searchImage = searchImage;
        this.iconImage = iconImage;
        this.placeholderImage = placeholderImage;
        this.leadingIcon = leadingIcon;
        this.thumbnailImage = thumbnailImage;
        this.flagImage = flagImage;
        this.footerText = footerText;
        this.headerPanel = headerPanel;
        this.scrollView = scrollView;
        this.footerPanel = footerPanel;
        this.emptyPanel = emptyPanel;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.overlayPanel = overlayPanel;
        this.shareImage = shareImage;
        this.errorText = errorText;
        this.countText = countText;
        this.thirdList = thirdList;
        this.dateText = dateText;
        this.unitText = unitText;
        this.loadingBar = loadingBar;
        this.bottomPanel = bottomPanel;
        this.categorySpinner = categorySpinner;
        this.tabBar = tabBar;
        this.deleteImage = deleteImage;
        this.copyImage = copyImage;
        this.bottomBarrier = bottomBarrier;
        this.boldTitle = boldTitle;
        this.totalText = totalText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.infoText = infoText;
    }

    /**
     * Accepts the root of a tree already inflated from this layout, whether by inflate or
     * elsewhere, and searches only beneath it. Lookups run in a fixed order and the first failure
     * ends the search, so if both time_text and detail_text are missing, only time_text is named
     * in the exception. Calling it again on the same unchanged root yields a new object holding
     * the same view references.
     */
    public static CreateOrderSpotBinding bind(View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        // Labelled block used as a single exit for failures: each check either continues to the
        // next lookup or breaks out, and the block can finish normally only through the return at
        // its end, so the code after it runs only on a failed lookup.
        missingId: {
            id = R.id.caption_text;
            // ViewBindings.findChildViewById searches the children of rootView for this ID and
            // returns null when none matches. Its result is assigned to the declared type, so a
            // view with the right ID but an incompatible class fails with ClassCastException here
            // rather than through missingId.
            TextViewRegular captionText = ViewBindings.findChildViewById(rootView, id);
            // Example: if caption_text is absent, id still equals R.id.caption_text, the break
            // skips every later lookup, and the message names caption_text.
            if (captionText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextViewRegular timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.starImage;
            ImageView starImage = ViewBindings.findChildViewById(rootView, id);
            if (starImage == null) {
                break missingId;
            }

            id = R.id.formLayout;
            ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.title_semi_bold;
            TextViewSemiBold titleSemiBold = ViewBindings.findChildViewById(rootView, id);
            if (titleSemiBold == null) {
                break missingId;
            }

            id = R.id.first_list;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.second_list;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextViewRegular detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // Buttons are typed with the customView classes, so changing the layout to a different
            // button class would throw ClassCastException at this assignment rather than report a
            // missing ID.
            id = R.id.cancelButton;
            MaterialButtonBold cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButtonSemiBold secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            MaterialButtonBold primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextViewSemiBold headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButtonBold confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.skipButton;
            MaterialButtonSemiBold skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.editImage;
            ImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextViewRegular hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.addressInput;
            EditTextRegular addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.emailInput;
            EditTextRegular emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.notesInput;
            EditTextRegular notesInput = ViewBindings.findChildViewById(rootView, id);
            if (notesInput == null) {
                break missingId;
            }

            id = R.id.nameInput;
            EditTextRegular nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            EditTextRegular phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            // The included layout's root is fetched as a plain View because its inner fields are
            // resolved by InfoPanelBinding, not here.
            id = R.id.includedToolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception thrown inside
            // InfoPanelBinding.bind propagates from that call directly, is not reported through
            // this method's missingId path, and the later checks are never reached.
            InfoPanelBinding binding_includedToolbar = InfoPanelBinding.bind(includedToolbar);

            id = R.id.topBarrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.dividerMiddle;
            View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (dividerMiddle == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.agreeCheckBox;
            AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = R.id.termsText;
            TextViewRegular termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = R.id.heartImage;
            ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
            if (heartImage == null) {
                break missingId;
            }

            id = R.id.menuImage;
            ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }

            id = R.id.trailingIcon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = R.id.moreImage;
            ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.searchImage;
            ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.placeholderImage;
            ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
            if (placeholderImage == null) {
                break missingId;
            }

            id = R.id.leadingIcon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.thumbnailImage;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.flagImage;
            ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
            if (flagImage == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextViewSemiBold footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.headerPanel;
            RelativeLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.footerPanel;
            ConstraintLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
            if (footerPanel == null) {
                break missingId;
            }

            id = R.id.emptyPanel;
            RelativeLayout emptyPanel = ViewBindings.findChildViewById(rootView, id);
            if (emptyPanel == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.leftPanel;
            RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.overlayPanel;
            RelativeLayout overlayPanel = ViewBindings.findChildViewById(rootView, id);
            if (overlayPanel == null) {
                break missingId;
            }

            id = R.id.shareImage;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextViewRegular errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextViewRegular countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.thirdList;
            RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
            if (thirdList == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextViewRegular dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.unitText;
            TextViewRegular unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.bottomPanel;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.categorySpinner;
            AppCompatSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = R.id.tabBar;
            TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.deleteImage;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.copyImage;
            ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
            if (copyImage == null) {
                break missingId;
            }

            id = R.id.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.boldTitle;
            TextViewBold boldTitle = ViewBindings.findChildViewById(rootView, id);
            if (boldTitle == null) {
                break missingId;
            }

            id = R.id.totalText;
            TextViewRegular totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextViewRegular valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Last required lookup; reaching the next statement means every ID above was found, so
            // the constructor receives only non-null views.
            id = R.id.info_text;
            TextViewRegular infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // The CardView cast happens here, after all lookups, so a wrong root type surfaces as
            // ClassCastException rather than as a missing ID. Arguments must stay in the
            // constructor's parameter order, and the nested binding is passed in place of the raw
            // includedToolbar view.
            return new CreateOrderSpotBinding((CardView) rootView, captionText, timeText,
                    starImage, formLayout, titleSemiBold, firstList, secondList, detailText,
                    cancelButton, secondaryButton, primaryButton, headerText, confirmButton,
                    skipButton, editImage, subtitleText, hintText, addressInput, emailInput,
                    notesInput, nameInput, phoneInput, binding_includedToolbar, topBarrier,
                    dividerTop, dividerMiddle, guideline, dividerBottom, agreeCheckBox, termsText,
                    heartImage, menuImage, trailingIcon, moreImage, searchImage, iconImage,
                    placeholderImage, leadingIcon, thumbnailImage, flagImage, footerText,
                    headerPanel, scrollView, footerPanel, emptyPanel, contentLayout, leftPanel,
                    overlayPanel, shareImage, errorText, countText, thirdList, dateText, unitText,
                    loadingBar, bottomPanel, categorySpinner, tabBar, deleteImage, copyImage,
                    bottomBarrier, boldTitle, totalText, valueText, titleText, infoText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form, e.g. <package>:id/time_text, so the message names the layout ID
        // instead of an integer. The local variable reuses the label's name, which Java allows
        // because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the resolved name; callers that want to recover
        // from a layout lacking a view must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates R.layout.create_order_spot with layout params computed from parent, then binds it.
     * parent may be null only when attachToParent is false; otherwise addView is called on null
     * and throws NullPointerException.
     */
    public static CreateOrderSpotBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent; attaching is then done by hand below, which keeps root pointing at the
        // CardView that bind needs.
        View root = inflater.inflate(R.layout.create_order_spot, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, root is already a child of
            // parent.
            parent.addView(root);
        }
        // Returns the binding in both cases; when attachToParent is false, adding getRoot() to a
        // container is left to the caller.
        return bind(root);
    }

    /**
     * Returns the CardView that bind received, already typed, so callers can attach or hand it on
     * without casting.
     */
    public CardView getRoot() {
        return rootView;
    }
}
