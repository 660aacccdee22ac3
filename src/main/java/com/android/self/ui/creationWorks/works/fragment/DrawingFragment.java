/*
 * Shows the pages of a drawing work in a horizontal pager, keeps an "n/total" counter and the
 * current page's audio in step with the visible page, and uploads every page image before
 * submitting the work. initParams builds the adapter and then either fills the list from the
 * passed-in detail pages or opens the drawing screen for a result. The scroll listener and
 * sendProductNum both update the counter, prepare page audio on the shared AudioPlayer and post
 * audio-state messages on RxBus. uploadWork resets the upload state and starts uploadPages, which
 * walks data one image at a time through currentPage and finally calls modifyProduces or
 * createProduces. The presenter's success callbacks then show a dialog that leads either to
 * sharing or to posting a ProductCallbackBean.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.AudioRecorder;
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
import com.android.self.bean.RxMsgType;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.bean.WorkNavigation;
import com.android.self.ui.creationWorks.contract.CreateWorksContract;
import com.android.self.ui.creationWorks.presenter.CreateWorksPresenter;
import com.android.self.ui.creationWorks.works.WorkDrawingActivity;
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

public class DrawingFragment extends BaseFragment implements CreateWorksContract.View {
    public static final String KEY_FLAG = "KEY_FLAG";
    public static final String KEY_FLAG2 = "KEY_FLAG2";
    /**
     * Detail of an existing work; when null, initParams opens the drawing screen at once instead
     * of listing pages.
     */
    @Param(key = KEY_FLAG)
    private ProductDetailBean.DataBean dataBean;
    /**
     * "3" opens the drawing screen even when dataBean is present; "2" or "3" makes the final
     * submit a modification keyed by dataBean's produce sn, and any other value creates a new
     * work.
     */
    @Param(key = KEY_FLAG2)
    private String flag;
    @BindView(R.id.tv_product_size)
    TextView tvProductSize;
    @BindView(R.id.recyclerView)
    RecyclerViewPager recyclerView;
    private BaseQuickAdapter<WorkNavigation, BaseViewHolder> adapter;
    /**
     * Backing list for the adapter; sendProductNum swaps in a new list, so the scroll listener and
     * uploadPages always read whichever list is current.
     */
    private List<WorkNavigation> data = new ArrayList<>();
    private CreateWorksContract.Presenter mPresenter;
    /**
     * Last prepared audio address, reused by playAudio(false); stays null until some page with
     * audio has been prepared.
     */
    private String playMusicSrc;
    private AudioPlayer.OnPlayListener playListener;
    /**
     * Index of the next page to upload; only meaningful while an upload chain started by
     * uploadWork is running.
     */
    private int currentPage = 0;
    /**
     * Upload results in page order; request is what gets submitted, and ugcs is serialized to JSON
     * into request.ugcs once all pages are done.
     */
    private List<ProducesPagesBean> pages;
    private ProducesSubmitRequest request;
    private ProducesSubmitRequest ugcs;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_drawing;
    }

    @Override
    public void setPresenter(CreateWorksContract.Presenter presenter) {
        // The only place mPresenter is assigned; uploadPages calls it after the last image, so it
        // must be set before an upload finishes.
        mPresenter = presenter;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        new CreateWorksPresenter(this).start();
        // The adapter must exist before the branches below call setNewData on it.
        initRecycleView();
        if (dataBean != null) {
            // Flag "3" with an existing dataBean opens the drawing screen. The scroll and audio
            // listeners below are still registered in that case.
            if (TextUtils.equals("3", flag)) {
                Intent intent = new Intent(getActivity(), WorkDrawingActivity.class);
                startActivityForResult(intent, 1003);
            } else {
                // Only the first page's audio is prepared up front; other pages get theirs when
                // scrolled to. A first page without audio posts STOP_AUDIO instead.
                ProductDetailBean.DataBean.PagesBean pagesBean = dataBean.getPages().get(0);
                if (!TextUtils.isEmpty(pagesBean.getAudio())) {
                    // The page stores a relative audio path, which is appended to a fixed media
                    // host.
                    playMusicSrc = String.format("%s%s", "http://media.example/", pagesBean.getAudio());
                    AudioPlayer.getInstance().prepare(playMusicSrc);
                } else {
                    recordStopOperate("STOP_AUDIO");
                }
                // Each page becomes one WorkNavigation: its image as the thumbnail and its audio
                // path in data4.
                for (ProductDetailBean.DataBean.PagesBean bean : dataBean.getPages()) {
                    WorkNavigation item = new WorkNavigation();
                    item.setThumbnailUrl(bean.getImage());
                    item.setData4(bean.getAudio());
                    data.add(item);
                }
                // The counter starts on the first page, e.g. four pages show "1/4".
                tvProductSize.setText(String.format("%s/%s", 1, data.size()));
                adapter.setNewData(data);
            }
        } else {
            Intent intent = new Intent(getActivity(), WorkDrawingActivity.class);
            startActivityForResult(intent, 1003);
        }

        // onScrolled fires many times during one swipe; each call takes the first visible index,
        // e.g. index 2 of 5 shows "3/5", posts that index as an Integer on RxBus, and re-prepares
        // audio and posts START_AUDIO whenever that page has audio.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                tvProductSize.setText(String.format("%s/%s", position + 1, data.size()));
                RxBus.getInstance().post(position);
                WorkNavigation navigation = data.get(position);
                if (!TextUtils.isEmpty(navigation.getData4())) {
                    playMusicSrc = String.format("%s%s", "http://media.example/", navigation.getData4());
                    AudioPlayer.getInstance().prepare(playMusicSrc);
                    recordStopOperate("START_AUDIO");
                }
            }
        });
        // Only stop and end are acted on: both become STOP_AUDIO messages, and the other player
        // callbacks are ignored.
        playListener = new AudioPlayer.OnPlayListener() {

            @Override
            public void onPrepared() {

            }

            @Override
            public void onPlay() {

            }

            @Override
            public void onStop() {
                recordStopOperate("STOP_AUDIO");
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onError(String errorMsg, Exception e) {

            }

            @Override
            public void onEnd() {
                recordStopOperate("STOP_AUDIO");
            }
        };
        // The player is shared, so this registration is undone in onDestroyView.
        AudioPlayer.getInstance().addPlayListener(playListener);
    }

    @Override
    public void onDestroyView() {
        // The shared player drops the listener that initParams added for this view.
        AudioPlayer.getInstance().removePlayListener(playListener);
        super.onDestroyView();
    }

    private void initRecycleView() {
        //水平滑动
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        // Each row shows one page thumbnail; DiskCacheStrategy.NONE makes Glide skip its disk
        // cache, so the image is read from its source each time it is bound.
        adapter = new BaseQuickAdapter<WorkNavigation, BaseViewHolder>(R.layout.item_product_pages, data) {

            @Override
            protected void convert(BaseViewHolder helper, WorkNavigation item) {
                Glide.with(DrawingFragment.this.getContext())
                        .load(item.getThumbnailUrl())
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into((ImageView) helper.getView(R.id.iv_product));
            }
        };
        adapter.bindToRecyclerView(recyclerView);
    }

    public static DrawingFragment newInstance(ProductDetailBean.DataBean dataBean, String flag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FLAG, dataBean);
        bundle.putString(KEY_FLAG2, flag);
        DrawingFragment drawingFragment = new DrawingFragment();
        drawingFragment.setArguments(bundle);
        return drawingFragment;
    }

    /**
     * 发送音频状态消息
     */
    private void recordStopOperate(String types) {
        // In this class types is either "START_AUDIO" or "STOP_AUDIO"; it is wrapped in an
        // RxMsgType before posting.
        RxMsgType rxMsgType = new RxMsgType();
        rxMsgType.setMsgType(types);
        RxBus.getInstance().post(rxMsgType);
    }

    /**
     * false re-prepares the last page audio on the player, true pauses the recorder, not the
     * player.
     */
    public void playAudio(boolean startPlay) {
        if (!startPlay) {
            AudioPlayer.getInstance().prepare(playMusicSrc);
        } else {
            AudioRecorder.getInstance().pause();
        }
    }

    @Override
    public void showMsg(String msg) {
        // The HUD is dismissed first so that presenter errors and share results also end any
        // running progress display.
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void createProducesSuccend(ProducesSubmitResponse t) {
        dimissHudMsg();
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string.create_get_star_30), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
                DrawingFragment.this.share();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
                RxBus.getInstance().post(new ProductCallbackBean());
            }
        });

    }

    @Override
    public void modifyProducesSuccend(BaseBean bean) {
        // A modification shows the same success dialog; the response argument is not read, so null
        // is passed.
        createProducesSuccend(null);
    }

    /**
     * 分享
     */
    private void share() {
        // Each of the three choices shares the same text to a different WeChat target, reports the
        // result through showMsg, and closes the share dialog right after starting.
        DialogUtils.shareEndDialog(getActivity(), new DialogUtils.shareEndCallBack() {

            @Override
            public void onWeChatClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {

                    }

                    @Override
                    public void shareResult(String result) {
                        showMsg(result);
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
                    public void shareResult(String result) {
                        showMsg(result);
                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatCollectionClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_FAVORITE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {

                    }

                    @Override
                    public void shareResult(String result) {
                        showMsg(result);
                    }
                });
                DialogUtils.dissmiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result without an Intent posts a callback, with flag set to true; requestCode and
        // resultCode are not checked.
        if (data == null) {
            ProductCallbackBean callbackBean = new ProductCallbackBean();
            callbackBean.setFlag(true);
            RxBus.getInstance().post(callbackBean);
        }
    }

    /**
     * 刷新导航
     */
    public void sendProductNum(List<WorkNavigation> data, String position) {
        // A null or empty list leaves the current pages and counter untouched.
        if (data == null || data.size() == 0) {
            return;
        }
        this.data = data;
        tvProductSize.setText(String.format("%s/%s", position, this.data.size()));
        adapter.setNewData(this.data);
        // position is a 1-based numeric string; for "3" with five items the counter shows "3/5",
        // the pager scrolls to index 2 and item 2's audio is prepared. A non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        recyclerView.scrollToPosition(Integer.valueOf(position) - 1 < 0 ? 0 : Integer.valueOf(position) - 1);
        adapter.notifyDataSetChanged();
        WorkNavigation item = this.data.get(Integer.valueOf(position) - 1);
        if (!TextUtils.isEmpty(item.getData4())) {
            playMusicSrc = String.format("%s%s", "http://media.example/", item.getData4());
            AudioPlayer.getInstance().prepare(playMusicSrc);
            recordStopOperate("START_AUDIO");
        }
    }

    public void uploadWork(String title) {
        // request is the submitted object and ugcs the payload nested inside it as JSON; both
        // carry the same title and drawing category.
        showHudMsg();
        request = new ProducesSubmitRequest();
        request.title = title;
        request.category = WorkCategoryEnum.DRAWING.getCategory();


        ugcs = new ProducesSubmitRequest();
        ugcs.title = title;
        ugcs.category = WorkCategoryEnum.DRAWING.getCategory();
        // pages and currentPage are reset here, so uploading always begins at the first page.
        pages = new ArrayList<>();
        currentPage = 0;

        uploadPages();
    }

    private void uploadPages() {
        // Uploads the local file at the current page's thumbnail path; each successful callback
        // schedules the next page, so with three pages uploads run for 0, 1 and 2 in order and
        // then submit. data must hold at least one page.
        WorkNavigation item = data.get(currentPage);
        AliUploadManager.uploadImage(getContext(), new File(item.getThumbnailUrl()), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String error) {
                // An error ends the chain: the HUD closes and nothing is submitted, and the
                // partial pages are discarded by the next uploadWork.
                DrawingFragment.this.dimissHudMsg();
                ToastUtil.toastCenter(getContext(), error);
            }

            @Override
            public void onGetAuth(String url) {
                if (currentPage == 0) {
                    // The first page's uploaded address also serves as the work's cover image.
                    ugcs.image = url;
                }
                ProducesPagesBean bean = new ProducesPagesBean();
                bean.image = url;
                // The same address fills both image fields of the page.
                bean.graffitiImage = url;
                // Whole seconds since the epoch, as a plain integer: the division drops the
                // milliseconds, so 1234567890123 ms gives "1234567890".
                bean.expound_turning = String.valueOf(System.currentTimeMillis() / 1000);
                pages.add(bean);

                currentPage++;
                if (currentPage < data.size()) {
                    uploadPages();
                } else {
                    // All pages are done, so the collected list goes into ugcs, which is then
                    // serialized into the outer request.
                    ugcs.pages = pages;
                    request.ugcs = new Gson().toJson(ugcs);
                    if (TextUtils.equals("2", flag) || TextUtils.equals("3", flag)) {
                        // dataBean supplies the produce sn here, so flags "2" and "3" need a
                        // non-null dataBean.
                        request.textbook_sn = dataBean.getProduceSn();
                        mPresenter.modifyProduces(request);
                    } else {
                        mPresenter.createProduces(request);

                    }
                }
            }
        });
    }
}
