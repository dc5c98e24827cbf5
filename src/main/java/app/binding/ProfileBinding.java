/*
 * Binds a layout rooted in a RelativeLayout and exposes 20 children, one of which is a nested
 * binding object rather than a plain view. inflate builds the tree and passes it to bind. bind
 * looks the children up by ID in a fixed order, wraps the view found for userCard through
 * HeaderBinding2.bind as soon as it is found, and throws on the first missing ID. The root type,
 * and so getRoot's return type and the cast in bind, is RelativeLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import customView.CircleImageView;
import customView.EditTextRegular;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class ProfileBinding {
  /**
   * This is a RelativeLayout, so bind requires the passed root to be a RelativeLayout. A root of
   * another type would fail the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButtonBold actionButton;

  @NonNull
  public final ImageView changeAssetIv;

  @NonNull
  public final EditTextRegular edtAmount;

  @NonNull
  public final TextViewRegular detailText1;

  /**
   * Holds the object that HeaderBinding2.bind returned for the child view, not the view itself.
   */
  @NonNull
  public final HeaderBinding2 userCard;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CircleImageView imgCoin;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View because bind does no cast for it, so any view class under this ID is
   * accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewRegular detailText2;

  @NonNull
  public final TextViewBold title1;

  @NonNull
  public final TextViewBold title2;

  @NonNull
  public final TextViewBold title3;

  @NonNull
  public final TextViewBold title4;

  @NonNull
  public final TextViewRegular labelText;

  @NonNull
  public final TextViewRegular nameText;

  /**
   * Private and unchecked. bind passes the nested binding object here in place of the raw view
   * found for userCard.
   */
  private ProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonBold actionButton, @NonNull ImageView changeAssetIv,
      @NonNull EditTextRegular edtAmount, @NonNull TextViewRegular detailText1,
      @NonNull HeaderBinding2 userCard, @NonNull ConstraintLayout cardLayout,
      @NonNull CircleImageView imgCoin, @NonNull ImageView iconRight, @NonNull ImageView iconLeft,
      @NonNull RelativeLayout menuLayout, @NonNull LinearLayout infoLayout,
      @NonNull RecyclerView recyclerView, @NonNull View separator,
      @NonNull TextViewRegular detailText2, @NonNull TextViewBold title1,
      @NonNull TextViewBold title2, @NonNull TextViewBold title3, @NonNull TextViewBold title4,
      @NonNull TextViewRegular labelText, @NonNull TextViewRegular nameText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.changeAssetIv = changeAssetIv;
    this.edtAmount = edtAmount;
    this.detailText1 = detailText1;
    this.userCard = userCard;
    this.cardLayout = cardLayout;
    this.imgCoin = imgCoin;
    this.iconRight = iconRight;
    this.iconLeft = iconLeft;
    this.menuLayout = menuLayout;
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.detailText2 = detailText2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.labelText = labelText;
    this.nameText = nameText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only on request. With attachToParent true
    // and a null parent, addView throws before bind runs.
    View root = inflater.inflate(2131558562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block: id is set before every lookup, a null result breaks out, and the last
   * stored id names the missing view in the exception.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362186;
      MaterialButtonBold actionButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362240;
      ImageView changeAssetIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeAssetIv == null) {
        break missingId;
      }

      id = 2131362407;
      EditTextRegular edtAmount = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = 2131362522;
      TextViewRegular detailText1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = 2131362607;
      // Found as an untyped View because it is handed on to HeaderBinding2.bind rather than stored
      // directly.
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      // Called right after the null check and before the later lookups. The nested bind therefore
      // runs even when a later child turns out to be missing. Any exception thrown inside
      // HeaderBinding2.bind propagates before the remaining IDs are checked.
      HeaderBinding2 binding_userCard = HeaderBinding2.bind(userCard);

      id = 2131362608;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131362673;
      CircleImageView imgCoin = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = 2131362680;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131362696;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131362771;
      RelativeLayout menuLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131362787;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363293;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363509;
      TextViewRegular detailText2 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = 2131363608;
      TextViewBold title1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = 2131363616;
      TextViewBold title2 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = 2131363639;
      TextViewBold title3 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = 2131363651;
      TextViewBold title4 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = 2131363656;
      TextViewRegular labelText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363703;
      TextViewRegular nameText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Receives binding_userCard, the nested object, in the userCard slot. rootView is cast to
      // RelativeLayout only here, after all 20 children have resolved.
      return new ProfileBinding((RelativeLayout) rootView, actionButton, changeAssetIv, edtAmount,
          detailText1, binding_userCard, cardLayout, imgCoin, iconRight, iconLeft, menuLayout,
          infoLayout, recyclerView, separator, detailText2, title1, title2, title3, title4,
          labelText, nameText);
    }
    // Looks up the resource name of the first missing ID, which the NullPointerException message
    // carries to show which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
