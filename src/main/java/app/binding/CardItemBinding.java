/*
 * Turns a layout rooted in a ConstraintLayout into typed fields for an image, a card and two bold
 * text views. inflate creates the tree and bind resolves each child by id in a fixed order. bind
 * fails on the first child that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

public final class CardItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewBold subtitle;

  @NonNull
  public final TextViewBold title;

  /**
   * title and subtitle are both TextViewBold. Swapping those two arguments, here or in the call in
   * bind, would compile and silently cross the fields.
   */
  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextViewBold title, @NonNull CardView card, @NonNull TextViewBold subtitle) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558587, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which absent view gets reported. With both the card and the
      // subtitle missing, only the card's id 2131363156 appears in the exception, because the
      // search stops there.
      id = 2131362658;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362984;
      TextViewBold title = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363156;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // This is the same id that ImageListBinding looks up for its title. Each binding searches
      // only its own root's tree.
      id = 2131363495;
      TextViewBold subtitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new CardItemBinding((ConstraintLayout) rootView, image, title, card, subtitle);
    }
    // getResourceName turns the int id back into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
