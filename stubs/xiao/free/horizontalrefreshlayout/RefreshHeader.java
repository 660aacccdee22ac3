// Stand-in for HorizontalRefreshLayout (not served here): supplies the view shown at an edge while that side refreshes.
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

public interface RefreshHeader {
    /** A view for the given container, with FrameLayout layout params placing it at its edge. */
    View getView(ViewGroup container);
}
