/*
 * Holds typed references to the seven required children of a RelativeLayout-rooted layout, so
 * callers reach them as fields instead of looking them up by id. inflate builds the tree from a
 * layout resource and hands it to bind. bind either returns an instance with every field filled or
 * throws, naming the first child it could not find. Fields are final and set once in the private
 * constructor, so an instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import customView.TextInputEditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class CheckableListBinding {
  /**
   * Root of the bound tree. bind casts the incoming View to this type only at the very end, so a
   * root of another class fails with ClassCastException after every child has been found.
   */
  private final RelativeLayout rootView;

  public final TextViewBold boldText1;

  public final AppCompatCheckBox checkBox;

  public final TextInputEditTextRegular input;

  public final LinearLayout container1;

  public final LinearLayout layoutToggleBalance;

  public final RecyclerView recyclerView;

  public final TextViewRegular regularText1;

  /**
   * Private so instances come only from bind, which passes non-null views only.
   */
  private CheckableListBinding(RelativeLayout rootView, TextViewBold boldText1,
      AppCompatCheckBox checkBox, TextInputEditTextRegular input,
      LinearLayout container1, LinearLayout layoutToggleBalance,
      RecyclerView recyclerView, TextViewRegular regularText1) {
    this.rootView = rootView;
    this.boldText1 = boldText1;
    this.checkBox = checkBox;
    this.input = input;
    this.container1 = container1;
    this.layoutToggleBalance = layoutToggleBalance;
    this.recyclerView = recyclerView;
    this.regularText1 = regularText1;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment forced off and adds the root itself afterwards. The returned binding
   * therefore always wraps the layout's own root, not parent, while parent still supplies layout
   * params during inflation. If attachToParent is true, parent must not be null or addView throws
   * NullPointerException.
   */
  public static CheckableListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558544, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckableListBinding bind(View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, and the
    // code after the block turns that id into the error message. Ids are tried in ascending
    // numeric order, so when several views are missing, the one with the smallest id is reported.
    missingId: {
      id = 2131362221;
      TextViewBold boldText1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = 2131362254;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362414;
      TextInputEditTextRegular input = (TextInputEditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131362787;
      // container1 and layoutToggleBalance are both LinearLayout, so only their ids tell them apart; a
      // swapped id would pass the cast.
      LinearLayout container1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = 2131362808;
      LinearLayout layoutToggleBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleBalance == null) {
        break missingId;
      }

      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363697;
      TextViewRegular regularText1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new CheckableListBinding((RelativeLayout) rootView, boldText1, checkBox, input,
          container1, layoutToggleBalance, recyclerView, regularText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
