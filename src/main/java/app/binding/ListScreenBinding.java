/*
 * Binds a list screen with a ConstraintLayout root: text views, an icon, a RecyclerView and two
 * nested bindings built from the panelOne and panelTwo children. inflate creates the tree and
 * passes its root to bind. bind resolves each id in order, builds the nested bindings as soon as
 * their views are found, and throws at the first missing id. Callers use the final fields and
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ListScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewSemiBold titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewRegular subtitleText;

  /**
   * Holds the OverlayBinding made from the panelOne child, not the view itself.
   */
  @NonNull
  public final OverlayBinding panelOne;

  /**
   * Holds the LoadingBinding made from the panelTwo child.
   */
  @NonNull
  public final LoadingBinding panelTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextViewSemiBold captionText;

  /**
   * Filled from the subtitleBold id, not from an id named footerText.
   */
  @NonNull
  public final TextViewBold footerText;

  private ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBold titleText, @NonNull ImageView iconImage,
      @NonNull TextViewRegular subtitleText, @NonNull OverlayBinding panelOne,
      @NonNull LoadingBinding panelTwo, @NonNull RecyclerView listView,
      @NonNull TextViewSemiBold captionText, @NonNull TextViewBold footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.listView = listView;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs. With
    // attachToParent true, parent must not be null, and the view is added before bind can throw.
    View root = inflater.inflate(2131558543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id left at the failing id. For example, a missing listView
    // is reported even if captionText is also absent, because the lookup stops at listView.
    missingId: {
      id = R.id.titleText;
      TextViewSemiBold titleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextViewRegular subtitleText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.panelOne;
      View panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }
      // OverlayBinding.bind runs right away, before panelTwo is looked up, so its outcome comes
      // ahead of any later missing-id check.
      OverlayBinding binding_panelOne = OverlayBinding.bind(panelOne);

      id = R.id.panelTwo;
      View panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }
      // LoadingBinding.bind likewise runs before the listView lookup.
      LoadingBinding binding_panelTwo = LoadingBinding.bind(panelTwo);

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextViewSemiBold captionText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.subtitleBold;
      // The footerText field takes the view with id subtitleBold.
      TextViewBold footerText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ListScreenBinding((ConstraintLayout) rootView, titleText, iconImage, subtitleText,
          binding_panelOne, binding_panelTwo, listView, captionText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
