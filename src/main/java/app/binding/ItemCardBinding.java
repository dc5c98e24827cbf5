/*
 * Holds the views of one card-style item layout: an image, a CardView and six text views in three
 * font weights, all under a ConstraintLayout root. inflate creates that layout and hands the root
 * to bind. bind fetches the eight children by id in a set order, so a caller gets either a
 * complete binding or an exception naming the first id that was not found. Because the fields are
 * final and set once in the private constructor, a binding stays tied to the one tree it was built
 * from.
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

public final class ItemCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final CardView cardView;

  public final TextViewSemiBold titleText;

  public final TextViewSemiBold subtitleText;

  public final TextViewBold primaryText;

  public final TextViewSemiBold secondaryText;

  public final TextViewRegular bodyText;

  public final TextViewBold footerText;

  private ItemCardBinding(ConstraintLayout rootView, ImageView imageView,
      CardView cardView, TextViewSemiBold titleText,
      TextViewSemiBold subtitleText, TextViewBold primaryText,
      TextViewSemiBold secondaryText, TextViewRegular bodyText,
      TextViewBold footerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached so it still receives parent's layout params. Attaching is
   * then done with addView only when attachToParent is true, and that requires a non-null parent.
   */
  public static ItemCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup follows the same pattern: store the id, find the child, and break out of
   * missingId on null. id therefore always holds the id being looked for at the moment of failure.
   * For example, if imageView and cardView are found but titleText is not, the error names
   * titleText's resource and the later lookups never run.
   */
  public static ItemCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362130;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The CardView is found among the root's children, so the later text views may sit inside it
      // or beside it. The binding does not depend on that nesting.
      id = 2131362294;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold titleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362566;
      TextViewSemiBold subtitleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362569;
      TextViewBold primaryText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131363053;
      TextViewSemiBold secondaryText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131363405;
      TextViewRegular bodyText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold footerText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This cast requires the item's root view to be a ConstraintLayout. Any other root type
      // throws a ClassCastException here, after all eight lookups have succeeded.
      return new ItemCardBinding((ConstraintLayout) rootView, imageView, cardView, titleText,
          subtitleText, primaryText, secondaryText, bodyText, footerText);
    }
    // The error reports the resource name, not the raw int, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
