/*
 * Holds typed references to the views of a row layout under a RelativeLayout root: a card, a check
 * box, two regular texts, a title, an image button, a bold text and a subtitle. inflate creates
 * the tree and hands its root to bind. bind resolves each child by resource id in declaration
 * order and aborts at the first miss. A returned binding therefore never has a null field, and a
 * tree missing any child raises NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class CardRowBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ImageButton actionButton;

  public final TextViewBold boldText;

  public final CardView card;

  public final AppCompatCheckBox checkBox;

  public final TextViewRegular firstText;

  public final TextViewRegular secondText;

  public final TextViewSemiBold subtitleText;

  public final TextViewSemiBold titleText;

  /**
   * Reached only from bind once all eight lookups have returned views, so every argument is
   * non-null.
   */
  private CardRowBinding(RelativeLayout rootView, CardView card,
      AppCompatCheckBox checkBox, TextViewRegular firstText,
      TextViewRegular secondText, TextViewSemiBold titleText,
      ImageButton actionButton, TextViewBold boldText,
      TextViewSemiBold subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.boldText = boldText;
    this.card = card;
    this.checkBox = checkBox;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attach set to false lets the parent supply layout parameters without adding the
   * view. The root is added explicitly only when attachToParent is true, and the binding itself
   * always comes from bind.
   */
  public static CardRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookup: card, check box, the two regular texts, title, action button, bold text,
   * subtitle. id is set before each lookup so the failing one is known afterwards.
   */
  public static CardRowBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the constructor call and falls to the exception below.
    // Success requires all eight checks to pass.
    missingId: {
      id = 2131362186;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362256;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362257;
      TextViewRegular firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362496;
      TextViewRegular secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362611;
      TextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362672;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131363592;
      TextViewSemiBold subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to hold.
      return new CardRowBinding((RelativeLayout) rootView, card, checkBox, firstText, secondText,
          titleText, actionButton, boldText, subtitleText);
    }
    // Resolves the id of the first absent view to its resource name; for instance, a missing
    // subtitle reports the subtitle's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
