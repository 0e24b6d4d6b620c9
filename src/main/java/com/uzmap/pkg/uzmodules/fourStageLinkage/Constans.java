/*
 * Shared, mutable static defaults for wheel row styling, so any change reaches every reader.
 */
package com.uzmap.pkg.uzmodules.fourStageLinkage;

/** Row styles of the wheel: text colours (ARGB) and sizes (sp). */
public class Constans {
    public static int color = 0xFF888888;
    public static int colorActive = 0xFF000000;
    public static float size = 16;
    public static float sizeActive = 20;
}
