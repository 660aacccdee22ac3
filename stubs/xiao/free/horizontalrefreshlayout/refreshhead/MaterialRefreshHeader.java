// Stand-in for HorizontalRefreshLayout (not served here): a spinning progress indicator at the left (0) or right (1) edge.
package xiao.free.horizontalrefreshlayout.refreshhead;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

public class MaterialRefreshHeader implements RefreshHeader {

    private final int startDirection;

    /** startDirection 0 is the left edge, 1 the right edge. */
    public MaterialRefreshHeader(int startDirection) {
        this.startDirection = startDirection;
    }

    @Override
    public View getView(ViewGroup container) {
        ProgressBar progress = new ProgressBar(container.getContext());
        progress.setIndeterminate(true);
        progress.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                (startDirection == 0 ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL));
        return progress;
    }
}
