/*
 * Restyles the rows of a picker wheel according to how close each row sits to the layout's
 * vertical center. During drawing, getChildStaticTransformation adds the offset stored by
 * updateTranslateScrollingOffset to each child's bottom edge, then folds that position around the
 * midpoint into a scale where 1 means centered. Rows scoring at least 0.9 get the active color and
 * size from Constans while isEnabled is true, and all other rows get the normal style.
 */
package com.uzmap.pkg.uzmodules.fourStageLinkage.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uzmap.pkg.uzmodules.fourStageLinkage.Constans;

public class WheelLinearLayout extends LinearLayout {
    private static final String TAG = "WheeLinearLayout";
    private Context mContext;
    private boolean enableScale = false;
    private boolean isEnabled = true;
    private Typeface numberTypeface;
    private int mTranslateOffset;

    public WheelLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        // Without this flag the framework never calls getChildStaticTransformation while drawing
        // children.
        this.setStaticTransformationsEnabled(true);
    }

    public WheelLinearLayout(Context context, boolean enableScale) {
        super(context);
        this.mContext = context;
        this.setStaticTransformationsEnabled(true);
        this.enableScale = enableScale;
    }

    protected void updateTranslateScrollingOffset(int offset) {
        mTranslateOffset = offset;
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {

        int parentHeight = this.getHeight();
        int childHeight = child.getHeight();
        child.getLayoutParams().height = childHeight;
        // This is the bottom edge of a perfectly centered row; for example, a parent of 300 and a
        // child of 60 give 180.
        float halfParentOffset = (parentHeight + childHeight) >> 1;
        Log.v(TAG, "getChildStaticTransformation parentHeight  =   "
                + parentHeight);
        Log.v(TAG, "getChildStaticTransformation childHeight  =   "
                + childHeight);
        Log.v(TAG, "getChildStaticTransformation halfParentOffset  =   "
                + halfParentOffset);
        float childLastBottom = child.getBottom() + mTranslateOffset;
        Log.v(TAG, "getChildStaticTransformation  childLastBottom  =   "
                + childLastBottom);
        float offset = childLastBottom;
        // A bottom past the midpoint is mirrored so the scale drops toward both edges: a bottom of
        // 240 becomes 120, giving a scale of about 0.67, while a bottom of 180 gives 1.
        if (Float.compare(childLastBottom, halfParentOffset) > 0) {
            offset = parentHeight + childHeight - childLastBottom;
        }
        Log.v(TAG, "getChildStaticTransformation  offset  =   " + offset);
        float scale = offset / halfParentOffset;
        Log.v(TAG, "getChildStaticTransformation  scale  =   " + scale);
        if (Float.compare(scale, 0f) < 0) {
            scale = Math.abs(scale);
        }
        if (child instanceof FrameLayout) {
            // The row's text is expected to be the frame's first child.
            TextView tv = (TextView) ((FrameLayout) child).getChildAt(0);
            tv.setPadding(0, 0, 0, 0);
            Log.v("WheelLinearLayout", "scale = " + scale);
            if (scale >= 0.9) {
                if (tv != null && isEnabled) {
                    tv.setTextColor(Constans.colorActive);
                    tv.setTextSize(Constans.sizeActive);

                }
            } else {
                if (tv != null) {
                    tv.setTextColor(Constans.color);
                    tv.setTextSize(Constans.size);
                }
            }
        }
        int rotateAngle = (int) (10 * scale);
        Log.v(TAG, "rotateAngle = " + rotateAngle);
        // Clearing leaves an identity matrix, so rows are drawn in place and only their text
        // styling changes.
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        return true;
    }

    /**
     * Set enabled color
     */
    public void setEnabledColor(boolean enabled) {
        // When this is false, even the centered row keeps the normal color and size.
        isEnabled = enabled;
    }
}
