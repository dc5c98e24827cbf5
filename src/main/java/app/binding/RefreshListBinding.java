/*
 * Binds the children of a layout whose root is a refresh container: recycler lists, cards, icon
 * and label pairs, a segmented button group, trend views with their text views, and two included
 * sub-layouts wrapped in their own binding classes. inflate builds the tree from one fixed layout
 * resource. bind then walks forty-three ID lookups in a fixed order, casting the root once partway
 * through, and passes everything to the private constructor. The root object is stored twice, as
 * rootView and as refreshLayout, so both fields and getRoot return the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dorritro.android.ui.base.slider.AutoScrollableRecyclerView;
import com.dorritro.android.ui.custom.LottieRefreshLayout;

import customView.TextViewBold;
import customView.TextViewSemiBold;

public final class RefreshListBinding {
  /**
   * Same object as refreshLayout; bind casts its view argument once and passes the result to both
   * constructor parameters.
   */
  private final LottieRefreshLayout rootView;

  public final AutoScrollableRecyclerView autoScrollList;

  public final RecyclerView recyclerList;

  public final ImageView firstIcon;

  public final TextViewBold firstLabel;

  public final ImageView secondIcon;

  public final TextViewBold secondLabel;

  public final ImageView thirdIcon;

  public final TextViewBold thirdLabel;

  public final CardView firstCard;

  /**
   * Wrapper binding for an included sub-layout, built by HeaderFooterBinding.bind from the child
   * found at its ID; the raw child view itself is not kept.
   */
  public final HeaderFooterBinding headerFooter;

  public final RecyclerView secondRecyclerList;

  /**
   * Not a looked-up child: it holds the root itself, duplicating rootView as a public field.
   */
  public final LottieRefreshLayout refreshLayout;

  public final AutoScrollableRecyclerView secondAutoScrollList;

  public final ImageView fourthIcon;

  public final FrameLayout frameContainer;

  public final ConstraintLayout contentLayout;

  public final CardView secondCard;

  /**
   * Wrapper binding for a second included sub-layout, created by LoadingBinding.bind from the view
   * found at its ID; only the wrapper is kept.
   */
  public final LoadingBinding loading;

  public final CardView thirdCard;

  public final ImageView fifthIcon;

  public final ImageView sixthIcon;

  public final TextViewBold sixthLabel;

  public final SegmentedButtonGroup segmentedGroup;

  public final CardView fourthCard;

  public final CardView fifthCard;

  public final ImageView seventhIcon;

  public final TextViewBold seventhLabel;

  /**
   * The three trend asset views are typed as plain View, so bind casts nothing and accepts any
   * view class under these IDs.
   */
  public final View trendAssetOne;

  /**
   * Declared and passed in the order One, Three, Two, matching the lookup order. All three share
   * the View type, so a misordered constructor call would still compile and bind them to the wrong
   * fields.
   */
  public final View trendAssetThree;

  public final View trendAssetTwo;

  public final TextViewSemiBold trendOneBaseTv;

  public final TextViewBold trendOneLastPriceTv;

  public final TextViewSemiBold trendOnePcnt;

  public final TextViewSemiBold firstBlockExtra;

  public final TextViewSemiBold trendThreeBaseTv;

  public final TextViewBold trendThreeLastPriceTv;

  public final TextViewSemiBold trendThreePcnt;

  public final TextViewSemiBold secondBlockExtra;

  public final TextViewSemiBold trendTwoBaseTv;

  public final TextViewBold trendTwoLastPriceTv;

  public final TextViewSemiBold trendTwoPcnt;

  public final TextViewSemiBold thirdBlockExtra;

  public final ImageView eighthIcon;

  public final TextViewBold eighthLabel;

  /**
   * Arguments are positional, and many neighbours share a type: fifthIcon and sixthIcon,
   * fourthCard and fifthCard, the three trend asset Views, and runs of TextViewSemiBold such as
   * trendOnePcnt, firstBlockExtra and trendThreeBaseTv. A swap among these compiles and binds the
   * wrong view. rootView and refreshLayout both receive the root object.
   */
  private RefreshListBinding(LottieRefreshLayout rootView, AutoScrollableRecyclerView autoScrollList,
      RecyclerView recyclerList, ImageView firstIcon, TextViewBold firstLabel, ImageView secondIcon,
      TextViewBold secondLabel, ImageView thirdIcon, TextViewBold thirdLabel, CardView firstCard,
      HeaderFooterBinding headerFooter, RecyclerView secondRecyclerList, LottieRefreshLayout refreshLayout,
      AutoScrollableRecyclerView secondAutoScrollList, ImageView fourthIcon, FrameLayout frameContainer,
      ConstraintLayout contentLayout, CardView secondCard, LoadingBinding loading, CardView thirdCard,
      ImageView fifthIcon, ImageView sixthIcon, TextViewBold sixthLabel, SegmentedButtonGroup segmentedGroup,
      CardView fourthCard, CardView fifthCard, ImageView seventhIcon, TextViewBold seventhLabel,
      View trendAssetOne, View trendAssetThree, View trendAssetTwo, TextViewSemiBold trendOneBaseTv,
      TextViewBold trendOneLastPriceTv, TextViewSemiBold trendOnePcnt, TextViewSemiBold firstBlockExtra,
      TextViewSemiBold trendThreeBaseTv, TextViewBold trendThreeLastPriceTv, TextViewSemiBold trendThreePcnt,
      TextViewSemiBold secondBlockExtra, TextViewSemiBold trendTwoBaseTv, TextViewBold trendTwoLastPriceTv,
      TextViewSemiBold trendTwoPcnt, TextViewSemiBold thirdBlockExtra, ImageView eighthIcon,
      TextViewBold eighthLabel) {
    this.rootView = rootView;
    this.autoScrollList = autoScrollList;
    this.recyclerList = recyclerList;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.firstCard = firstCard;
    this.headerFooter = headerFooter;
    this.secondRecyclerList = secondRecyclerList;
    this.refreshLayout = refreshLayout;
    this.secondAutoScrollList = secondAutoScrollList;
    this.fourthIcon = fourthIcon;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.secondCard = secondCard;
    this.loading = loading;
    this.thirdCard = thirdCard;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.sixthLabel = sixthLabel;
    this.segmentedGroup = segmentedGroup;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.seventhIcon = seventhIcon;
    this.seventhLabel = seventhLabel;
    this.trendAssetOne = trendAssetOne;
    this.trendAssetThree = trendAssetThree;
    this.trendAssetTwo = trendAssetTwo;
    this.trendOneBaseTv = trendOneBaseTv;
    this.trendOneLastPriceTv = trendOneLastPriceTv;
    this.trendOnePcnt = trendOnePcnt;
    this.firstBlockExtra = firstBlockExtra;
    this.trendThreeBaseTv = trendThreeBaseTv;
    this.trendThreeLastPriceTv = trendThreeLastPriceTv;
    this.trendThreePcnt = trendThreePcnt;
    this.secondBlockExtra = secondBlockExtra;
    this.trendTwoBaseTv = trendTwoBaseTv;
    this.trendTwoLastPriceTv = trendTwoLastPriceTv;
    this.trendTwoPcnt = trendTwoPcnt;
    this.thirdBlockExtra = thirdBlockExtra;
    this.eighthIcon = eighthIcon;
    this.eighthLabel = eighthLabel;
  }

  /**
   * Each step stores the ID in id before its lookup. A null result then breaks out of the block,
   * skips every later lookup and leaves id on the missing child. A found view of the wrong class
   * makes its cast throw ClassCastException instead. The root is cast after the eleventh lookup
   * rather than at the end.
   */
  public static RefreshListBinding bind(View view) {
    // ID of the child looked up last; named in the exception when it is missing
    int id;
    missingId: {
      id = 2131362083;
      AutoScrollableRecyclerView autoScrollList = (AutoScrollableRecyclerView) ViewBindings.findChildViewById(view, id);
      if (autoScrollList == null)
        break missingId;
      id = 2131362118;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (recyclerList == null)
        break missingId;
      id = 2131362155;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (firstIcon == null)
        break missingId;
      id = 2131362156;
      TextViewBold firstLabel = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (firstLabel == null)
        break missingId;
      id = 2131362291;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (secondIcon == null)
        break missingId;
      id = 2131362292;
      TextViewBold secondLabel = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (secondLabel == null)
        break missingId;
      id = 2131362360;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (thirdIcon == null)
        break missingId;
      id = 2131362361;
      TextViewBold thirdLabel = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null)
        break missingId;
      id = 2131362364;
      CardView firstCard = (CardView) ViewBindings.findChildViewById(view, id);
      if (firstCard == null)
        break missingId;
      id = 2131362607;
      // Looked up as a plain View because it is only handed to HeaderFooterBinding.bind, and the
      // binding it returns is stored instead of the view.
      View headerFooterView = ViewBindings.findChildViewById(view, id);
      if (headerFooterView == null)
        break missingId;
      // Called only after the null check, so the nested binding is never given null; the next ID
      // is assigned only after it returns.
      HeaderFooterBinding headerFooter = HeaderFooterBinding.bind(headerFooterView);
      id = 2131362634;
      RecyclerView secondRecyclerList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (secondRecyclerList == null)
        break missingId;
      // The root cast sits between lookups. If view is not a LottieRefreshLayout,
      // ClassCastException is thrown here, but only after the first eleven lookups succeed, so a
      // missing child among those eleven is reported first.
      LottieRefreshLayout refreshLayout = (LottieRefreshLayout) view;
      id = 2131362657;
      // Example: if every earlier child is present but this list is not, id holds this ID when the
      // block is left. The exception then names this list's resource, even though refreshLayout
      // has already been cast.
      AutoScrollableRecyclerView secondAutoScrollList = (AutoScrollableRecyclerView) ViewBindings.findChildViewById(view, id);
      if (secondAutoScrollList == null)
        break missingId;
      id = 2131362682;
      ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (fourthIcon == null)
        break missingId;
      id = 2131362785;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (frameContainer == null)
        break missingId;
      id = 2131362787;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (contentLayout == null)
        break missingId;
      id = 2131362789;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(view, id);
      if (secondCard == null)
        break missingId;
      id = 2131362812;
      View loadingView = ViewBindings.findChildViewById(view, id);
      if (loadingView == null)
        break missingId;
      // Same pattern as headerFooter: the view found at this ID is passed to LoadingBinding.bind,
      // and only the resulting binding is kept.
      LoadingBinding loading = LoadingBinding.bind(loadingView);
      id = 2131362940;
      CardView thirdCard = (CardView) ViewBindings.findChildViewById(view, id);
      if (thirdCard == null)
        break missingId;
      id = 2131362941;
      ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (fifthIcon == null)
        break missingId;
      id = 2131362990;
      ImageView sixthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (sixthIcon == null)
        break missingId;
      id = 2131362991;
      TextViewBold sixthLabel = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (sixthLabel == null)
        break missingId;
      id = 2131363280;
      SegmentedButtonGroup segmentedGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(view, id);
      if (segmentedGroup == null)
        break missingId;
      id = 2131363281;
      CardView fourthCard = (CardView) ViewBindings.findChildViewById(view, id);
      if (fourthCard == null)
        break missingId;
      id = 2131363439;
      CardView fifthCard = (CardView) ViewBindings.findChildViewById(view, id);
      if (fifthCard == null)
        break missingId;
      id = 2131363516;
      ImageView seventhIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (seventhIcon == null)
        break missingId;
      id = 2131363517;
      TextViewBold seventhLabel = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (seventhLabel == null)
        break missingId;
      id = 2131363568;
      View trendAssetOne = ViewBindings.findChildViewById(view, id);
      if (trendAssetOne == null)
        break missingId;
      // Looked up before trendAssetTwo because the lookups follow the IDs' order, not the number
      // in the name; if both are missing, Three is the one reported.
      id = 2131363569;
      View trendAssetThree = ViewBindings.findChildViewById(view, id);
      if (trendAssetThree == null)
        break missingId;
      id = 2131363570;
      View trendAssetTwo = ViewBindings.findChildViewById(view, id);
      if (trendAssetTwo == null)
        break missingId;
      id = 2131363571;
      TextViewSemiBold trendOneBaseTv = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (trendOneBaseTv == null)
        break missingId;
      id = 2131363572;
      TextViewBold trendOneLastPriceTv = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (trendOneLastPriceTv == null)
        break missingId;
      id = 2131363573;
      TextViewSemiBold trendOnePcnt = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (trendOnePcnt == null)
        break missingId;
      id = 2131363574;
      TextViewSemiBold firstBlockExtra = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (firstBlockExtra == null)
        break missingId;
      id = 2131363576;
      TextViewSemiBold trendThreeBaseTv = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (trendThreeBaseTv == null)
        break missingId;
      id = 2131363577;
      TextViewBold trendThreeLastPriceTv = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (trendThreeLastPriceTv == null)
        break missingId;
      id = 2131363578;
      TextViewSemiBold trendThreePcnt = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (trendThreePcnt == null)
        break missingId;
      id = 2131363579;
      TextViewSemiBold secondBlockExtra = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (secondBlockExtra == null)
        break missingId;
      id = 2131363580;
      TextViewSemiBold trendTwoBaseTv = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (trendTwoBaseTv == null)
        break missingId;
      id = 2131363581;
      TextViewBold trendTwoLastPriceTv = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (trendTwoLastPriceTv == null)
        break missingId;
      id = 2131363582;
      TextViewSemiBold trendTwoPcnt = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (trendTwoPcnt == null)
        break missingId;
      id = 2131363583;
      TextViewSemiBold thirdBlockExtra = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (thirdBlockExtra == null)
        break missingId;
      id = 2131363760;
      ImageView eighthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (eighthIcon == null)
        break missingId;
      id = 2131363764;
      TextViewBold eighthLabel = (TextViewBold) ViewBindings.findChildViewById(view, id);
      if (eighthLabel == null)
        break missingId;
      // refreshLayout appears twice, first as rootView and again as the refreshLayout field. The
      // arguments must keep the constructor's exact order, since many neighbouring parameters
      // share a type.
      return new RefreshListBinding(refreshLayout, autoScrollList, recyclerList, firstIcon, firstLabel,
          secondIcon, secondLabel, thirdIcon, thirdLabel, firstCard, headerFooter, secondRecyclerList,
          refreshLayout, secondAutoScrollList, fourthIcon, frameContainer, contentLayout, secondCard, loading,
          thirdCard, fifthIcon, sixthIcon, sixthLabel, segmentedGroup, fourthCard, fifthCard, seventhIcon,
          seventhLabel, trendAssetOne, trendAssetThree, trendAssetTwo, trendOneBaseTv, trendOneLastPriceTv,
          trendOnePcnt, firstBlockExtra, trendThreeBaseTv, trendThreeLastPriceTv, trendThreePcnt,
          secondBlockExtra, trendTwoBaseTv, trendTwoLastPriceTv, trendTwoPcnt, thirdBlockExtra, eighthIcon,
          eighthLabel);
    }
    // Reached only by a break. getResourceName converts the ID left in id into its
    // package:type/entry name. It throws Resources.NotFoundException itself if no resource has
    // that ID.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * parent only supplies layout parameters during inflation. The view is added to it afterwards
   * when attachToParent is true, which requires a non-null parent. bind runs after that, so a
   * missing child throws with the view already attached.
   */
  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131558530, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the root, the same object exposed as refreshLayout.
   */
  public LottieRefreshLayout getRoot() {
    return this.rootView;
  }
}
