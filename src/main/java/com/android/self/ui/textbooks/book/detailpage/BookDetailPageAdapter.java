/*
 * Shows each textbook page as a PointReadView: the page image is loaded with Glide, scaled against
 * the page's real width and height, and overlaid with clickable reading areas built from the
 * page's reading list. A tap on an area goes to the OnPointReadingClickListener with the page
 * position and area index. The host keeps the shared selection and area visibility in sync through
 * setCurrentPointSelected and setShowReading.
 */
package com.android.self.ui.textbooks.book.detailpage;

import android.support.annotation.Nullable;

import com.android.base_library.widget.pointreadview.PointClickListener;
import com.android.base_library.widget.pointreadview.PointReadView;
import com.android.base_library.widget.pointreadview.ReadArea;
import com.android.self.R;
import com.android.self.bean.BookDetailPageBean;
import com.android.self.bean.LessonBean;
import com.android.self.utils.NumberUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BookDetailPageAdapter extends BaseQuickAdapter<BookDetailPageBean, BaseViewHolder> {
    private OnPointReadingClickListener readingClickListener;
    private boolean showReading;
    /**
     * One index shared by all pages; every page bound with reading areas applies it as its
     * selected area.
     */
    private int currentPoint; //定义当前选中区域

    public BookDetailPageAdapter(@Nullable List<BookDetailPageBean> data) {
        super(R.layout.item_book_detail_page, data);
    }

    public boolean isShowReading() {
        return showReading;
    }

    /**
     * Stores index so pages bound later reapply it, and updates the page view at position right
     * away without waiting for a rebind.
     */
    public void setCurrentPointSelected(int position, int index) {
        currentPoint = index;
        PointReadView pointReadView = (PointReadView) getViewByPosition(position, R.id.iv_self_book_detail_bg);
        pointReadView.setCurrentSelected(index);
    }

    public void setReadingClickListener(OnPointReadingClickListener readingClickListener) {
        this.readingClickListener = readingClickListener;
    }

    /**
     * Only stores the flag; pages already on screen pick it up on their next bind.
     */
    public void setShowReading(boolean showReading) {
        this.showReading = showReading;
    }

    @Override
    protected void convert(final BaseViewHolder holder, BookDetailPageBean item) {
        PointReadView imageView = holder.getView(R.id.iv_self_book_detail_bg);
        Glide.with(mContext)
                .load(item.getImage().getUrl())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        // Width and height arrive as values that NumberUtils.toFloat converts, giving the view the
        // page's real size to scale the reading-area coordinates against.
        imageView.setRealSize(NumberUtils.toFloat(item.getImage().getWidth()), NumberUtils.toFloat(item.getImage().getHeight()));
        imageView.setShowPointArea(showReading);

        // A null or empty reading list takes the else branch, so a page without reading data shows
        // no areas and takes no taps.
        if (item.getReading() != null && !item.getReading().isEmpty()) {
            List<ReadArea> readAreaList = new ArrayList<>();
            for (LessonBean.DataBean.PagesBean.ReadingBean readingBean : item.getReading()) {
                // Each reading entry becomes a rectangle from its start corner (xs, ys) to its end
                // corner (xe, ye).
                readAreaList.add(new ReadArea(NumberUtils.toFloat(readingBean.getXs()),
                        NumberUtils.toFloat(readingBean.getYs()),
                        NumberUtils.toFloat(readingBean.getXe()),
                        NumberUtils.toFloat(readingBean.getYe())));
            }
            imageView.setReadAreaList(readAreaList);
            imageView.setPointClickListener(new PointClickListener() {
                @Override
                public void onPointClick(int index, ReadArea readArea) {
                    if (readingClickListener != null) {
                        // Position is read at tap time, so a recycled view reports the page it now
                        // shows.
                        readingClickListener.onClickPoint(holder.getAdapterPosition(), index);
                    }
                }
            });
            imageView.setCurrentSelected(currentPoint);
        } else {
            // Clearing the areas and listener keeps a recycled view from keeping the previous
            // page's areas.
            imageView.setReadAreaList(new ArrayList<ReadArea>());
            imageView.setPointClickListener(null);
        }
    }

    public interface OnPointReadingClickListener {

        void onClickPoint(int position, int index);
    }
}
