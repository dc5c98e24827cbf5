/*
 * Holds typed references into an inflated RelativeLayout containing an ImageButton, two
 * EditTextRegular inputs and six styled text views. inflate inflates the layout resource and
 * passes its root to bind; bind can also wrap a view inflated elsewhere. bind checks nine child
 * IDs in a fixed order, and the constructor runs only after all nine are non-null. The first
 * missing ID stops the chain and is reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class SearchFieldBinding {

    @NonNull
    public final ImageButton btnBack;

    /**
     * Typed as TextViewRegular, while etSearch and tvSubtitle are the two EditTextRegular fields;
     * bind casts each found view to the class declared here.
     */
    @NonNull
    public final TextViewRegular etReferralCode;

    @NonNull
    public final EditTextRegular etSearch;

    @NonNull
    public final TextViewBold btnEnterReferralCode;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewSemiBold submit;

    @NonNull
    public final TextViewRegular tvCharCount;

    @NonNull
    public final EditTextRegular tvSubtitle;

    @NonNull
    public final TextViewSemiBold tvTitle1;

    @NonNull
    public final TextViewRegular txtTitle;

    /**
     * Several parameters share a type (submit and tvTitle1; etSearch and tvSubtitle;
     * etReferralCode, txtTitle and tvCharCount), so an argument swap compiles but binds the wrong
     * views.
     */
    private SearchFieldBinding(@NonNull RelativeLayout rootView, @NonNull TextViewSemiBold submit, @NonNull ImageButton btnBack, @NonNull EditTextRegular etSearch, @NonNull TextViewRegular etReferralCode, @NonNull TextViewSemiBold tvTitle1, @NonNull TextViewRegular txtTitle, @NonNull EditTextRegular tvSubtitle, @NonNull TextViewRegular tvCharCount, @NonNull TextViewBold btnEnterReferralCode) {
        this.rootView = rootView;
        this.submit = submit;
        this.btnBack = btnBack;
        this.etSearch = etSearch;
        this.etReferralCode = etReferralCode;
        this.tvTitle1 = tvTitle1;
        this.txtTitle = txtTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCharCount = tvCharCount;
        this.btnEnterReferralCode = btnEnterReferralCode;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind
        // needs; parent only supplies layout params until addView attaches the root when asked.
        View root = inflater.inflate(2131558484, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFieldBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if the first five views resolve but txtTitle is
        // absent, id is 2131363419 when control reaches the exception.
        int id = 2131362221;
        TextViewSemiBold submit = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362221);
        if (submit != null) {
            id = 2131362672;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362672);
            if (btnBack != null) {
                id = 2131363001;
                EditTextRegular etSearch = (EditTextRegular) ViewBindings.findChildViewById(rootView, 2131363001);
                if (etSearch != null) {
                    id = 2131363002;
                    TextViewRegular etReferralCode = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363002);
                    if (etReferralCode != null) {
                        id = 2131363222;
                        TextViewSemiBold tvTitle1 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363222);
                        if (tvTitle1 != null) {
                            id = 2131363419;
                            TextViewRegular txtTitle = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363419);
                            if (txtTitle != null) {
                                id = 2131363420;
                                EditTextRegular tvSubtitle = (EditTextRegular) ViewBindings.findChildViewById(rootView, 2131363420);
                                if (tvSubtitle != null) {
                                    id = 2131363421;
                                    TextViewRegular tvCharCount = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363421);
                                    if (tvCharCount != null) {
                                        id = 2131363695;
                                        TextViewBold btnEnterReferralCode = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363695);
                                        if (btnEnterReferralCode != null) {
                                            // The RelativeLayout cast on the root happens only
                                            // here, after all nine children are found.
                                            return new SearchFieldBinding((RelativeLayout) rootView, submit, btnBack, etSearch, etReferralCode, tvTitle1, txtTitle, tvSubtitle, tvCharCount, btnEnterReferralCode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the id left by the chain into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
