/*
 * Gives the code for the relative_screen layout typed access to its views, with one header
 * sub-layout and two banner sub-layouts wrapped in their own bindings. inflate creates the view
 * tree from R.layout.relative_screen, optionally adds it to a parent, and calls bind. bind looks
 * up each required ID in turn; it either builds the object or throws an exception naming the first
 * ID it could not find. The root must be a RelativeLayout, which is checked only when the object
 * is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class RelativeScreenBinding {
  /**
   * The view that bind received, cast to RelativeLayout and returned by getRoot.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottomBar;

  public final ConstraintLayout bodyLayout;

  public final TextViewSemiBold buttonText;

  public final FrameLayout bottomFrame;

  public final LinearLayout contentLayout;

  public final TextViewRegular detailText;

  public final View divider;

  public final LinearLayout footerLayout;

  /**
   * Holds the binding built from the projectCard1 view rather than the view itself. secondItem
   * does the same for projectCard2, so the two banners are reached through separate fields of the
   * same type.
   */
  public final BannerBinding firstItem;

  public final BannerBinding secondItem;

  public final HeaderBinding2 header;

  public final LinearLayout listContainer;

  public final TextViewBold amountText;

  public final RecyclerView primaryList;

  public final ImageView avatarImage;

  public final TextViewRegular labelText;

  public final TextViewRegular subtitleText;

  public final RecyclerView secondaryList;

  public final TextViewRegular titleText;

  public final FrameLayout topFrame;

  public final FrameLayout middleFrame;

  public final TextViewBold headlineText;

  /**
   * Private and only copies its arguments, so every instance comes from bind, and each view it
   * looked up is non-null.
   */
  private RelativeScreenBinding(RelativeLayout rootView, TextViewRegular titleText,
      FrameLayout topFrame, FrameLayout middleFrame,
      FrameLayout bottomFrame, HeaderBinding2 header,
      ImageView avatarImage, TextViewRegular subtitleText,
      LinearLayout contentLayout, LinearLayout footerLayout,
      BannerBinding firstItem, BannerBinding secondItem,
      LinearLayout listContainer, ConstraintLayout bodyLayout,
      View divider, RecyclerView primaryList,
      RecyclerView secondaryList, TextViewBold headlineText,
      TextViewBold amountText, TextViewRegular labelText,
      TextViewRegular detailText, TextViewSemiBold buttonText,
      LinearLayout bottomBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.header = header;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.listContainer = listContainer;
    this.bodyLayout = bodyLayout;
    this.divider = divider;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.headlineText = headlineText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.buttonText = buttonText;
    this.bottomBar = bottomBar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches the view itself. The view is added to parent only when
   * attachToParent is true, which requires a non-null parent.
   */
  public static RelativeScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws while the view stays attached to parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one after another. Before each lookup, id is set to that ID, so
   * breaking out of missingId leaves id naming the first view that was not found. No field is
   * taken from the root itself; the root is cast only when the object is built.
   */
  public static RelativeScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.amount_text;
      TextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.bottomFrame1;
      FrameLayout middleFrame = ViewBindings.findChildViewById(rootView, id);
      if (middleFrame == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // The included header is found as a plain View first, so an absent include is reported by
      // its own ID before the nested binding is made.
      id = R.id.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      HeaderBinding2 header = HeaderBinding2.bind(headerContainer);

      id = R.id.imageAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.middleSection;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.projectCard1;
      // Found as a plain View and wrapped below; the constructor receives the wrapper, not this
      // view, as firstItem.
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      BannerBinding firstItemBinding = BannerBinding.bind(firstItem);

      id = R.id.projectCard2;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      BannerBinding secondItemBinding = BannerBinding.bind(secondItem);

      id = R.id.projectSection;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.transaction_list_recycler;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.transactionRecyclerView;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewBold headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextViewBold amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.txtTotalLabel;
      TextViewRegular labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.txtWelcomeSubtitle;
      TextViewRegular detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.txtWelcomeTitle;
      TextViewSemiBold buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.var_title_section;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all lookups succeed. A root of another
      // type therefore passes every check and then throws ClassCastException.
      return new RelativeScreenBinding((RelativeLayout) rootView, titleText, topFrame, middleFrame, bottomFrame, header, avatarImage, subtitleText, contentLayout, footerLayout, firstItemBinding, secondItemBinding, listContainer, bodyLayout, divider, primaryList, secondaryList, headlineText, amountText, labelText, detailText, buttonText, bottomBar);
    }
    // getResourceName maps the numeric ID into package:id/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
