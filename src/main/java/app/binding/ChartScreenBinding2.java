/*
 * Binds a card-rooted chart screen layout to typed references for twenty-five required child
 * views. bind looks each child up by id in a fixed order, and inflate builds the layout first and
 * then passes it to bind. The first child that cannot be found stops binding with a
 * NullPointerException naming that id's resource, so every field of a returned instance is set.
 * The root card is kept private and reached through getRoot, while the children are public final
 * fields that the private constructor assigns once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.R;
import com.google.android.material.tabs.TabLayout;
import com.elsavex.klinechart.KLineChartView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances come only from bind or inflate, because the constructor is private; every field is
 * fixed once construction ends.
 */
public final class ChartScreenBinding2 {
  /**
   * Holds the view passed to bind, cast to CardView; it is exposed only through getRoot.
   */
  private final CardView rootCard;

  public final RecyclerView listView;

  public final TextViewSemiBold headerText;

  public final RecyclerView secondListView;

  public final View dividerView;

  public final CardView topCard;

  public final CardView bottomCard;

  public final ImageView logoImage;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextViewRegular noteText;

  public final TextViewSemiBold labelText;

  public final TextViewRegular hintText;

  public final KLineChartView chartView;

  public final RecyclerView tabList;

  public final ProgressBar progressBar;

  public final TextViewBold titleText;

  public final TextViewSemiBold subtitleText;

  public final View topLine;

  public final View bottomLine;

  public final TextViewRegular captionText;

  public final TextViewSemiBold footerText;

  public final NestedScrollView scrollContainer;

  public final TabLayout tabLayout;

  public final TextViewRegular footnoteText;

  public final TextViewSemiBold actionText;

  private ChartScreenBinding2(CardView rootCard, RecyclerView listView,
      TextViewSemiBold headerText, RecyclerView secondListView,
      View dividerView, CardView topCard, CardView bottomCard,
      ImageView logoImage, Guideline startGuideline,
      Guideline endGuideline, TextViewRegular noteText,
      TextViewSemiBold labelText, TextViewRegular hintText,
      KLineChartView chartView, RecyclerView tabList,
      ProgressBar progressBar, TextViewBold titleText,
      TextViewSemiBold subtitleText, View topLine, View bottomLine,
      TextViewRegular captionText, TextViewSemiBold footerText,
      NestedScrollView scrollContainer, TabLayout tabLayout,
      TextViewRegular footnoteText, TextViewSemiBold actionText) {
    // Each argument is stored unchanged, and bind has already rejected a null for every child, so
    // no field here is null.
    this.rootCard = rootCard;
    this.listView = listView;
    this.headerText = headerText;
    this.secondListView = secondListView;
    this.dividerView = dividerView;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.logoImage = logoImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.noteText = noteText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.chartView = chartView;
    this.tabList = tabList;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.captionText = captionText;
    this.footerText = footerText;
    this.scrollContainer = scrollContainer;
    this.tabLayout = tabLayout;
    this.footnoteText = footnoteText;
    this.actionText = actionText;
  }

  /**
   * Returns the view that was bound, which callers attach to a parent or set as the screen
   * content.
   */
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * Before each lookup the id goes into the shared local, so on a miss the code after the labeled
   * block reports exactly that child. findChildViewById has a generic return type, so a child that
   * carries the id but has another class fails with ClassCastException at its assignment instead
   * of producing the missing-view message.
   */
  public static ChartScreenBinding2 bind(View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    // Any break leaves this labeled block, and falling out of it is the only way to reach the
    // exception below, because the success path returns from inside it.
    missingId: {
      id = 2131362115;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131362116;
      TextViewSemiBold headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362151;
      RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      id = 2131362162;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362181;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = 2131362205;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = 2131362253;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362600;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362601;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362626;
      TextViewRegular noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131362627;
      TextViewSemiBold labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362723;
      TextViewRegular hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362744;
      KLineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = 2131362745;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = 2131362746;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362753;
      TextViewBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362754;
      TextViewSemiBold subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This lookup takes its id from the imported R class rather than from a numeric literal; the
      // null check and the break work like every other lookup.
      id = R.id.line1;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = 2131362831;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = 2131362868;
      TextViewRegular captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362869;
      TextViewSemiBold footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362978;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131363416;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363589;
      TextViewRegular footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = 2131363590;
      TextViewSemiBold actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a CardView throws
      // ClassCastException here, even after all twenty-five children were found.
      return new ChartScreenBinding2((CardView) rootView, listView, headerText, secondListView,
          dividerView, topCard, bottomCard, logoImage, startGuideline, endGuideline, noteText,
          labelText, hintText, chartView, tabList, progressBar, titleText, subtitleText, topLine,
          bottomLine, captionText, footerText, scrollContainer, tabLayout, footnoteText,
          actionText);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message, and
    // it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates against the parent without attaching, so the root gets layout parameters from that
   * parent, then attaches it only when asked. A null parent together with attachToParent true
   * fails at addView.
   */
  public static ChartScreenBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558556, parent, false);
    // Attaching happens before bind runs, so if bind throws, the inflated view stays inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
