/*
 * Shows one class dynamic by its sn, either as a native post or as an HTML article, with a paged
 * comment list underneath. The user can like, share, comment on or delete it. The activity builds
 * a ClassDynamicDetailPresenter, which registers itself back through setPresenter, then loads the
 * detail. setData then triggers the first comment page. Every network result returns through one
 * of the View callbacks. mPage is shared state: the activity changes it before each comment
 * request and the presenter reads it through page() when the request is sent.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic_detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.GlideRoundTransform;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.TextEditTextView;
import com.android.dongfangzhizi.R;
import com.android.school_dynamics.bean.CommentBean;
import com.android.school_dynamics.bean.DynamicDetailBean;
import com.android.school_dynamics.ui.dynamic_detail.adapter.CommentListAdapter;
import com.android.school_dynamics.ui.dynamic_detail.adapter.CommentListViewHolder;
import com.android.school_dynamics.ui.dynamic_detail.adapter.PicAdapter;
import com.android.school_dynamics.ui.dynamic_detail.adapter.PicViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of ClassDynamicDetailContract; every server call goes through mPresenter and every
 * result arrives in one of the overridden View methods.
 */
public class ClassDynamicDetailActivity extends BaseActivity implements ClassDynamicDetailContract.View {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;

    @BindView(R.id.img_fabulous)
    ImageView imgFabulous;
    @BindView(R.id.tv_fabulous_num)
    TextView tvFabulousNum;
    @BindView(R.id.ll_fabulous)
    LinearLayout llFabulous;
    @BindView(R.id.ll_share)
    LinearLayout llShare;//分享

    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    @BindView(R.id.rcy)
    RecyclerView rcy;
    private CommentListAdapter mAdapter;
    private PicAdapter mPicAdapter;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rl_dynamic)
    RelativeLayout rlDynamic;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.et_comment)
    TextEditTextView etComment;
    @BindView(R.id.tv_define)
    TextView tvDefine;

    private ClassDynamicDetailContract.Presenter mPresenter;

    /**
     * Intent extra key; the starter must put the dynamic's sn under it or every request is sent
     * with a null sn.
     */
    public static final String DYNAMIC_SN = "synamic_sn";
    private String mDynaminSn;

    /**
     * 1-based comment page; the presenter reads it via page() at request time, so it must be
     * updated before getCommentList is called.
     */
    private int mPage = 1;
    /**
     * Accumulates all loaded comment rows; page 1 replaces it and later pages append to it.
     */
    private List<CommentBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    /**
     * Last loaded detail, null until setData runs; the like, share and picture handlers read and
     * mutate it.
     */
    DynamicDetailBean.DataBean mBean;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Path segment the share link puts between the base host and the dynamic sn.
     */
    String mShareH5 = "H5/feed/detail/";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * 删除评论
     */
    private void deleteCommentDialog(final String commentSn) {
        // Only the confirm button starts the request; the hud stays up until deleteCommentSuccend
        // or showMsg dismisses it.
        DialogUtils.buyDialog(ClassDynamicDetailActivity.this, getString(R.string.delete_dynamic), "确认删除此条评论?", getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.deleteComment(commentSn);
            }
        });
    }

    /**
     * 删除动态
     */
    private void deleteDynamicDialog() {
        // Confirming deletes the dynamic whose sn came from the intent; success finishes the
        // activity with RESULT_OK.
        DialogUtils.buyDialog(ClassDynamicDetailActivity.this, getString(R.string.delete_dynamic), "确认删除此条动态?", getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.deleteDynamic(mDynaminSn);
            }
        });
    }

    @Override
    protected void initListeners() {
        // initPresenter must run before initView, because initView uses mPresenter in its
        // listeners and in its closing detail request.
        super.initListeners();
        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The constructor calls setPresenter, so mPresenter is assigned here even though the
        // instance is not stored.
        new ClassDynamicDetailPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Only load-more is used; pull-to-refresh stays off, so comments reload only through
        // explicit page-1 resets.
        srl.setEnableRefresh(false);//关闭刷新
        ivHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClassDynamicDetailActivity.this.finish();
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDynamicDialog();
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the input bar and raises the keyboard; releaseCommentSuccend hides both
                // again.
                llComment.setVisibility(View.VISIBLE);
                CommonUtil.showInput(etComment, ClassDynamicDetailActivity.this);
            }
        });
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hud is dismissed either by showMsg on failure or by setCommentListData after
                // the page-1 reload that follows a successful post.
                showHudMsg();
                mPresenter.releaseComment(etComment.getText().toString(), mDynaminSn);
            }
        });
        imgFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBean == null)
                    return;
                showHudMsg();
                // Sends the opposite of the current state: a liked post sends "0" to unlike and an
                // unliked one sends "1"; the UI only changes once the server confirms.
                if (mBean.is_like) {
                    mPresenter.setFabulousDynamic("0", mBean.sn, "feed");
                } else {
                    mPresenter.setFabulousDynamic("1", mBean.sn, "feed");
                }
            }
        });
        /**
         * 分享
         */
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean == null)
                    return;
                // Empty or null text falls back to "" so the share title and description never
                // contain "null".
                final String content;
                if (!TextUtils.isEmpty(mBean.content))
                    content = mBean.content;
                else
                    content = "";
                final String nickname;
                if (!TextUtils.isEmpty(mBean.user.nickname))
                    nickname = mBean.user.nickname;
                else
                    nickname = "";
                // Each of the three share targets builds the same link (base + mShareH5 + sn) and
                // the same title, differing only in SHARE_MEDIA, and the dialog is dismissed right
                // after the share starts.
                DialogUtils.shareEndDialog(ClassDynamicDetailActivity.this, new DialogUtils.shareEndCallBack() {
                    @Override
                    public void onWeChatClick() {
                        new ShareUtils(ClassDynamicDetailActivity.this)
                                .shareH5(SHARE_MEDIA.WEIXIN, "http://api.school.example/" + mShareH5 + mBean.sn, nickname + "发表的班级动态", content, new ShareCallBack() {
                                    @Override
                                    public void shareStart() {

                                    }

                                    @Override
                                    public void shareResult(String result) {

                                    }
                                });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatCollectionClick() {
                        new ShareUtils(ClassDynamicDetailActivity.this)
                                .shareH5(SHARE_MEDIA.WEIXIN_FAVORITE, "http://api.school.example/" + mShareH5 + mBean.sn, nickname + "发表的班级动态", content, new ShareCallBack() {
                                    @Override
                                    public void shareStart() {

                                    }

                                    @Override
                                    public void shareResult(String result) {

                                    }
                                });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatFriendClick() {
                        new ShareUtils(ClassDynamicDetailActivity.this)
                                .shareH5(SHARE_MEDIA.WEIXIN_CIRCLE, "http://api.school.example/" + mShareH5 + mBean.sn, nickname + "发表的班级动态", content, new ShareCallBack() {
                                    @Override
                                    public void shareStart() {

                                    }

                                    @Override
                                    public void shareResult(String result) {

                                    }
                                });
                        DialogUtils.dissmiss();
                    }
                });
            }
        });
        // Read here, after the listeners are set; they read mDynaminSn only when fired, so they
        // still see this value.
        mDynaminSn = getIntent().getStringExtra(DYNAMIC_SN);
        mPicAdapter = new PicAdapter(new PicViewHolder.CallBack() {
            @Override
            public void lookBigPic(int position) {
                // Opens the full-screen viewer at the tapped index over mBean.media, which is only
                // filled once setData has run.
                ImagePreview.getInstance()
                        .setContext(ClassDynamicDetailActivity.this)
                        .setIndex(position)
                        .setImageList(mBean.media)
                        .start();
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyPic.setLayoutManager(linearLayoutManager1);
        rcyPic.setAdapter(mPicAdapter);
        /**
         * 评论列表
         */
        mAdapter = new CommentListAdapter(UserUtils.getInstance().getUser().data.user_sn, new CommentListViewHolder.CallBack() {
            @Override
            public void deleteCommentClick(String commentSn) {
                deleteCommentDialog(commentSn);
            }
        });
        // The delete button is shown only when the current user's model_id is 4 or 5; the comment
        // adapter above is given the same user's user_sn.
        if (UserUtils.getInstance().getUser().data.model_id == 4 ||
                UserUtils.getInstance().getUser().data.model_id == 5) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        rcy.setAdapter(mAdapter);

        // Refresh is disabled above, so this only runs if it is enabled again; it reloads the
        // detail, which in turn requests comments.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getDynamicDetail(mDynaminSn);
                mPage = 1;
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; if the request fails, showMsg sees the
                // Loading state and steps mPage back, e.g. 2 to 3 and then back to 2.
                mPage++;
                mPresenter.getCommentList(mDynaminSn);
            }
        });

        // First network call; its success path in setData requests comment page 1.
        mPresenter.getDynamicDetail(mDynaminSn);
    }

    @Override
    public void setPresenter(ClassDynamicDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setData(DynamicDetailBean.DataBean bean) {
        mBean = bean;
        // An empty article_sn means a native post: header, text, pictures and like state are
        // filled in and the web view is hidden. Otherwise only the article HTML is shown and the
        // native block is hidden.
        if (TextUtils.isEmpty(mBean.article_sn)) {

            tvName.setText(bean.user.nickname);
            tvContent.setText(bean.content);
            Glide.with(this).load(bean.user.avatar).transform(new CenterCrop(this), new GlideRoundTransform(this)).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(imgHead);
            tvTime.setText(DateUtils.getDateWithString(bean.created_at, "yyyy-MM-dd HH:mm"));
            tvFabulousNum.setText(String.valueOf(bean.thumbs_up_num));

            // The picture list is left untouched when there is no media, so an empty list never
            // replaces the adapter's data.
            if (null != bean.media && bean.media.size() > 0) {
                mPicAdapter.setListData(bean.media);
                mPicAdapter.notifyDataSetChanged();
            }

            if (bean.is_like) {
                imgFabulous.setImageResource(R.mipmap.dianzan_dynamic);
            } else {
                imgFabulous.setImageResource(R.mipmap.dianzan);
            }

            webView.setVisibility(View.GONE);
        } else {
            String data = bean.article.content;
            // The HTML is loaded as-is with UTF-8 encoding.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            rlDynamic.setVisibility(View.GONE);
        }
        // Comments are requested only after the detail arrives, using the current mPage (1 on
        // first load).
        mPresenter.getCommentList(mDynaminSn);
    }

    @Override
    public void showMsg(String message) {
        dimissHudMsg();
        // Shared error path for every presenter call; a failed load-more rolls the page back so
        // the next pull asks for the same page again.
        if (null != srl && srl.getState() == RefreshState.Loading) {
            mPage--;
            srl.finishLoadMore(false);
        }
        if (!TextUtils.isEmpty(message))
            ToastUtil.toastCenter(this, message);
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setFabulousDynamicSuccend(String type) {
        dimissHudMsg();
        // "1" means the like succeeded: 3 likes becomes 4 and the icon switches to the liked
        // image. Any other flag decrements, e.g. 4 becomes 3.
        if (TextUtils.equals(type, "1")) {
            mBean.is_like = true;
            imgFabulous.setImageResource(R.mipmap.dianzan_dynamic);
            mBean.thumbs_up_num++;
        } else {
            mBean.is_like = false;
            imgFabulous.setImageResource(R.mipmap.dianzan);
            mBean.thumbs_up_num--;
        }
        tvFabulousNum.setText(String.valueOf(mBean.thumbs_up_num));
    }

    @Override
    public void setCommentListData(CommentBean.DataBean bean) {
        dimissHudMsg();
        // Page 1 replaces the list and later pages append: 10 rows on page 1 plus 10 on page 2
        // show 20.
        if (mPage == 1)
            mListBean.clear();
        mListBean.addAll(bean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        if (null != srl) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public void releaseCommentSuccend() {
        // After posting, the list restarts at page 1 so the new comment shows up; the hud is
        // dismissed when that reload reports back.
        mPage = 1;
        mPresenter.getCommentList(mDynaminSn);
        etComment.setText("");
        llComment.setVisibility(View.GONE);
        CommonUtil.hideInput(this);
    }

    @Override
    public void deleteDynamicSuccend() {
        dimissHudMsg();
        // RESULT_OK tells the starting screen that the dynamic was deleted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteCommentSuccend() {
        dimissHudMsg();
        mPage = 1;
        mPresenter.getCommentList(mDynaminSn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share library's resources held for this activity.
        UMShareAPI.get(this).release();
    }
}
