/*
 * Gives typed access to the views of a RelativeLayout-rooted form: three code entry fields, their
 * rows and layouts, labels, a close button, a progress bar and several text views. inflate creates
 * the tree from a fixed layout resource and can attach it to a parent. bind then resolves nineteen
 * child IDs one after another, stopping at the first absent one and throwing with that ID's
 * resource name. Only a fully resolved binding is ever constructed, so callers never see a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import customView.EditTextBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class RelativeFormBinding {
    private final RelativeLayout rootView;
    /**
     * Declared as TextViewSemiBold rather than a button class. Whatever sits at this ID must be
     * that type or a subclass, or bind fails with ClassCastException.
     */
    public final TextViewSemiBold btnSubmit;
    /**
     * edtEmailCode, edtG2FACode and edtSMSCode are three distinct required views; a layout that
     * leaves out any one of them cannot be bound at all.
     */
    public final EditTextBold edtEmailCode;
    public final EditTextBold edtG2FACode;
    public final EditTextBold edtSMSCode;
    /**
     * Row and layout containers such as this one are required just like the inputs; bind throws if
     * any of them is missing.
     */
    public final RelativeLayout nameRow;
    public final TextViewBold titleBold;
    public final RelativeLayout emailRow;
    public final ImageButton closeButton;
    public final RelativeLayout layoutEmail;
    public final TextViewRegular phoneLabel;
    public final RelativeLayout layoutG2FA;
    public final TextViewRegular addressLabel;
    public final RelativeLayout layoutSMS;
    public final TextViewRegular cityLabel;
    /**
     * Uses the same resource ID as the progress bar in ScrollFormBinding. Each bind searches only
     * the tree it is handed, so the two layouts do not clash.
     */
    public final ProgressBar progressbar;
    public final RelativeLayout footerRow;
    public final TextViewBold footerTitle;
    public final TextViewBold txtEmailSendCode;
    public final TextViewBold txtSMSSendCode;

    /**
     * Private; bind is the only caller, passing rootView cast to RelativeLayout followed by the
     * nineteen found views in declaration order.
     */
    private RelativeFormBinding(RelativeLayout rootView, TextViewSemiBold btnSubmit, EditTextBold edtEmailCode, EditTextBold edtG2FACode, EditTextBold edtSMSCode, RelativeLayout nameRow, TextViewBold titleBold, RelativeLayout emailRow, ImageButton closeButton, RelativeLayout layoutEmail, TextViewRegular phoneLabel, RelativeLayout layoutG2FA, TextViewRegular addressLabel, RelativeLayout layoutSMS, TextViewRegular cityLabel, ProgressBar progressbar, RelativeLayout footerRow, TextViewBold footerTitle, TextViewBold txtEmailSendCode, TextViewBold txtSMSSendCode) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtEmailCode = edtEmailCode;
        this.edtG2FACode = edtG2FACode;
        this.edtSMSCode = edtSMSCode;
        this.nameRow = nameRow;
        this.titleBold = titleBold;
        this.emailRow = emailRow;
        this.closeButton = closeButton;
        this.layoutEmail = layoutEmail;
        this.phoneLabel = phoneLabel;
        this.layoutG2FA = layoutG2FA;
        this.addressLabel = addressLabel;
        this.layoutSMS = layoutSMS;
        this.cityLabel = cityLabel;
        this.progressbar = progressbar;
        this.footerRow = footerRow;
        this.footerTitle = footerTitle;
        this.txtEmailSendCode = txtEmailSendCode;
        this.txtSMSSendCode = txtSMSSendCode;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The layout ID is fixed, so this binding fits only that one layout. parent can be null only
     * when attachToParent is false; otherwise addView throws NullPointerException. The tree goes
     * to bind whether or not it was attached.
     */
    public static RelativeFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558490, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so later IDs are never searched
     * once an earlier one is missing. IDs run in ascending order, so when several views are absent
     * the smallest ID is the one reported.
     */
    public static RelativeFormBinding bind(View rootView) {
        // Always overwritten just before a lookup, so when the chain breaks it still holds the ID
        // that returned null.
        int id;
        id = 2131362208;
        // findChildViewById searches the children of rootView, skipping rootView itself, and
        // returns null when rootView is not a ViewGroup. In that case this first lookup fails and
        // the exception names the btnSubmit ID.
        TextViewSemiBold btnSubmit = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = 2131362408;
            EditTextBold edtEmailCode = (EditTextBold) ViewBindings.findChildViewById(rootView, id);
            if (edtEmailCode != null) {
                id = 2131362410;
                EditTextBold edtG2FACode = (EditTextBold) ViewBindings.findChildViewById(rootView, id);
                if (edtG2FACode != null) {
                    id = 2131362413;
                    EditTextBold edtSMSCode = (EditTextBold) ViewBindings.findChildViewById(rootView, id);
                    if (edtSMSCode != null) {
                        id = 2131362425;
                        RelativeLayout nameRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (nameRow != null) {
                            id = 2131362548;
                            TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                            if (titleBold != null) {
                                id = 2131362549;
                                RelativeLayout emailRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (emailRow != null) {
                                    id = 2131362672;
                                    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (closeButton != null) {
                                        id = 2131362777;
                                        RelativeLayout layoutEmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutEmail != null) {
                                            id = 2131362778;
                                            TextViewRegular phoneLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                            if (phoneLabel != null) {
                                                id = 2131362781;
                                                RelativeLayout layoutG2FA = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutG2FA != null) {
                                                    id = 2131362782;
                                                    TextViewRegular addressLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                    if (addressLabel != null) {
                                                        id = 2131362800;
                                                        RelativeLayout layoutSMS = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutSMS != null) {
                                                            id = 2131362803;
                                                            TextViewRegular cityLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
                                                            if (cityLabel != null) {
                                                                id = 2131363132;
                                                                ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                if (progressbar != null) {
                                                                    id = 2131363351;
                                                                    RelativeLayout footerRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerRow != null) {
                                                                        id = 2131363495;
                                                                        TextViewBold footerTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerTitle != null) {
                                                                            id = 2131363623;
                                                                            TextViewBold txtEmailSendCode = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtEmailSendCode != null) {
                                                                                id = 2131363679;
                                                                                TextViewBold txtSMSSendCode = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtSMSSendCode != null) {
                                                                                    // Reached only after all nineteen lookups return
                                                                                    // non-null. The RelativeLayout cast here is the one
                                                                                    // check on the root's own type and throws
                                                                                    // ClassCastException if the root is some other
                                                                                    // ViewGroup.
                                                                                    return new RelativeFormBinding((RelativeLayout) rootView, btnSubmit, edtEmailCode, edtG2FACode, edtSMSCode, nameRow, titleBold, emailRow, closeButton, layoutEmail, phoneLabel, layoutG2FA, addressLabel, layoutSMS, cityLabel, progressbar, footerRow, footerTitle, txtEmailSendCode, txtSMSSendCode);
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
        // Example: with every view present except txtEmailSendCode, id is 2131363623 here and
        // getResourceName supplies its full resource name for the message. The
        // NullPointerException is built explicitly, not raised by a dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
