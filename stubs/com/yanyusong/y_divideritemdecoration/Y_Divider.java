// Stand-in for Y_DividerItemDecoration (not served here): the line drawn above one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {

    final boolean topHave;
    final int topColor;
    final float topWidthDp;
    final float topStartPaddingDp;
    final float topEndPaddingDp;

    Y_Divider(boolean topHave, int topColor, float topWidthDp, float topStartPaddingDp, float topEndPaddingDp) {
        this.topHave = topHave;
        this.topColor = topColor;
        this.topWidthDp = topWidthDp;
        this.topStartPaddingDp = topStartPaddingDp;
        this.topEndPaddingDp = topEndPaddingDp;
    }
}
