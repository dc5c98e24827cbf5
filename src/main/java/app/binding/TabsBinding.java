/*
 * Binds a ConstraintLayout-rooted layout holding a ViewPager2, a bold title, an ImageView, a
 * SegmentedButtonGroup from the imported segmented-button library and a CardView. inflate builds
 * the tree and passes it to bind, which checks the five children in order and constructs the
 * object only when all are present.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import customView.TextViewBold;

public final class TabsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextViewBold title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SegmentedButtonGroup segmentedGroup;

  @NonNull
  public final CardView cardView;

  private TabsBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TextViewBold title, @NonNull ImageView icon,
      @NonNull SegmentedButtonGroup segmentedGroup, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.pager = pager;
    this.title = title;
    this.icon = icon;
    this.segmentedGroup = segmentedGroup;
    this.cardView = cardView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added to parent only if attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(2131558509, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pager is looked up first. Since id is set before each search, a missing pager is the one
      // named even if later children are absent too.
      id = 2131362065;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131362066;
      TextViewBold title = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362130;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363280;
      SegmentedButtonGroup segmentedGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = 2131363281;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Built only after all five lookups have succeeded. The cast of rootView to ConstraintLayout
      // is the last check.
      return new TabsBinding((ConstraintLayout) rootView, pager, title, icon, segmentedGroup,
          cardView);
    }
    // Resolves the stored id to its resource name so the exception identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
