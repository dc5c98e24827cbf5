/*
 * Gives typed access to the children of a ConstraintLayout-rooted layout: a chart view, a progress
 * bar, a back button and several title, label and value text views. Either inflate overload builds
 * the tree from one fixed layout resource and passes it to bind. bind finds the twelve children by
 * ID in a fixed order, stopping at the first one not found. It then returns a binding of final
 * fields or throws an exception naming that missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.elsavex.klinechart.KLineChartView;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class KLineChartBinding {
  /**
   * The bound root itself, not a looked-up child; exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextViewSemiBold semiTitle;

  public final ImageButton backButton;

  public final TextViewRegular firstLabel;

  public final TextViewSemiBold semiTextOne;

  public final KLineChartView chartView;

  public final ProgressBar klineProgress;

  public final TextViewBold boldTitle;

  public final TextViewRegular secondLabel;

  public final TextViewSemiBold semiTextTwo;

  public final TextViewBold boldTitleTwo;

  public final TextViewRegular thirdLabel;

  public final TextViewSemiBold semiTextThree;

  /**
   * No two adjacent parameters share a type, so swapping neighbours fails to compile. Non-adjacent
   * pairs of the same type can still be exchanged silently, such as the three TextViewRegular
   * labels or the two TextViewBold titles.
   */
  private KLineChartBinding(ConstraintLayout rootView, TextViewSemiBold semiTitle, ImageButton backButton,
      TextViewRegular firstLabel, TextViewSemiBold semiTextOne, KLineChartView chartView, ProgressBar klineProgress,
      TextViewBold boldTitle, TextViewRegular secondLabel, TextViewSemiBold semiTextTwo, TextViewBold boldTitleTwo,
      TextViewRegular thirdLabel, TextViewSemiBold semiTextThree) {
    this.rootView = rootView;
    this.semiTitle = semiTitle;
    this.backButton = backButton;
    this.firstLabel = firstLabel;
    this.semiTextOne = semiTextOne;
    this.chartView = chartView;
    this.klineProgress = klineProgress;
    this.boldTitle = boldTitle;
    this.secondLabel = secondLabel;
    this.semiTextTwo = semiTextTwo;
    this.boldTitleTwo = boldTitleTwo;
    this.thirdLabel = thirdLabel;
    this.semiTextThree = semiTextThree;
  }

  /**
   * Each step records the ID in id before looking it up, so a break leaves id on the child that
   * was missing, and no later lookup runs. Example: if semiTitle is found but the back button is
   * absent, id is left on the back button's ID and the message carries that resource's name.
   */
  public static KLineChartBinding bind(View view) {
    // ID of the child looked up last; named in the exception when it is missing
    int id;
    missingId: {
      id = 2131362116;
      TextViewSemiBold semiTitle = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (semiTitle == null)
        break missingId;
      id = 2131362270;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (backButton == null)
        break missingId;
      id = 2131362626;
      TextViewRegular firstLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (firstLabel == null)
        break missingId;
      id = 2131362627;
      TextViewSemiBold semiTextOne = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (semiTextOne == null)
        break missingId;
      id = 2131362744;
      // A found view that is not a KLineChartView makes this cast throw ClassCastException instead
      // of reaching the missing-view message.
      KLineChartView chartView = (KLineChartView) ViewBindings.findChildViewById(view, id);
      if (chartView == null)
        break missingId;
      id = 2131362746;
      ProgressBar klineProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (klineProgress == null)
        break missingId;
      id = 2131362753;
      TextViewBold boldTitle = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (boldTitle == null)
        break missingId;
      id = 2131362868;
      TextViewRegular secondLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (secondLabel == null)
        break missingId;
      id = 2131362869;
      TextViewSemiBold semiTextTwo = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (semiTextTwo == null)
        break missingId;
      id = 2131363415;
      TextViewBold boldTitleTwo = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (boldTitleTwo == null)
        break missingId;
      id = 2131363589;
      TextViewRegular thirdLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null)
        break missingId;
      id = 2131363590;
      TextViewSemiBold semiTextThree = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (semiTextThree == null)
        break missingId;
      // The root is cast only here, after every child is found. A tree whose root is not a
      // ConstraintLayout therefore fails with ClassCastException only once all twelve lookups
      // pass.
      return new KLineChartBinding((ConstraintLayout) view, semiTitle, backButton, firstLabel, semiTextOne,
          chartView, klineProgress, boldTitle, secondLabel, semiTextTwo, boldTitleTwo, thirdLabel, semiTextThree);
    }
    // Reached only through a break from the block above; getResourceName maps the stored ID to its
    // package:type/entry name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a parent and is
   * never attached; the caller must add it to a container itself.
   */
  public static KLineChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation. With attachToParent true it must be
   * non-null, because addView is called on it. Attaching happens before bind, so a missing child
   * throws after the view is already in parent.
   */
  public static KLineChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131558557, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
