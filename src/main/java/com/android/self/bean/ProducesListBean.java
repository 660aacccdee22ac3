package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.util.List;

/**
 * 作品列表（分页）。add、delete、share 只是列表页的本地状态：第一格是“新建作品”格，
 * 另外两个决定是否显示删除 / 分享的遮罩。
 */
public class ProducesListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sn;
        private String title;
        private String image;
        /**
         * 创作时间，yyyy-MM-dd HH:mm:ss。
         */
        private String created;
        /**
         * 是否已有点评。
         */
        private boolean is_review;

        private boolean add;
        private boolean delete;
        private boolean share;

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCreated() {
            return created;
        }

        public boolean getIs_review() {
            return is_review;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean isShare() {
            return share;
        }

        public void setShare(boolean share) {
            this.share = share;
        }
    }
}
