/*
 * Shows the pages of a text work in a horizontal thumbnail pager and submits the work to the
 * presenter as a create or a modify request. Pages come from the ProductDetailBean argument in
 * initParams, or from sendProductNum, which replaces the shared data list. uploadWork resets the
 * request state and starts uploadPages. uploadPages walks data one index at a time, reuses http
 * URLs and uploads local files, then calls uploadLogin. uploadLogin serializes the collected pages
 * and hands them to the presenter. The presenter's success callbacks open a dialog that leads
 * either to WeChat sharing or to an RxBus event.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.self.R;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.bean.WorkNavigation;
import com.android.self.ui.creationWorks.contract.CreateWorksContract;
import com.android.self.ui.creationWorks.presenter.CreateWorksPresenter;
import com.android.self.ui.creationWorks.works.WorkWritingActivity;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * des:写作
 */
public class WritingFragment extends BaseFragment implements CreateWorksContract.View {
    @BindView(R.id.ll_add_text)
    LinearLayout llAddText;
    /**
     * Horizontal pager; its scroll listener, added in initParams, keeps tvProductSize and an RxBus
     * position event in step with the first visible page.
     */
    @BindView(R.id.recyclerView)
    RecyclerViewPager recyclerView;
    @BindView(R.id.tv_product_size)
    TextView tvProductSize;
    /**
     * Assigned only through setPresenter; uploadLogin calls it, so it must be set before any
     * upload finishes.
     */
    private CreateWorksContract.Presenter mPresenter;
    private BaseQuickAdapter<WorkNavigation, BaseViewHolder> adapter;
    /**
     * Index of the next page uploadPages handles; uploadWork resets it to 0 before each submit.
     */
    private int currentPages = 0;
    public final static String KEY_FLAG = "KEY_FLAG";
    public final static String KEY_FLAG2 = "KEY_FLAG2";
    /**
     * Used as an Intent extra, with value "1", when the add-page button opens WorkWritingActivity.
     */
    public final static String KEY_FLAG3 = "KEY_FLAG3";
    /**
     * Matches the Serializable that newInstance stores under KEY_FLAG; it may be null, which
     * selects the add-first-page path in initParams.
     */
    @Param(key = KEY_FLAG)
    private ProductDetailBean.DataBean dataBean;
    /**
     * Compared to "1", "2" and "3": "1" hides the add button, "2" and "3" submit as a
     * modification, and "3" also opens the writing screen at start.
     */
    @Param(key = KEY_FLAG2)
    private String flag;
    /**
     * Outer submit body; the field below has the same type and is sent as JSON text inside
     * request.ugcs.
     */
    private ProducesSubmitRequest request;
    private ProducesSubmitRequest ugcs;
    /**
     * Filled in upload order with one entry per element of data.
     */
    private ArrayList<ProducesPagesBean> pages;
    /**
     * Backing list of the adapter; sendProductNum swaps in the caller's list and passes that same
     * list to the adapter.
     */
    private List<WorkNavigation> data = new ArrayList<>();

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<WorkNavigation, BaseViewHolder>(R.layout.item_product_pages, data) {
            @Override
            protected void convert(BaseViewHolder helper, WorkNavigation item) {
                // DiskCacheStrategy.NONE skips Glide's disk cache, so each thumbnail is fetched
                // again instead of being read from disk.
                Glide.with(WritingFragment.this.getContext()).load(item.getThumbnailUrl()).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) helper.getView(R.id.iv_product));
            }
        };
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * A null dataBean is allowed; initParams then opens WorkWritingActivity to add the first page.
     */
    public static WritingFragment newInstance(ProductDetailBean.DataBean dataBean, String flag) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FLAG, dataBean);
        args.putString(KEY_FLAG2, flag);
        WritingFragment fragment = new WritingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void productSuccess() {
        dimissHudMsg();
        // The first button opens the share dialog. The second posts a ProductCallbackBean with no
        // flag set, unlike onActivityResult, which sets the flag to true.
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string.create_get_star_30), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
                //分享
                share();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
                ProductCallbackBean bean = new ProductCallbackBean();
                RxBus.getInstance().post(bean);
            }
        });

    }

    /**
     * 分享
     */
    private void share() {
        // Each option shares the same text to a different WeChat target and shows the returned
        // info through showMsg.
        DialogUtils.shareEndDialog(getActivity(), new DialogUtils.shareEndCallBack() {
            @Override
            public void onWeChatClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {
                    }

                    @Override
                    public void shareResult(String info) {
                        showMsg(info);
                    }
                });
                // The dialog closes as soon as shareText returns, without waiting for shareResult.
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatCollectionClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_FAVORITE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {
                    }

                    @Override
                    public void shareResult(String info) {
                        showMsg(info);
                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatFriendClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_CIRCLE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {
                    }

                    @Override
                    public void shareResult(String info) {
                        showMsg(info);
                    }
                });
                DialogUtils.dissmiss();
            }
        });
    }

    /**
     * Runs after pages holds every page, because Gson serializes ugcs and its pages list at this
     * moment. Flag "2" or "3" sends modifyProduces with textbook_sn taken from dataBean, so those
     * flags need a non-null dataBean. Any other flag, including null, sends createProduces.
     */
    private void uploadLogin() {
        ugcs.pages = pages;
        request.ugcs = new Gson().toJson(ugcs);
        if (TextUtils.equals("2", flag) || TextUtils.equals("3", flag)) {
            request.textbook_sn = dataBean.getProduceSn();
            mPresenter.modifyProduces(request);
        } else {
            mPresenter.createProduces(request);
        }
    }

    /**
     * Handles data[currentPages] and moves on by recursion until currentPages reaches data.size().
     * Example with three pages whose data3 values are remote, local, remote: page 0 is added at
     * once, page 1 starts an upload, and its callback adds page 1. That callback then adds page 2
     * and calls uploadLogin, so uploads run one at a time and in order.
     */
    private void uploadPages() {
        // data3 values starting with "http" are already remote and are sent without uploading
        // again.
        if (data.get(currentPages).getData3().startsWith("http")) {
            // The image of page 0 also becomes the work's top-level image.
            if (currentPages == 0) {
                ugcs.image = data.get(currentPages).getData3();
            }
            ProducesPagesBean bean = new ProducesPagesBean();
            bean.image = data.get(currentPages).getData3();
            // Integer division already gives whole epoch seconds, written as a plain integer
            // (1500 ms gives "1").
            bean.expound_turning = String.valueOf(System.currentTimeMillis() / 1000);
            // data2 holds the page text.
            bean.txt = data.get(currentPages).getData2();
            pages.add(bean);
            currentPages++;
            if (currentPages < data.size()) {
                uploadPages();
            } else {
                uploadLogin();
            }
        } else {
            // Any other data3 is treated as a local file path; the chain continues only from this
            // listener.
            AliUploadManager.uploadImage(getContext(), new File(data.get(currentPages).getData3()), new AliUploadManager.UploadImageListener() {
                @Override
                public void onGetAuth(String occlusionUrl) {
                    if (currentPages == 0) {
                        ugcs.image = occlusionUrl;
                    }
                    ProducesPagesBean bean = new ProducesPagesBean();
                    bean.image = occlusionUrl;
                    bean.expound_turning = String.valueOf(System.currentTimeMillis() / 1000);
                    bean.txt = data.get(currentPages).getData2();
                    pages.add(bean);
                    currentPages++;
                    if (currentPages < data.size()) {
                        uploadPages();
                    } else {
                        uploadLogin();
                    }

                }

                @Override
                public void onError(String msg) {
                    dimissHudMsg();
                    ToastUtil.toastCenter(getContext(), msg);
                }
            });
        }
    }

    /**
     * Create and modify both end in the same success dialog.
     */
    @Override
    public void createProducesSuccend(ProducesSubmitResponse msg) {
        productSuccess();
    }

    @Override
    public void modifyProducesSuccend(BaseBean msg) {
        productSuccess();
    }

    /**
     * Every result other than RESULT_OK, for any request code, posts a ProductCallbackBean with
     * its flag set to true. The parameter data shadows the field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            ProductCallbackBean bean = new ProductCallbackBean();
            bean.setFlag(true);
            RxBus.getInstance().post(bean);
        }
    }

    @OnClick(R.id.ll_add_text)
    public void onClick() {
        //添加页面
        Intent intent = new Intent(getActivity(), WorkWritingActivity.class);
        intent.putExtra(KEY_FLAG3, "1");
        // Uses request code 1002, the same code initParams uses.
        startActivityForResult(intent, 1002);
    }

    /**
     * 设置页数
     *
     * @param navigalist
     * @param position
     */
    public void sendProductNum(List<WorkNavigation> navigalist, String position) {
        // A null or empty list keeps the current pages and counter.
        if (navigalist == null || navigalist.size() == 0) return;
        this.data = navigalist;
        // The counter shows the caller's position over the new size, e.g. "3/5".
        tvProductSize.setText(String.format("%s/%s", position, data.size()));
        adapter.setNewData(navigalist);
        // Turns the 1-based position string into a 0-based index clamped at 0: "3" gives 2 and "0"
        // gives 0. Integer.valueOf throws on non-numeric text.
        int scrollPosition = Integer.valueOf(position) - 1 >= 0 ? Integer.valueOf(position) - 1 : 0;
        recyclerView.scrollToPosition(scrollPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        // Hides the progress HUD as well, so presenter errors also end the loading state.
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(CreateWorksContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void uploadWork(String workName) {
        // The HUD stays up through the whole upload chain and is hidden on error or in
        // productSuccess.
        showHudMsg();
        if (data == null || data.size() == 0) {
            dimissHudMsg();
            return;
        }
        // request and ugcs both carry the title and the TEXT category; only request is sent, with
        // ugcs inside as JSON.
        request = new ProducesSubmitRequest();
        request.title = workName;
        request.category = WorkCategoryEnum.TEXT.getCategory();

        ugcs = new ProducesSubmitRequest();
        ugcs.title = workName;
        ugcs.category = WorkCategoryEnum.TEXT.getCategory();

        // Both are reset so a second submit does not keep pages from an earlier attempt.
        pages = new ArrayList<>();
        currentPages = 0;
        uploadPages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_writing;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Built before initRecycleView and before the data is loaded, so the presenter exists
        // before any page can be submitted.
        CreateWorksPresenter presenter = new CreateWorksPresenter(this);
        presenter.start();
        initRecycleView();

        if (dataBean != null) {
            for (ProductDetailBean.DataBean.PagesBean pagesBean : dataBean.getPages()) {
                WorkNavigation navigation = new WorkNavigation();
                navigation.setThumbnailUrl(pagesBean.getImage());
                navigation.setData2(pagesBean.getTxt());
                // The server image URL goes into data3 so that uploadPages reuses it when it
                // starts with "http".
                navigation.setData3(pagesBean.getImage());
                data.add(navigation);
            }
            // The counter starts at page 1 of the loaded count.
            tvProductSize.setText(String.format("%s/%s", 1, data.size()));
            adapter.setNewData(data);
            llAddText.setVisibility(TextUtils.equals("1", flag) ? View.GONE : View.VISIBLE);
            if (TextUtils.equals(flag, "3")) {
                startActivityForResult(new Intent(getActivity(), WorkWritingActivity.class), 1002);
            }
        } else {
            //增加首页
            startActivityForResult(new Intent(getActivity(), WorkWritingActivity.class), 1002);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The 0-based first visible index is shown 1-based and posted on RxBus as an
                // Integer.
                int position = layoutManager.findFirstVisibleItemPosition();
                tvProductSize.setText(String.format("%s/%s", position + 1, data.size()));
                RxBus.getInstance().post(position);
            }
        });
    }
}
