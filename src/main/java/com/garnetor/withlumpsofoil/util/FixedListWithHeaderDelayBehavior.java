/*
 * Extends the app bar's coordinator behavior so that a fling, which is a non-touch nested scroll,
 * ends once the app bar reaches either end of its range. After the normal handling, each callback
 * reads the current offset and stops the target's non-touch scroll when the scroll is still
 * heading toward an edge the bar has already reached.
 */
package com.garnetor.withlumpsofoil.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {
    public FixedListWithHeaderDelayBehavior() {
        super();
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Touch scrolls pass through unchanged; only flings are cut off.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int offset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -totalScrollRange means fully collapsed. For
            // example, with a range of 300, an offset of -300 and a dy of 20 stop the fling.
            if (
                    (dy < 0 && offset == 0) ||
                    (dy > 0 && offset == -child.getTotalScrollRange())
            ) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int offset = getTopAndBottomOffset();
            // Same check as in the pre-scroll hook, but using the distance the target actually
            // consumed.
            if (
                    (dyConsumed < 0 && offset == 0) ||
                    (dyConsumed > 0 && offset == -child.getTotalScrollRange())
            ) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
