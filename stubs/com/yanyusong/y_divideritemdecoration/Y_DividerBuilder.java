// Stand-in for Y_DividerItemDecoration (not served here): builds a Y_Divider.
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {

    private boolean topHave;
    private int topColor;
    private float topWidthDp;
    private float topStartPaddingDp;
    private float topEndPaddingDp;

    /** A line of color, widthDp thick, above the item, inset by the paddings at its start and end. */
    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        topHave = isHave;
        topColor = color;
        topWidthDp = widthDp;
        topStartPaddingDp = startPaddingDp;
        topEndPaddingDp = endPaddingDp;
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(topHave, topColor, topWidthDp, topStartPaddingDp, topEndPaddingDp);
    }
}
