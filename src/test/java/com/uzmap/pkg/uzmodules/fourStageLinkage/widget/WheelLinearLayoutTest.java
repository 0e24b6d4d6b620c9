/*
 * Robolectric tests that run a WheelLinearLayout through a real measure, layout and draw pass and
 * then read back its rows' text style. Each test builds five rows, may shift the scroll offset or
 * turn highlighting off, draws, and compares colours and sizes with the Constans values.
 */
package com.uzmap.pkg.uzmodules.fourStageLinkage.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.uzmap.pkg.uzmodules.fourStageLinkage.Constans;

@RunWith(RobolectricTestRunner.class)
public class WheelLinearLayoutTest {
    /**
     * JUnit creates a fresh test instance for each test method, so every test starts with its own
     * empty wheel.
     */
    private final WheelLinearLayout wheel = new WheelLinearLayout(RuntimeEnvironment.getApplication());

    /** Five 60 px rows in a 300 px wheel; the third is a plain TextView when divider is set. */
    private TextView[] rows(boolean divider) {
        wheel.setOrientation(LinearLayout.VERTICAL);
        TextView[] texts = new TextView[5];
        for (int i = 0; i < 5; i++) {
            texts[i] = new TextView(wheel.getContext());
            // Green differs from both Constans colours, so any restyling of a row shows up in the
            // assertions.
            texts[i].setTextColor(0xFF00FF00);
            View row = texts[i];
            // With divider set, row 2 is added as a bare TextView rather than wrapped in a
            // FrameLayout.
            if (!(divider && i == 2)) {
                row = new FrameLayout(wheel.getContext());
                ((FrameLayout) row).addView(texts[i]);
            }
            wheel.addView(row, new LinearLayout.LayoutParams(300, 60));
        }
        return texts;
    }

    private void draw() {
        // Exact 300 px specs place the rows at 0, 60, 120, 180 and 240, so the centre line at 150
        // falls inside row 2.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 300);
        wheel.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
    }

    private static void assertStyle(int color, float size, TextView tv) {
        assertEquals(color, tv.getCurrentTextColor());
        assertEquals(size, tv.getTextSize(), 0.01f);
    }

    @Test
    public void highlightsCentreRow() {
        TextView[] texts = rows(false);
        draw();
        assertStyle(Constans.colorActive, Constans.sizeActive, texts[2]);
        assertStyle(Constans.color, Constans.size, texts[1]);
        assertStyle(Constans.color, Constans.size, texts[3]);
    }

    @Test
    public void highlightFollowsDrag() {
        TextView[] texts = rows(false);
        // The test expects a 60 px offset, which is one row height, to move the highlight from row
        // 2 to row 1.
        wheel.updateTranslateScrollingOffset(60);
        draw();
        assertEquals(Constans.colorActive, texts[1].getCurrentTextColor());
        assertEquals(Constans.color, texts[2].getCurrentTextColor());
    }

    @Test
    public void disabledHighlightKeepsStyle() {
        TextView[] texts = rows(false);
        wheel.setEnabledColor(false);
        draw();
        assertEquals(0xFF00FF00, texts[2].getCurrentTextColor());
    }

    @Test
    public void leavesOtherRowsAlone() {
        TextView[] texts = rows(true);
        // The bare row's size is read before drawing so the test can show that drawing leaves it
        // unchanged.
        float size = texts[2].getTextSize();
        draw();
        assertStyle(0xFF00FF00, size, texts[2]);
    }
}
