/*
 * Wraps a layout whose root is itself a single TextViewSemiBold, so there are no child lookups:
 * bind casts the root and uses that one view for both the root and the text field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customView.TextViewSemiBold;

public final class SemiBoldTextBinding {

    @NonNull
    private final TextViewSemiBold rootView;

    @NonNull
    public final TextViewSemiBold text;

    private SemiBoldTextBinding(@NonNull TextViewSemiBold rootView, @NonNull TextViewSemiBold text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public TextViewSemiBold getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SemiBoldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558434, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SemiBoldTextBinding bind(@NonNull View rootView) {
        // No child lookup can fail here, and casting null succeeds in Java, so without this check
        // a null rootView would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextViewSemiBold text = (TextViewSemiBold) rootView;
        return new SemiBoldTextBinding(text, text);
    }
}
