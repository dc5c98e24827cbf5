/*
 * Holds typed references to the 28 named children of a detail layout rooted in a RelativeLayout.
 * Among them are four images, two progress bars, two bold buttons, two ConstraintLayouts, a
 * guideline and many styled text views. inflate builds the view from its layout resource,
 * optionally attaches it, and passes it to bind. bind walks the children one ID at a time in a
 * fixed order, tracking the current ID in a local so a missing child can be named in the
 * exception, and passes the results positionally to the private constructor. All fields are final,
 * so a binding never changes which views it refers to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.auth.api.R;

import androidx.viewbinding.ViewBindings;

import customView.CircleImageView;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class DetailBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView advanceImageView;
    @NonNull
    public final Guideline guide;
    @NonNull
    public final ImageView bankCard;
    @NonNull
    public final ProgressBar createSignalProgress;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView bottomSCNImageView;
    @NonNull
    public final TextViewSemiBold bottomLeftTitle;
    /**
     * Typed as plain View, so any widget with this ID satisfies the lookup. Its ID comes from the
     * imported auth library R class rather than a numeric constant.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final ConstraintLayout actionPanel;
    @NonNull
    public final ProgressBar mainProgress;
    @NonNull
    public final TextViewRegular bankSerialNo;
    @NonNull
    public final TextViewSemiBold bottomRightTitle;
    /**
     * bind casts the found child to CircleImageView, so the layout must declare that class or a
     * subclass for this ID.
     */
    @NonNull
    public final CircleImageView profilePhotoIv;
    @NonNull
    public final TextViewRegular createdDate;
    @NonNull
    public final TextViewSemiBold contactPersonTextview;
    /**
     * A second ConstraintLayout, separate from actionPanel. It is looked up later in bind's order,
     * after contactPersonTextview.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ImageView detailImageView;
    @NonNull
    public final MaterialButtonBold saveLinkBtn;
    @NonNull
    public final MaterialButtonBold shareLinkBtn;
    @NonNull
    public final TextViewSemiBold country;
    @NonNull
    public final TextViewRegular createdTime;
    @NonNull
    public final TextViewSemiBold displayTitle;
    /**
     * A plain-styled message view. notificationMessage is a separate semi-bold child found by its
     * own ID.
     */
    @NonNull
    public final TextViewRegular message;
    @NonNull
    public final TextViewSemiBold notificationMessage;
    @NonNull
    public final TextViewSemiBold scnTitleTextview;
    @NonNull
    public final TextViewBold receiverTitle;
    @NonNull
    public final TextViewRegular sendTo;
    @NonNull
    public final TextViewSemiBold subtitle;

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * All 29 parameters are positional and many share a type, so the compiler cannot catch a
     * misordered argument. The constructor call at the end of bind must list values in exactly
     * this order.
     */
    private DetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull Guideline guideline, @NonNull ImageView imageView2, @NonNull ProgressBar progressBar, @NonNull ImageButton imageButton, @NonNull ImageView imageView3, @NonNull TextViewSemiBold textViewSemiBold, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar2, @NonNull TextViewRegular textViewRegular, @NonNull TextViewSemiBold textViewSemiBold2, @NonNull CircleImageView circleImageView, @NonNull TextViewRegular textViewRegular2, @NonNull TextViewSemiBold textViewSemiBold3, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView4, @NonNull MaterialButtonBold materialButtonBold, @NonNull MaterialButtonBold materialButtonBold2, @NonNull TextViewSemiBold textViewSemiBold4, @NonNull TextViewRegular textViewRegular3, @NonNull TextViewSemiBold textViewSemiBold5, @NonNull TextViewRegular textViewRegular4, @NonNull TextViewSemiBold textViewSemiBold6, @NonNull TextViewSemiBold textViewSemiBold7, @NonNull TextViewBold textViewBold, @NonNull TextViewRegular textViewRegular5, @NonNull TextViewSemiBold textViewSemiBold8) {
        this.rootView = relativeLayout;
        this.advanceImageView = imageView;
        this.guide = guideline;
        this.bankCard = imageView2;
        // The first ProgressBar argument becomes createSignalProgress and the second becomes
        // mainProgress. Keep this pairing in step with the lookup order in bind.
        this.createSignalProgress = progressBar;
        this.backButton = imageButton;
        this.bottomSCNImageView = imageView3;
        this.bottomLeftTitle = textViewSemiBold;
        this.separator = view;
        this.actionPanel = constraintLayout;
        this.mainProgress = progressBar2;
        this.bankSerialNo = textViewRegular;
        this.bottomRightTitle = textViewSemiBold2;
        this.profilePhotoIv = circleImageView;
        this.createdDate = textViewRegular2;
        this.contactPersonTextview = textViewSemiBold3;
        this.contentView = constraintLayout2;
        this.detailImageView = imageView4;
        // The first MaterialButtonBold is saveLinkBtn and the second is shareLinkBtn.
        // Reordering their lookups in bind swaps which button each field holds.
        this.saveLinkBtn = materialButtonBold;
        this.shareLinkBtn = materialButtonBold2;
        this.country = textViewSemiBold4;
        this.createdTime = textViewRegular3;
        this.displayTitle = textViewSemiBold5;
        this.message = textViewRegular4;
        this.notificationMessage = textViewSemiBold6;
        this.scnTitleTextview = textViewSemiBold7;
        this.receiverTitle = textViewBold;
        this.sendTo = textViewRegular5;
        this.subtitle = textViewSemiBold8;
    }

    @NonNull
    public static DetailBinding bind(@NonNull View view) {
        // Looks up every required child in turn; the first missing one is reported by its resource name.
        int i = 2131362132;
        // Each step stores the next ID in i and then looks it up, so on a null result i already
        // holds the missing child's ID. findChildViewById searches below view and never matches
        // view itself.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362132);
        if (imageView != null) {
            i = 2131362232;
            // The found child is cast straight to Guideline. A child with this ID of any other
            // class throws ClassCastException instead of the missing-view error.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362232);
            if (guideline != null) {
                i = 2131362276;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362276);
                if (imageView2 != null) {
                    i = 2131362324;
                    // This ProgressBar is found early. The other one is looked up only after
                    // actionPanel.
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362324);
                    if (progressBar != null) {
                        // Same ID constant as ButtonPanelBinding's closeBtn lookup.
                        i = 2131362672;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362672);
                        if (imageButton != null) {
                            i = 2131362821;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362821);
                            if (imageView3 != null) {
                                i = 2131362828;
                                // The same ID constant is used for DrawerTabsBinding's leverageTv
                                // lookup.
                                TextViewSemiBold textViewSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131362828);
                                if (textViewSemiBold != null) {
                                    // R.id.line1 is read from the imported
                                    // com.google.android.gms.auth.api.R class, and the result is
                                    // kept as an uncast View.
                                    i = R.id.line1;
                                    View viewA = ViewBindings.findChildViewById(view, R.id.line1);
                                    if (viewA != null) {
                                        i = 2131362875;
                                        // findChildViewById calls findViewById on each child,
                                        // which searches whole subtrees. So actionPanel and the
                                        // views bound after it may sit at any depth below the
                                        // root.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362875);
                                        if (constraintLayout != null) {
                                            i = 2131362878;
                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, 2131362878);
                                            if (progressBar2 != null) {
                                                // bankSerialNo and bottomRightTitle are found one
                                                // after another but use different text classes. Each
                                                // cast must match the class the layout declares for
                                                // that ID.
                                                i = 2131363035;
                                                TextViewRegular textViewRegular = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363035);
                                                if (textViewRegular != null) {
                                                    i = 2131363036;
                                                    TextViewSemiBold textViewSemiBold2 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363036);
                                                    if (textViewSemiBold2 != null) {
                                                        i = 2131363125;
                                                        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131363125);
                                                        if (circleImageView != null) {
                                                            i = 2131363150;
                                                            // createdDate and createdTime are separate children.
                                                            // createdTime is looked up much later, right after
                                                            // country.
                                                            TextViewRegular textViewRegular2 = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363150);
                                                            if (textViewRegular2 != null) {
                                                                i = 2131363151;
                                                                TextViewSemiBold textViewSemiBold3 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363151);
                                                                if (textViewSemiBold3 != null) {
                                                                    i = 2131363153;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363153);
                                                                    if (constraintLayout2 != null) {
                                                                        i = 2131363204;
                                                                        // detailImageView is the fourth ImageView looked up.
                                                                        // ImageView fields differ only by ID, so their
                                                                        // lookups must stay in step with the constructor's
                                                                        // ImageView parameters.
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131363204);
                                                                        if (imageView4 != null) {
                                                                            i = 2131363223;
                                                                            MaterialButtonBold materialButtonBold = (MaterialButtonBold) ViewBindings.findChildViewById(view, 2131363223);
                                                                            if (materialButtonBold != null) {
                                                                                i = 2131363304;
                                                                                MaterialButtonBold materialButtonBold2 = (MaterialButtonBold) ViewBindings.findChildViewById(view, 2131363304);
                                                                                if (materialButtonBold2 != null) {
                                                                                    i = 2131363310;
                                                                                    // From here on every lookup is a text view in one of
                                                                                    // three custom styles. A mismatch between layout and
                                                                                    // binding class shows up as ClassCastException at
                                                                                    // the matching cast.
                                                                                    TextViewSemiBold textViewSemiBold4 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363310);
                                                                                    if (textViewSemiBold4 != null) {
                                                                                        i = 2131363326;
                                                                                        TextViewRegular textViewRegular3 = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363326);
                                                                                        if (textViewRegular3 != null) {
                                                                                            i = 2131363327;
                                                                                            TextViewSemiBold textViewSemiBold5 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363327);
                                                                                            if (textViewSemiBold5 != null) {
                                                                                                i = 2131363339;
                                                                                                // Example: if every lookup through displayTitle
                                                                                                // succeeds and message is missing, i was set to
                                                                                                // message's ID just before this call, so the
                                                                                                // exception names message.
                                                                                                TextViewRegular textViewRegular4 = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363339);
                                                                                                if (textViewRegular4 != null) {
                                                                                                    i = 2131363340;
                                                                                                    TextViewSemiBold textViewSemiBold6 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363340);
                                                                                                    if (textViewSemiBold6 != null) {
                                                                                                        i = 2131363415;
                                                                                                        // The seventh of eight TextViewSemiBold lookups. The
                                                                                                        // eighth, subtitle, is the last child bind requires.
                                                                                                        TextViewSemiBold textViewSemiBold7 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363415);
                                                                                                        if (textViewSemiBold7 != null) {
                                                                                                            i = 2131363495;
                                                                                                            // receiverTitle is the only TextViewBold in this
                                                                                                            // binding.
                                                                                                            TextViewBold textViewBold = (TextViewBold) ViewBindings.findChildViewById(view, 2131363495);
                                                                                                            if (textViewBold != null) {
                                                                                                                i = 2131363544;
                                                                                                                // sendTo and subtitle are the last two lookups. Only
                                                                                                                // when subtitle is also found does bind construct
                                                                                                                // the binding.
                                                                                                                TextViewRegular textViewRegular5 = (TextViewRegular) ViewBindings.findChildViewById(view, 2131363544);
                                                                                                                if (textViewRegular5 != null) {
                                                                                                                    i = 2131363545;
                                                                                                                    TextViewSemiBold textViewSemiBold8 = (TextViewSemiBold) ViewBindings.findChildViewById(view, 2131363545);
                                                                                                                    if (textViewSemiBold8 != null) {
                                                                                                                        // The root is cast to RelativeLayout only after all
                                                                                                                        // 28 child lookups succeed, so a wrong root type is
                                                                                                                        // detected last, as a ClassCastException.
                                                                                                                        return new DetailBinding((RelativeLayout) view, imageView, guideline, imageView2, progressBar, imageButton, imageView3, textViewSemiBold, viewA, constraintLayout, progressBar2, textViewRegular, textViewSemiBold2, circleImageView, textViewRegular2, textViewSemiBold3, constraintLayout2, imageView4, materialButtonBold, materialButtonBold2, textViewSemiBold4, textViewRegular3, textViewSemiBold5, textViewRegular4, textViewSemiBold6, textViewSemiBold7, textViewBold, textViewRegular5, textViewSemiBold8);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into its package, type and entry name. It throws
        // Resources.NotFoundException instead if the ID is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so layout parameters come from viewGroup when present, while
        // attaching is left to the caller through z.
        View viewInflate = layoutInflater.inflate(2131558501, viewGroup, false);
        // With z true, viewGroup must be non-null because addView is called on it. Adding happens
        // before bind, so if bind throws, the view is already attached.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind, not inflate, checks that every required child exists.
        return bind(viewInflate);
    }
}
