/*
 * All three constructors, from code, from XML and with a default style attribute, run init after
 * super, so this semi-bold face replaces any typeface the button's XML or style set.
 */
package customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import com.google.android.material.button.MaterialButton;

/** A Material button in the app's font, TitilliumWeb-SemiBold. */
public class MaterialButtonSemiBold extends MaterialButton {
    public MaterialButtonSemiBold(Context context) {
        super(context);
        init();
    }

    public MaterialButtonSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialButtonSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The path is under the app's assets folder.
     */
    private void init() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/TitilliumWeb-SemiBold.ttf"));
    }
}
