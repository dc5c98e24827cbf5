/*
 * Turns a ConstraintLayout-rooted layout into typed fields for a BottomNavigationView and a
 * CustomViewPager. inflate creates the tree and bind finds both children by id. bind throws with
 * the resource name of whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dorritro.android.ui.custom.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Typed as CustomViewPager, so the view found under the pager id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CustomViewPager pager;

  private MainNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558533, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The bottom bar is checked first. If both views are missing, only 2131362163 is named in
      // the exception.
      id = 2131362163;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = 2131363054;
      CustomViewPager pager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Both children were found. The only remaining failure is a root that is not a
      // ConstraintLayout.
      return new MainNavBinding((ConstraintLayout) rootView, bottomNav, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
