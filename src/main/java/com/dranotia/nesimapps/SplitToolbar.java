/*
 * A Toolbar that widens any ActionMenuView added to it to the toolbar's full width, letting the
 * menu span the bar; other children are added unchanged through the inherited method.
 */
package com.dranotia.nesimapps;

import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SplitToolbar extends Toolbar {

    public SplitToolbar(Context context) {
        super(context);
    }

    public SplitToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Let the action menu stretch across the whole toolbar
        if (child instanceof ActionMenuView) {
            // The caller's params object is modified in place before being passed on, so that same
            // object now holds the full-width setting.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        super.addView(child, params);
    }
}
