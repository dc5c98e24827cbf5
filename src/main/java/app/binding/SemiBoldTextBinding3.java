/*
 * Binds a layout whose root is itself a single TextViewSemiBold, so no child lookup is needed.
 * inflate creates it from a layout resource and optionally attaches it to a parent, and bind casts
 * the root. The resulting binding exposes that one view both through getRoot and as textView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customView.TextViewSemiBold;

public final class SemiBoldTextBinding3 {
    private final TextViewSemiBold textRoot;

    public final TextViewSemiBold textView;

    private SemiBoldTextBinding3(@NonNull TextViewSemiBold textRoot,
                                 @NonNull TextViewSemiBold textView) {
        this.textRoot = textRoot;
        this.textView = textView;
    }

    @NonNull
    public TextViewSemiBold getRoot() { return textRoot; }

    @NonNull
    public static SemiBoldTextBinding3 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attachToRoot false so the text view itself, not the parent, reaches bind.
        View root = inflater.inflate(2131558436, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SemiBoldTextBinding3 bind(@NonNull View rootView) {
        // With no id lookups to fail on, this check is the only guard before the cast; a non-null
        // root of another class fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ROOT が <TextViewSemiBold> なので root 自体をキャストして使う
        TextViewSemiBold root = (TextViewSemiBold) rootView;

        // The same view fills both the root and the textView field.
        return new SemiBoldTextBinding3(root, root);
    }
}
