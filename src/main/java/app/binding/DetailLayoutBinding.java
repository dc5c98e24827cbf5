/*
 * Wraps one inflated screen layout in an object whose public final fields hold typed references to
 * its child views, so callers reach each view without repeated lookups. inflate builds the view
 * tree from a fixed layout resource, optionally attaches it to a parent, and hands the root to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * required child by ID in a fixed order, casts it to its declared class, and wraps two included
 * sub-layouts in their own binding types. Only then does it call the private constructor, which
 * just stores the references. The first missing ID aborts binding with a NullPointerException
 * naming that resource, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.card.MaterialCardView;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Holds nothing beyond the view references captured at bind time and registers no listeners, so
 * anything shown in these views is set by callers through the fields. Every field is final and
 * assigned once in the constructor, so an instance never changes after bind returns it.
 */
public final class DetailLayoutBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout or a subclass.
   */
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, never null in an instance, because bind breaks out before
   * construction whenever a lookup returns null.
   */
  public final ImageView appointmentIcon;

  /**
   * The customView text classes are cast to exactly as declared. If the layout puts a different
   * one of them at an ID, the cast in bind throws ClassCastException unless the layout's class
   * extends the declared one.
   */
  public final TextViewRegular appointmentsRegularLabel;

  public final TextViewSemiBold appointmentsSemiBoldLabel;

  public final TextViewSemiBold appointmentsSemiBoldValue;

  /**
   * This binding only hands over the RecyclerView; it sets no adapter or layout manager, so
   * callers must supply whatever the list needs.
   */
  public final RecyclerView appointmentsView;

  /**
   * Not a view but the binding of an included sub-layout. bind finds the include's root by
   * R.id.container_label and passes it to OverlayBinding.bind, so callers reach that sub-layout's
   * children through this object.
   */
  public final OverlayBinding containerLabel;

  /**
   * Typed as plain View, so bind applies no cast and any view class at this ID satisfies the
   * lookup.
   */
  public final View containerLine;

  public final ImageView contractBill;

  public final TextViewRegular contractBillRegularLabel;

  public final TextViewSemiBold contractBillSemiBoldValue;

  /**
   * Cast to MaterialCardView, so a plain CardView at this ID would fail in bind, because CardView
   * is the superclass and not a MaterialCardView.
   */
  public final MaterialCardView contractBillView;

  public final View contractDebtRadiusBottom;

  public final View contractDebtRadiusTop;

  public final TextViewSemiBold contractDebtRegularLabel;

  public final TextViewRegular contractDebtSemiBoldEndLabel;

  public final TextViewRegular contractDebtSemiBoldEndValue;

  public final TextViewSemiBold contractDebtSemiBoldStartLabel;

  public final TextViewBold contractDebtSemiBoldStartValue;

  public final MaterialCardView contractDebtView;

  public final ImageView imageCircleLeft;

  public final ImageView imageCircleRight;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final TextViewBold label;

  public final NestedScrollView scrollView;

  /**
   * Binding of the included sub-layout found by R.id.tab_layout and wrapped with
   * LoadingBinding.bind. The field name follows that ID, while the type is the one bind actually
   * creates.
   */
  public final LoadingBinding tabLayout;

  /**
   * Found by com.google.android.gms.auth.api.R.id.line1 rather than an app ID, so the layout must
   * tag this view with whatever integer that constant holds.
   */
  public final View topLine;

  public final TextViewRegular typeContractEndLabel;

  public final TextViewBold typeContractLabel;

  public final ConstraintLayout typeHeaderContainer;

  public final TextViewRegular typeSubscriptionEndLabel;

  public final View typeSubscriptionRadiusBottom;

  public final ImageView typeSubscriptionRadiusLeft;

  public final ImageView typeSubscriptionRadiusRight;

  public final TextViewRegular typeSubscriptionSemiBoldEndLabel;

  public final TextViewRegular typeSubscriptionSemiBoldEndValue;

  public final View typeSubscriptionSolid;

  public final View typeSubscriptionStartLine;

  public final ImageView typeSubscriptionStartLineLeft;

  public final ImageView typeSubscriptionStartLineRight;

  public final TextViewRegular typeSubscriptionStartLineRadiusLabel;

  public final TextViewRegular typeSubscriptionStartLineRadiusValue;

  public final TextViewRegular typeSubscriptionStartLineSolidLabel;

  public final TextViewRegular typeSubscriptionStartLineSolidValue;

  public final RecyclerView typeView;

  public final ConstraintLayout typeViewEnd;

  public final ConstraintLayout typeViewHeader;

  public final TextViewRegular viewCommissioningDateEnd;

  public final TextViewBold viewCommissioningDateStart;

  public final TextViewRegular viewCommissioningRadius;

  public final TextViewSemiBold viewCommissioningSubtitle;

  public final ConstraintLayout viewCommissioningView;

  public final TextViewRegular viewDeviceRegularLabel;

  public final TextViewSemiBold viewDeviceSemiBoldLabel;

  public final ConstraintLayout viewDeviceView;

  public final TextViewSemiBold viewDeviceViewLabel;

  public final TextViewBold viewDeviceViewValue;

  /**
   * Control from the imported segmentedbutton library. bind attaches no selection listener, so
   * handling taps is left entirely to callers.
   */
  public final SegmentedButtonGroup viewSubscriptionButton;

  public final CardView viewSubscriptionCardDataContainer;

  public final TextViewRegular viewSubscriptionCardDataText;

  public final TextViewRegular viewSubscriptionCardDataTextFree;

  public final TextViewSemiBold viewSubscriptionCardDataTitle;

  public final TextViewBold viewSubscriptionCardDataValue;

  public final TextViewBold viewSubscriptionCardDataValueFree;

  public final TextViewRegular viewSubscriptionCardValueText;

  public final TextViewSemiBold viewSubscriptionCardValueTitle;

  public final TextViewRegular viewSubscriptionCardValueTooltip;

  public final TextViewSemiBold viewSubscriptionCardValueValue;

  public final TextViewRegular viewSubscriptionCardVoiceText;

  public final TextViewSemiBold viewSubscriptionCardVoiceTitle;

  public final TextViewRegular viewSubscriptionCardVoiceTooltip;

  public final TextViewSemiBold viewSubscriptionCardVoiceValue;

  public final TextViewRegular viewSubscriptionDateEnd;

  public final TextViewSemiBold viewSubscriptionDateStart;

  public final TextViewRegular viewSubscriptionDateValue;

  public final TextViewRegular viewSubscriptionRadius;

  public final TextViewRegular viewSubscriptionSubtitle;

  /**
   * Unlike most neighbours, bind locates this view and the label below it by literal numeric IDs
   * rather than R constants.
   */
  public final TextViewRegular viewSubscriptionNote;

  public final TextViewRegular viewSubscriptionViewLabel;

  public final ConstraintLayout viewSubscriptionView;

  public final MaterialCardView viewSubscriptionViewVoice;

  public final TextViewBold viewSubscriptionVoiceIcon;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores each reference unchanged and does no checks of its own. Many parameters
   * share a type, so swapping two same-typed arguments at the call in bind would still compile and
   * silently point fields at the wrong views; the parameter order must match that call exactly.
   */
  private DetailLayoutBinding(ConstraintLayout rootView, ImageView appointmentIcon,
      TextViewRegular appointmentsRegularLabel,
      TextViewSemiBold appointmentsSemiBoldLabel,
      TextViewSemiBold appointmentsSemiBoldValue, RecyclerView appointmentsView,
      OverlayBinding containerLabel, View containerLine,
      ImageView contractBill, TextViewRegular contractBillRegularLabel,
      TextViewSemiBold contractBillSemiBoldValue,
      MaterialCardView contractBillView, View contractDebtRadiusBottom,
      View contractDebtRadiusTop,
      TextViewSemiBold contractDebtRegularLabel,
      TextViewRegular contractDebtSemiBoldEndLabel,
      TextViewRegular contractDebtSemiBoldEndValue,
      TextViewSemiBold contractDebtSemiBoldStartLabel,
      TextViewBold contractDebtSemiBoldStartValue,
      MaterialCardView contractDebtView, ImageView imageCircleLeft,
      ImageView imageCircleRight, ImageView imageLeft,
      ImageView imageRight, TextViewBold label,
      NestedScrollView scrollView, LoadingBinding tabLayout,
      View topLine, TextViewRegular typeContractEndLabel,
      TextViewBold typeContractLabel,
      ConstraintLayout typeHeaderContainer,
      TextViewRegular typeSubscriptionEndLabel,
      View typeSubscriptionRadiusBottom,
      ImageView typeSubscriptionRadiusLeft,
      ImageView typeSubscriptionRadiusRight,
      TextViewRegular typeSubscriptionSemiBoldEndLabel,
      TextViewRegular typeSubscriptionSemiBoldEndValue,
      View typeSubscriptionSolid, View typeSubscriptionStartLine,
      ImageView typeSubscriptionStartLineLeft,
      ImageView typeSubscriptionStartLineRight,
      TextViewRegular typeSubscriptionStartLineRadiusLabel,
      TextViewRegular typeSubscriptionStartLineRadiusValue,
      TextViewRegular typeSubscriptionStartLineSolidLabel,
      TextViewRegular typeSubscriptionStartLineSolidValue,
      RecyclerView typeView, ConstraintLayout typeViewEnd,
      ConstraintLayout typeViewHeader,
      TextViewRegular viewCommissioningDateEnd,
      TextViewBold viewCommissioningDateStart,
      TextViewRegular viewCommissioningRadius,
      TextViewSemiBold viewCommissioningSubtitle,
      ConstraintLayout viewCommissioningView,
      TextViewRegular viewDeviceRegularLabel,
      TextViewSemiBold viewDeviceSemiBoldLabel,
      ConstraintLayout viewDeviceView,
      TextViewSemiBold viewDeviceViewLabel,
      TextViewBold viewDeviceViewValue,
      SegmentedButtonGroup viewSubscriptionButton,
      CardView viewSubscriptionCardDataContainer,
      TextViewRegular viewSubscriptionCardDataText,
      TextViewRegular viewSubscriptionCardDataTextFree,
      TextViewSemiBold viewSubscriptionCardDataTitle,
      TextViewBold viewSubscriptionCardDataValue,
      TextViewBold viewSubscriptionCardDataValueFree,
      TextViewRegular viewSubscriptionCardValueText,
      TextViewSemiBold viewSubscriptionCardValueTitle,
      TextViewRegular viewSubscriptionCardValueTooltip,
      TextViewSemiBold viewSubscriptionCardValueValue,
      TextViewRegular viewSubscriptionCardVoiceText,
      TextViewSemiBold viewSubscriptionCardVoiceTitle,
      TextViewRegular viewSubscriptionCardVoiceTooltip,
      TextViewSemiBold viewSubscriptionCardVoiceValue,
      TextViewRegular viewSubscriptionDateEnd,
      TextViewSemiBold viewSubscriptionDateStart,
      TextViewRegular viewSubscriptionDateValue,
      TextViewRegular viewSubscriptionRadius,
      TextViewRegular viewSubscriptionSubtitle,
      TextViewRegular viewSubscriptionNote,
      TextViewRegular viewSubscriptionViewLabel,
      ConstraintLayout viewSubscriptionView,
      MaterialCardView viewSubscriptionViewVoice,
      TextViewBold viewSubscriptionVoiceIcon) {
    // The same object bind received, only cast; getRoot hands it back unchanged.
    this.rootView = rootView;
    this.appointmentIcon = appointmentIcon;
    this.appointmentsRegularLabel = appointmentsRegularLabel;
    this.appointmentsSemiBoldLabel = appointmentsSemiBoldLabel;
    this.appointmentsSemiBoldValue = appointmentsSemiBoldValue;
    this.appointmentsView = appointmentsView;
    // Stores the OverlayBinding rather than the included view; the raw view is only reachable
    // through that binding.
    this.containerLabel = containerLabel;
    this.containerLine = containerLine;
    this.contractBill = contractBill;
    this.contractBillRegularLabel = contractBillRegularLabel;
    this.contractBillSemiBoldValue = contractBillSemiBoldValue;
    this.contractBillView = contractBillView;
    this.contractDebtRadiusBottom = contractDebtRadiusBottom;
    this.contractDebtRadiusTop = contractDebtRadiusTop;
    this.contractDebtRegularLabel = contractDebtRegularLabel;
    this.contractDebtSemiBoldEndLabel = contractDebtSemiBoldEndLabel;
    this.contractDebtSemiBoldEndValue = contractDebtSemiBoldEndValue;
    this.contractDebtSemiBoldStartLabel = contractDebtSemiBoldStartLabel;
    this.contractDebtSemiBoldStartValue = contractDebtSemiBoldStartValue;
    this.contractDebtView = contractDebtView;
    this.imageCircleLeft = imageCircleLeft;
    this.imageCircleRight = imageCircleRight;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.label = label;
    this.scrollView = scrollView;
    // As with containerLabel, the field holds the LoadingBinding built in bind, not the view found
    // by R.id.tab_layout.
    this.tabLayout = tabLayout;
    this.topLine = topLine;
    this.typeContractEndLabel = typeContractEndLabel;
    this.typeContractLabel = typeContractLabel;
    this.typeHeaderContainer = typeHeaderContainer;
    this.typeSubscriptionEndLabel = typeSubscriptionEndLabel;
    this.typeSubscriptionRadiusBottom = typeSubscriptionRadiusBottom;
    this.typeSubscriptionRadiusLeft = typeSubscriptionRadiusLeft;
    this.typeSubscriptionRadiusRight = typeSubscriptionRadiusRight;
    this.typeSubscriptionSemiBoldEndLabel = typeSubscriptionSemiBoldEndLabel;
    this.typeSubscriptionSemiBoldEndValue = typeSubscriptionSemiBoldEndValue;
    this.typeSubscriptionSolid = typeSubscriptionSolid;
    this.typeSubscriptionStartLine = typeSubscriptionStartLine;
    this.typeSubscriptionStartLineLeft = typeSubscriptionStartLineLeft;
    this.typeSubscriptionStartLineRight = typeSubscriptionStartLineRight;
    this.typeSubscriptionStartLineRadiusLabel = typeSubscriptionStartLineRadiusLabel;
    this.typeSubscriptionStartLineRadiusValue = typeSubscriptionStartLineRadiusValue;
    this.typeSubscriptionStartLineSolidLabel = typeSubscriptionStartLineSolidLabel;
    this.typeSubscriptionStartLineSolidValue = typeSubscriptionStartLineSolidValue;
    this.typeView = typeView;
    this.typeViewEnd = typeViewEnd;
    this.typeViewHeader = typeViewHeader;
    this.viewCommissioningDateEnd = viewCommissioningDateEnd;
    this.viewCommissioningDateStart = viewCommissioningDateStart;
    this.viewCommissioningRadius = viewCommissioningRadius;
    this.viewCommissioningSubtitle = viewCommissioningSubtitle;
    this.viewCommissioningView = viewCommissioningView;
    this.viewDeviceRegularLabel = viewDeviceRegularLabel;
    this.viewDeviceSemiBoldLabel = viewDeviceSemiBoldLabel;
    this.viewDeviceView = viewDeviceView;
    this.viewDeviceViewLabel = viewDeviceViewLabel;
    this.viewDeviceViewValue = viewDeviceViewValue;
    this.viewSubscriptionButton = viewSubscriptionButton;
    this.viewSubscriptionCardDataContainer = viewSubscriptionCardDataContainer;
    this.viewSubscriptionCardDataText = viewSubscriptionCardDataText;
    this.viewSubscriptionCardDataTextFree = viewSubscriptionCardDataTextFree;
    this.viewSubscriptionCardDataTitle = viewSubscriptionCardDataTitle;
    this.viewSubscriptionCardDataValue = viewSubscriptionCardDataValue;
    this.viewSubscriptionCardDataValueFree = viewSubscriptionCardDataValueFree;
    this.viewSubscriptionCardValueText = viewSubscriptionCardValueText;
    this.viewSubscriptionCardValueTitle = viewSubscriptionCardValueTitle;
    this.viewSubscriptionCardValueTooltip = viewSubscriptionCardValueTooltip;
    this.viewSubscriptionCardValueValue = viewSubscriptionCardValueValue;
    this.viewSubscriptionCardVoiceText = viewSubscriptionCardVoiceText;
    this.viewSubscriptionCardVoiceTitle = viewSubscriptionCardVoiceTitle;
    this.viewSubscriptionCardVoiceTooltip = viewSubscriptionCardVoiceTooltip;
    this.viewSubscriptionCardVoiceValue = viewSubscriptionCardVoiceValue;
    this.viewSubscriptionDateEnd = viewSubscriptionDateEnd;
    this.viewSubscriptionDateStart = viewSubscriptionDateStart;
    this.viewSubscriptionDateValue = viewSubscriptionDateValue;
    this.viewSubscriptionRadius = viewSubscriptionRadius;
    this.viewSubscriptionSubtitle = viewSubscriptionSubtitle;
    this.viewSubscriptionNote = viewSubscriptionNote;
    this.viewSubscriptionViewLabel = viewSubscriptionViewLabel;
    this.viewSubscriptionView = viewSubscriptionView;
    this.viewSubscriptionViewVoice = viewSubscriptionViewVoice;
    this.viewSubscriptionVoiceIcon = viewSubscriptionVoiceIcon;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout. After inflate with attachToParent
   * true it is already a child of parent; otherwise the caller must add it to a hierarchy itself.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView on it.
   */
  public static DetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself, while a non-null parent still
    // supplies layout parameters for the root's layout_ attributes; with a null parent
    // LayoutInflater drops those attributes. The layout is named by a literal resource ID, which
    // must be the layout whose children bind expects.
    View root = inflater.inflate(2131558542, parent, false);
    // Attaching here instead of through the inflater makes the returned root the inflated view
    // itself, not the parent that LayoutInflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception reaches the
    // caller while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and whose descendants carry every
   * required ID. Lookups go through ViewBindings.findChildViewById, which searches below rootView
   * and never matches rootView itself.
   */
  public static DetailLayoutBinding bind(View rootView) {
    // A missing child leaves the block with its ID, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when several IDs are absent only
    // the earliest in this sequence is reported. Once that one is present, the next missing ID
    // surfaces on the following run.
    missingId: {
      // id is assigned before each lookup so that a break carries the matching ID. A lookup added
      // without this assignment would report the previous view's ID on failure.
      id = R.id.appointment_icon;
      // The cast runs before the null check. A null passes any cast, so absence leads to the
      // break, while a view of another class throws ClassCastException here instead of the
      // NullPointerException at the end.
      ImageView appointmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentIcon == null) {
        break missingId;
      }

      id = R.id.appointments_regular_label;
      TextViewRegular appointmentsRegularLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (appointmentsRegularLabel == null) {
        break missingId;
      }

      id = R.id.appointments_semibold_label;
      TextViewSemiBold appointmentsSemiBoldLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSemiBoldLabel == null) {
        break missingId;
      }

      id = R.id.appointments_semibold_value;
      TextViewSemiBold appointmentsSemiBoldValue = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSemiBoldValue == null) {
        break missingId;
      }

      id = R.id.appointments_view;
      RecyclerView appointmentsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentsView == null) {
        break missingId;
      }

      id = R.id.container_label;
      // Fetched as plain View because only its binding is kept; the raw view is dropped once
      // OverlayBinding.bind wraps it.
      View containerLabel = ViewBindings.findChildViewById(rootView, id);
      if (containerLabel == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so an exception from OverlayBinding.bind propagates
      // out of bind before any later ID is checked.
      OverlayBinding binding_containerLabel = OverlayBinding.bind(containerLabel);

      id = R.id.container_line;
      View containerLine = ViewBindings.findChildViewById(rootView, id);
      if (containerLine == null) {
        break missingId;
      }

      id = R.id.contract_bill;
      ImageView contractBill = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contractBill == null) {
        break missingId;
      }

      id = R.id.contract_bill_regular_label;
      TextViewRegular contractBillRegularLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (contractBillRegularLabel == null) {
        break missingId;
      }

      id = R.id.contract_bill_semibold_value;
      TextViewSemiBold contractBillSemiBoldValue = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (contractBillSemiBoldValue == null) {
        break missingId;
      }

      id = R.id.contract_bill_view;
      MaterialCardView contractBillView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (contractBillView == null) {
        break missingId;
      }

      id = R.id.contract_debt_radius_bottom;
      View contractDebtRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (contractDebtRadiusBottom == null) {
        break missingId;
      }

      id = R.id.contract_debt_radius_top;
      View contractDebtRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (contractDebtRadiusTop == null) {
        break missingId;
      }

      id = R.id.contract_debt_regular_label;
      // Cast to TextViewSemiBold, matching the field type, so the layout must use that class or a
      // subclass at R.id.contract_debt_regular_label.
      TextViewSemiBold contractDebtRegularLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (contractDebtRegularLabel == null) {
        break missingId;
      }

      id = R.id.contract_debt_semibold_end_label;
      TextViewRegular contractDebtSemiBoldEndLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (contractDebtSemiBoldEndLabel == null) {
        break missingId;
      }

      id = R.id.contract_debt_semibold_end_value;
      TextViewRegular contractDebtSemiBoldEndValue = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (contractDebtSemiBoldEndValue == null) {
        break missingId;
      }

      id = R.id.contract_debt_semibold_start_label;
      TextViewSemiBold contractDebtSemiBoldStartLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (contractDebtSemiBoldStartLabel == null) {
        break missingId;
      }

      id = R.id.contract_debt_semibold_start_value;
      TextViewBold contractDebtSemiBoldStartValue = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (contractDebtSemiBoldStartValue == null) {
        break missingId;
      }

      id = R.id.contract_debt_view;
      MaterialCardView contractDebtView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (contractDebtView == null) {
        break missingId;
      }

      id = R.id.image_circle_left;
      ImageView imageCircleLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCircleLeft == null) {
        break missingId;
      }

      id = R.id.image_circle_right;
      ImageView imageCircleRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCircleRight == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.label;
      TextViewBold label = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Cast to NestedScrollView, so a framework ScrollView at this ID would fail, because
      // ScrollView is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Same wrapping step as the container label: the found view is replaced by its
      // LoadingBinding, and that binding is what reaches the constructor.
      LoadingBinding binding_tabLayout = LoadingBinding.bind(tabLayout);

      // The integer compared is whatever the library's R constant holds. On a miss, the reported
      // name is resolved from that same integer.
      id = com.google.android.gms.auth.api.R.id.line1;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.type_contract_end_label;
      TextViewRegular typeContractEndLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeContractEndLabel == null) {
        break missingId;
      }

      id = R.id.type_contract_label;
      TextViewBold typeContractLabel = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (typeContractLabel == null) {
        break missingId;
      }

      id = R.id.type_header_container;
      ConstraintLayout typeHeaderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.type_subscription_end_label;
      TextViewRegular typeSubscriptionEndLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionEndLabel == null) {
        break missingId;
      }

      id = R.id.type_subscription_radius_bottom;
      // Decorative lines and shapes such as this are taken as plain View, so their class in the
      // layout can change without touching this binding.
      View typeSubscriptionRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionRadiusBottom == null) {
        break missingId;
      }

      id = R.id.type_subscription_radius_left;
      ImageView typeSubscriptionRadiusLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionRadiusLeft == null) {
        break missingId;
      }

      id = R.id.type_subscription_radius_right;
      ImageView typeSubscriptionRadiusRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionRadiusRight == null) {
        break missingId;
      }

      id = R.id.type_subscription_semibold_end_label;
      TextViewRegular typeSubscriptionSemiBoldEndLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionSemiBoldEndLabel == null) {
        break missingId;
      }

      id = R.id.type_subscription_semibold_end_value;
      TextViewRegular typeSubscriptionSemiBoldEndValue = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionSemiBoldEndValue == null) {
        break missingId;
      }

      id = R.id.type_subscription_solid;
      View typeSubscriptionSolid = ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionSolid == null) {
        break missingId;
      }

      id = R.id.type_subscription_start_line;
      View typeSubscriptionStartLine = ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionStartLine == null) {
        break missingId;
      }

      id = R.id.type_subscription_start_line_left;
      ImageView typeSubscriptionStartLineLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionStartLineLeft == null) {
        break missingId;
      }

      id = R.id.type_subscription_start_line_right;
      ImageView typeSubscriptionStartLineRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionStartLineRight == null) {
        break missingId;
      }

      id = R.id.type_subscription_start_line_radius_label;
      TextViewRegular typeSubscriptionStartLineRadiusLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionStartLineRadiusLabel == null) {
        break missingId;
      }

      id = R.id.type_subscription_start_line_radius_value;
      TextViewRegular typeSubscriptionStartLineRadiusValue = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionStartLineRadiusValue == null) {
        break missingId;
      }

      id = R.id.type_subscription_start_line_solid_label;
      TextViewRegular typeSubscriptionStartLineSolidLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionStartLineSolidLabel == null) {
        break missingId;
      }

      id = R.id.type_subscription_start_line_solid_value;
      TextViewRegular typeSubscriptionStartLineSolidValue = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (typeSubscriptionStartLineSolidValue == null) {
        break missingId;
      }

      id = R.id.type_view;
      // Second RecyclerView in the tree; like appointmentsView, it is passed on with no adapter or
      // layout manager set.
      RecyclerView typeView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.type_view_end;
      ConstraintLayout typeViewEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeViewEnd == null) {
        break missingId;
      }

      id = R.id.type_view_header;
      ConstraintLayout typeViewHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeViewHeader == null) {
        break missingId;
      }

      id = R.id.view_commissioning_date_end;
      TextViewRegular viewCommissioningDateEnd = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewCommissioningDateEnd == null) {
        break missingId;
      }

      id = R.id.view_commissioning_date_start;
      TextViewBold viewCommissioningDateStart = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (viewCommissioningDateStart == null) {
        break missingId;
      }

      id = R.id.view_commissioning_radius;
      TextViewRegular viewCommissioningRadius = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewCommissioningRadius == null) {
        break missingId;
      }

      id = R.id.view_commissioning_subtitle;
      TextViewSemiBold viewCommissioningSubtitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewCommissioningSubtitle == null) {
        break missingId;
      }

      id = R.id.view_commissioning_view;
      ConstraintLayout viewCommissioningView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCommissioningView == null) {
        break missingId;
      }

      id = R.id.view_device_regular_label;
      TextViewRegular viewDeviceRegularLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceRegularLabel == null) {
        break missingId;
      }

      id = R.id.view_device_semibold_label;
      TextViewSemiBold viewDeviceSemiBoldLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceSemiBoldLabel == null) {
        break missingId;
      }

      id = R.id.view_device_view;
      ConstraintLayout viewDeviceView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceView == null) {
        break missingId;
      }

      id = R.id.view_device_view_label;
      TextViewSemiBold viewDeviceViewLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceViewLabel == null) {
        break missingId;
      }

      id = R.id.view_device_view_value;
      TextViewBold viewDeviceViewValue = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceViewValue == null) {
        break missingId;
      }

      id = R.id.view_subscription_button;
      SegmentedButtonGroup viewSubscriptionButton = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_data_container;
      // Cast to CardView, a looser type than the MaterialCardView used for other cards; a
      // MaterialCardView here would also pass, since it extends CardView.
      CardView viewSubscriptionCardDataContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardDataContainer == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_data_text;
      TextViewRegular viewSubscriptionCardDataText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardDataText == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_data_text_free;
      TextViewRegular viewSubscriptionCardDataTextFree = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardDataTextFree == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_data_title;
      TextViewSemiBold viewSubscriptionCardDataTitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardDataTitle == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_data_value;
      TextViewBold viewSubscriptionCardDataValue = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardDataValue == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_data_value_free;
      TextViewBold viewSubscriptionCardDataValueFree = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardDataValueFree == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_value_text;
      TextViewRegular viewSubscriptionCardValueText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardValueText == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_value_title;
      TextViewSemiBold viewSubscriptionCardValueTitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardValueTitle == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_value_tooltip;
      TextViewRegular viewSubscriptionCardValueTooltip = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardValueTooltip == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_value_value;
      TextViewSemiBold viewSubscriptionCardValueValue = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardValueValue == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_voice_text;
      TextViewRegular viewSubscriptionCardVoiceText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardVoiceText == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_voice_title;
      TextViewSemiBold viewSubscriptionCardVoiceTitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardVoiceTitle == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_voice_tooltip;
      TextViewRegular viewSubscriptionCardVoiceTooltip = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardVoiceTooltip == null) {
        break missingId;
      }

      id = R.id.view_subscription_card_voice_value;
      TextViewSemiBold viewSubscriptionCardVoiceValue = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionCardVoiceValue == null) {
        break missingId;
      }

      id = R.id.view_subscription_date_end;
      TextViewRegular viewSubscriptionDateEnd = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionDateEnd == null) {
        break missingId;
      }

      id = R.id.view_subscription_date_start;
      TextViewSemiBold viewSubscriptionDateStart = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionDateStart == null) {
        break missingId;
      }

      id = R.id.view_subscription_date_value;
      TextViewRegular viewSubscriptionDateValue = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionDateValue == null) {
        break missingId;
      }

      id = R.id.view_subscription_radius;
      TextViewRegular viewSubscriptionRadius = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionRadius == null) {
        break missingId;
      }

      id = R.id.view_subscription_subtitle;
      TextViewRegular viewSubscriptionSubtitle = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionSubtitle == null) {
        break missingId;
      }

      // Literal ID instead of an R constant, so the number must equal the ID the layout gives this
      // view. On a miss, getResourceName resolves this same number, and if no resource has it,
      // Resources.NotFoundException is thrown instead of the intended message.
      id = 2131363596;
      TextViewRegular viewSubscriptionNote = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionNote == null) {
        break missingId;
      }

      // Same literal-ID pattern as the note view just above; the value must match the ID the
      // layout assigns to this label.
      id = 2131363727;
      TextViewRegular viewSubscriptionViewLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionViewLabel == null) {
        break missingId;
      }

      id = R.id.view_subscription_view;
      ConstraintLayout viewSubscriptionView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionView == null) {
        break missingId;
      }

      // Must be a MaterialCardView or subclass. A plain CardView here would fail the cast, unlike
      // the card found at R.id.view_subscription_card_data_container.
      id = R.id.view_subscription_view_voice;
      MaterialCardView viewSubscriptionViewVoice = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionViewVoice == null) {
        break missingId;
      }

      // Last lookup in the block. A view added later needs its own assign, find and check step
      // inside the block, before the constructor call, to keep the no-null guarantee.
      id = R.id.view_subscription_voice_icon;
      TextViewBold viewSubscriptionVoiceIcon = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionVoiceIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. This cast is the first check on the root's
      // own class, so a tree with another root class passes all child lookups and fails only here
      // with ClassCastException. Arguments follow the constructor's parameter order one for one,
      // with the two wrapper bindings in place of their raw views.
      return new DetailLayoutBinding((ConstraintLayout) rootView, appointmentIcon,
          appointmentsRegularLabel, appointmentsSemiBoldLabel, appointmentsSemiBoldValue,
          appointmentsView, binding_containerLabel, containerLine, contractBill,
          contractBillRegularLabel, contractBillSemiBoldValue, contractBillView,
          contractDebtRadiusBottom, contractDebtRadiusTop, contractDebtRegularLabel,
          contractDebtSemiBoldEndLabel, contractDebtSemiBoldEndValue, contractDebtSemiBoldStartLabel,
          contractDebtSemiBoldStartValue, contractDebtView, imageCircleLeft, imageCircleRight,
          imageLeft, imageRight, label, scrollView, binding_tabLayout, topLine,
          typeContractEndLabel, typeContractLabel, typeHeaderContainer, typeSubscriptionEndLabel,
          typeSubscriptionRadiusBottom, typeSubscriptionRadiusLeft, typeSubscriptionRadiusRight,
          typeSubscriptionSemiBoldEndLabel, typeSubscriptionSemiBoldEndValue, typeSubscriptionSolid,
          typeSubscriptionStartLine, typeSubscriptionStartLineLeft, typeSubscriptionStartLineRight,
          typeSubscriptionStartLineRadiusLabel, typeSubscriptionStartLineRadiusValue,
          typeSubscriptionStartLineSolidLabel, typeSubscriptionStartLineSolidValue, typeView,
          typeViewEnd, typeViewHeader, viewCommissioningDateEnd, viewCommissioningDateStart,
          viewCommissioningRadius, viewCommissioningSubtitle, viewCommissioningView,
          viewDeviceRegularLabel, viewDeviceSemiBoldLabel, viewDeviceView, viewDeviceViewLabel,
          viewDeviceViewValue, viewSubscriptionButton, viewSubscriptionCardDataContainer,
          viewSubscriptionCardDataText, viewSubscriptionCardDataTextFree,
          viewSubscriptionCardDataTitle, viewSubscriptionCardDataValue,
          viewSubscriptionCardDataValueFree, viewSubscriptionCardValueText,
          viewSubscriptionCardValueTitle, viewSubscriptionCardValueTooltip,
          viewSubscriptionCardValueValue, viewSubscriptionCardVoiceText,
          viewSubscriptionCardVoiceTitle, viewSubscriptionCardVoiceTooltip,
          viewSubscriptionCardVoiceValue, viewSubscriptionDateEnd, viewSubscriptionDateStart,
          viewSubscriptionDateValue, viewSubscriptionRadius, viewSubscriptionSubtitle,
          viewSubscriptionNote, viewSubscriptionViewLabel,
          viewSubscriptionView, viewSubscriptionViewVoice, viewSubscriptionVoiceIcon);
    }
    // Reached only through a break, so id names the first view not found. getResourceName turns it
    // into the package:type/entry form for the message and throws Resources.NotFoundException when
    // no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Any views already found are discarded and no binding is returned, so callers never see a
    // partly filled instance. For example, if R.id.appointments_view is absent, the first four
    // lookups succeed and the fifth returns null. The break leaves id equal to that constant, and
    // the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/appointments_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
