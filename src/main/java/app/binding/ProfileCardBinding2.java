/*
 * Binds a ConstraintLayout-rooted card layout to typed references for eleven required child views.
 * bind finds the children by id in a fixed order, and inflate creates the layout before handing it
 * to bind. The first missing child ends binding with a NullPointerException naming its resource,
 * so every public field of a returned instance is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class ProfileCardBinding2 {
  /**
   * Holds the bound root. The parameter of the same name in bind is a separate local, since bind
   * is static and cannot see this field.
   */
  private final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final CardView cardContainer;

  public final TextViewSemiBold titleText;

  public final TextViewBold priceText;

  public final TextViewBold subtitleText;

  public final TextViewBold amountText;

  public final TextViewSemiBold dateText;

  public final ImageView qrCodeIv;

  public final TextViewRegular descriptionText;

  public final TextViewSemiBold statusText;

  public final TextViewBold footerText;

  private ProfileCardBinding2(ConstraintLayout rootView, ImageView avatarImage,
      CardView cardContainer, TextViewSemiBold titleText,
      TextViewBold priceText, TextViewBold subtitleText,
      TextViewBold amountText, TextViewSemiBold dateText,
      ImageView qrCodeIv, TextViewRegular descriptionText,
      TextViewSemiBold statusText, TextViewBold footerText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.qrCodeIv = qrCodeIv;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first stores its id in the shared local, so after a break that local holds the
   * absent child's id and children found earlier are dropped. A view with the right id but another
   * class throws ClassCastException at its assignment.
   */
  public static ProfileCardBinding2 bind(View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = 2131362130;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362294;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362314;
      TextViewBold priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362555;
      TextViewBold subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362569;
      TextViewBold amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131363053;
      TextViewSemiBold dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363133;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = 2131363405;
      TextViewRegular descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363461;
      TextViewSemiBold statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups search only its children; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new ProfileCardBinding2((ConstraintLayout) rootView, avatarImage, cardContainer,
          titleText, priceText, subtitleText, amountText, dateText, qrCodeIv, descriptionText,
          statusText, footerText);
    }
    // getResourceName turns the missing id into a readable name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProfileCardBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the root gets that parent's layout
    // parameters; it is added only when asked. A null parent with attachToParent true fails at
    // addView, and a failure in bind leaves the view already added.
    View root = inflater.inflate(2131558529, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
