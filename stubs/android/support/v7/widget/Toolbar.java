package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's Toolbar, which no registry here serves: a plain view container.
 */
public class Toolbar extends FrameLayout {

    /**
     * Draws no title, navigation icon or menu, unlike the support library's Toolbar.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
