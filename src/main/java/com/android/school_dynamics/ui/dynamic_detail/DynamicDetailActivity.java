/*
 * Shows one school dynamic, found by the sn passed in the intent. A plain post shows its author,
 * text, pictures and like count; a dynamic that links an article shows the article's HTML in a
 * WebView; a paged comment list follows either way. The activity is the view side of
 * DynamicDetailContract: clicks call the presenter, and the presenter answers through setData,
 * setCommentListData and the Succend methods. Loading runs in order: getDynamicDetail, then
 * setData requests comments, then setCommentListData fills the list. mPage and mBean are shared
 * state: mPage is exposed through page(), and mBean, the last loaded detail, backs liking, sharing
 * and picture preview.
 */
package com.android.school_dynamics.ui.dynamic_detail;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailActivity extends BaseActivity implements DynamicDetailContract.View {

    /**
     * Intent extra key under which callers pass the dynamic's sn; it is read in initView.
     */
    public static final String DYNAMIC_SN = "synamic_sn";
    private DynamicDetailContract.Presenter mPresenter;
    private String mDynaminSn;  //动态的sn
    /**
     * Last detail from setData; it is null until that arrives, so like and share clicks return
     * early before then.
     */
    private DynamicDetailBean.DataBean mBean;

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;   //返回
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.img_head)
    CircleImageView imgHead;    //头像
    @BindView(R.id.tv_name)
    TextView tvName;    //名字
    @BindView(R.id.tv_time)
    TextView tvTime;    //时间
    @BindView(R.id.tv_content)
    TextView tvContent; //内容
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;    //图片布局
    @BindView(R.id.img_fabulous)
    ImageView imgFabulous;  //点赞
    @BindView(R.id.tv_fabulous_num)
    TextView tvFabulousNum; //点赞数量
    @BindView(R.id.ll_fabulous)
    LinearLayout llFabulous;    //点赞
    @BindView(R.id.ll_share)
    LinearLayout llShare;   //分享
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;  //删除
    @BindView(R.id.rcy)
    RecyclerView rcy;   //加载评论
    @BindView(R.id.srl)
    SmartRefreshLayout srl; //刷新和加载更多
    @BindView(R.id.rl_dynamic)
    RelativeLayout rlDynamic;   //动态布局
    @BindView(R.id.ll_comment)
    LinearLayout llComment; //评论
    @BindView(R.id.et_comment)
    TextEditTextView etComment;
    @BindView(R.id.tv_define)
    TextView tvDefine;  //发布
    @BindView(R.id.tv_comment)
    TextView tvComment; //评论
    private PicAdapter mPicAdapter; //图片
    private CommentListAdapter mAdapter;    //评论历史
    /**
     * 1-based comment page, exposed through page(); it is reset to 1 whenever the list must be
     * rebuilt.
     */
    private int mPage = 1;
    /**
     * Accumulates comment rows across pages and is the list handed to the adapter; it is cleared
     * on page 1 and appended to on later pages.
     */
    private List<CommentBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    /**
     * Path segment placed between the share host and the dynamic's sn to form the shared page
     * link.
     */
    private String mShareH5 = "H5/feed/detail/";

    /**
     * Asks for confirmation before deleting a comment. Only the sure button calls the presenter,
     * and the HUD it shows is hidden again in deleteCommentSuccend.
     */
    private void deleteCommentDialog(final String commentSn) {
        DialogUtils.buyDialog(this, getString(com.android.school_dynamics.R.string.delete_dynamic), "确认删除此条评论?", getString(com.android.school_dynamics.R.string.define), new DialogUtils.buyCallBack() {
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
     * Same confirmation for the whole dynamic; on success deleteDynamicSuccend closes the screen.
     */
    private void deleteDynamicDialog() {
        DialogUtils.buyDialog(this, getString(com.android.school_dynamics.R.string.delete_dynamic), "确认删除此条动态?", getString(com.android.school_dynamics.R.string.define), new DialogUtils.buyCallBack() {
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
    protected int getLayoutId() {
        return com.android.school_dynamics.R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initListeners() {
        // The presenter must exist before initView, because initView ends by requesting the
        // detail.
        super.initListeners();
        initPresenter();
        initView();
    }

    /**
     * The new presenter is not kept here. mPresenter is assigned only in setPresenter, so it must
     * already be set by the time start() is called.
     */
    private void initPresenter() {
        new DynamicDetailPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Pull-to-refresh is disabled, so only load more is reachable by gesture.
        srl.setEnableRefresh(false);
        //返回事件
        ivHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //删除动态
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDynamicDialog();
            }
        });
        //评论
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment box stays hidden until this button opens it with the soft keyboard;
                // releaseCommentSuccend hides both again.
                llComment.setVisibility(View.VISIBLE);
                CommonUtil.showInput(etComment, DynamicDetailActivity.this);
            }
        });
        //发布
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed. The HUD stays up until the reloaded list reaches
                // setCommentListData.
                showHudMsg();
                mPresenter.releaseComment(etComment.getText().toString(), mDynaminSn);
            }
        });
        //点赞
        imgFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the detail has loaded.
                if (mBean == null) {
                    return;
                }
                showHudMsg();
                // Sends the opposite of the current state, "0" when already liked and "1"
                // otherwise, with type "feed". The icon and count change only in
                // setFabulousDynamicSuccend.
                if (mBean.is_like) {
                    //取消点赞
                    mPresenter.setFabulousDynamic("0", mBean.sn, "feed");
                } else {
                    //点赞
                    mPresenter.setFabulousDynamic("1", mBean.sn, "feed");
                }
            }
        });
        //动态的sn
        mDynaminSn = getIntent().getStringExtra(DYNAMIC_SN);

        // Tapping a picture opens a full-screen preview of all of mBean.media, starting at the
        // tapped position.
        mPicAdapter = new PicAdapter(new PicViewHolder.CallBack() {
            @Override
            public void lookBigPic(int position) {
                ImagePreview.getInstance()
                        .setContext(DynamicDetailActivity.this)
                        .setIndex(position)
                        .setImageList(mBean.media)
                        .start();
            }
        });
        // Pictures scroll horizontally in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyPic.setLayoutManager(linearLayoutManager);
        rcyPic.setAdapter(mPicAdapter);

        // The adapter is given the signed-in user's user_sn, and its delete callback only opens
        // the confirmation dialog.
        mAdapter = new CommentListAdapter(UserUtils.getInstance().getUser().data.user_sn, new CommentListViewHolder.CallBack() {
            @Override
            public void deleteCommentClick(String commentSn) {
                //删除评论
                deleteCommentDialog(commentSn);
            }
        });
        //判断自己有没有删除权限
        if (UserUtils.getInstance().getUser().data.model_id == 4 || UserUtils.getInstance().getUser().data.model_id == 5) {
            // Shown only when the user's model_id is 4 or 5.
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        // Comments stack vertically.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager1);
        rcy.setAdapter(mAdapter);

        //刷新和加载更多
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the detail, which reloads comments in turn from setData; mPage is reset
                // right after the request is issued.
                mPresenter.getDynamicDetail(mDynaminSn);
                mPage = 1;
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request so that page() already returns the next
                // page, for example 2 on the first load more. setCommentListData then appends
                // instead of clearing.
                mPage++;
                mPresenter.getCommentList(mDynaminSn);
            }
        });

        // Initial load, issued once the presenter and both adapters are ready.
        mPresenter.getDynamicDetail(mDynaminSn);
        //分享
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                if (mBean == null) {
                    return;
                }
                // Content and title fall back to empty strings when the dynamic has no text or the
                // author has no nickname.
                String shareContent = "";
                if (!TextUtils.isEmpty(mBean.content)) {
                    shareContent = mBean.content;
                }
                String title = "";
                if (!TextUtils.isEmpty(mBean.user.nickname)) {
                    title = mBean.user.nickname;
                }
                // Final copies so the anonymous dialog callbacks can capture them.
                final String finalShareContent = shareContent;
                final String finalTitle = title;
                // The three targets share the same link, built from the host, mShareH5 and
                // mBean.sn, and the same title and content; they differ only in the SHARE_MEDIA
                // constant. The dialog closes right after the share starts, without waiting for
                // its result.
                DialogUtils.shareEndDialog(DynamicDetailActivity.this, new DialogUtils.shareEndCallBack() {
                    @Override
                    public void onWeChatClick() {
                        ShareUtils shareUtils = new ShareUtils(DynamicDetailActivity.this);
                        shareUtils.shareH5(SHARE_MEDIA.WEIXIN, "http://api.example/" + mShareH5 + mBean.sn,
                                finalTitle + "发表的学校动态",
                                finalShareContent, new ShareCallBack() {
                                    @Override
                                    public void shareStart() {
                                    }

                                    @Override
                                    public void shareResult(String platformName) {
                                    }
                                });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatFriendClick() {
                        ShareUtils shareUtils = new ShareUtils(DynamicDetailActivity.this);
                        shareUtils.shareH5(SHARE_MEDIA.WEIXIN_CIRCLE, "http://api.example/" + mShareH5 + mBean.sn,
                                finalTitle + "发表的学校动态",
                                finalShareContent, new ShareCallBack() {
                                    @Override
                                    public void shareStart() {
                                    }

                                    @Override
                                    public void shareResult(String platformName) {
                                    }
                                });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatCollectionClick() {
                        ShareUtils shareUtils = new ShareUtils(DynamicDetailActivity.this);
                        shareUtils.shareH5(SHARE_MEDIA.WEIXIN_FAVORITE, "http://api.example/" + mShareH5 + mBean.sn,
                                finalTitle + "发表的学校动态",
                                finalShareContent, new ShareCallBack() {
                                    @Override
                                    public void shareStart() {
                                    }

                                    @Override
                                    public void shareResult(String platformName) {
                                    }
                                });
                        DialogUtils.dissmiss();
                    }
                });
            }
        });
    }

    @Override
    public void setPresenter(DynamicDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Fills the page from the detail and then requests the comments, so comments always load after
     * the detail.
     */
    @Override
    public void setData(DynamicDetailBean.DataBean bean) {
        //动态详情
        mBean = bean;
        //没有文章sn时显示动态，否则显示文章
        if (TextUtils.isEmpty(bean.article_sn)) {
            tvName.setText(bean.user.nickname);
            tvContent.setText(bean.content);
            //头像
            Glide.with(this)
                    .load(bean.user.avatar)
                    .transform(new CenterCrop(this), new GlideRoundTransform(this))
                    .placeholder(com.android.school_dynamics.R.mipmap.default_head)
                    .error(com.android.school_dynamics.R.mipmap.default_head)
                    .into(imgHead);
            tvTime.setText(DateUtils.getDateWithString(bean.created_at, "yyyy-MM-dd HH:mm"));
            tvFabulousNum.setText(String.valueOf(bean.thumbs_up_num));
            List<String> media = mBean.media;
            // The picture adapter is updated only when there is at least one image; otherwise it
            // is left untouched.
            if (null != media && media.size() > 0) {
                mPicAdapter.setListData(mBean.media);
                mPicAdapter.notifyDataSetChanged();
            }

            // The icon reflects the server's like state; setFabulousDynamicSuccend later updates
            // both the icon and mBean.
            if (bean.is_like) {
                imgFabulous.setImageResource(com.android.school_dynamics.R.mipmap.dianzan_dynamic);
            } else {
                imgFabulous.setImageResource(com.android.school_dynamics.R.mipmap.dianzan);
            }
            // The WebView is used only for articles, so it is hidden for posts.
            webView.setVisibility(View.GONE);
        } else {       //文章
            // The text is handled as given, with no base URL. The charset is passed as UTF-8.
            webView.loadDataWithBaseURL(null, bean.article.content, "text/html", "UTF-8", null);
            // For articles the post block is hidden, leaving only the HTML and the comments.
            rlDynamic.setVisibility(View.GONE);
        }
        // Runs in both branches, so comments load for posts and for articles.
        mPresenter.getCommentList(mDynaminSn);
    }

    @Override
    public void setCommentListData(CommentBean.DataBean bean) {
        dimissHudMsg();
        // Page 1 replaces the list and later pages append. For example, with 10 rows per page,
        // page 1 leaves 10 rows and page 2 brings the total to 20.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // srl is null once the binding's unbind has cleared it, and then this step is skipped.
        // Calling both finish methods ends whichever of load more or refresh is running.
        if (null != srl) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // An empty message only dismisses the HUD.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void deleteCommentSuccend() {
        dimissHudMsg();
        // Reloads from page 1 so the list matches the server after the removal.
        mPage = 1;
        mPresenter.getCommentList(mDynaminSn);
    }

    @Override
    public void releaseCommentSuccend() {
        // Reloads from page 1. The HUD from the send button is dismissed when this reload arrives
        // in setCommentListData.
        mPage = 1;
        mPresenter.getCommentList(mDynaminSn);  //评论历史
        etComment.setText("");
        llComment.setVisibility(View.GONE);
        CommonUtil.hideInput(this);
    }

    @Override
    public void setFabulousDynamicSuccend(String status) {
        dimissHudMsg();
        // "1" means the dynamic is now liked; any other value counts as unliked. The count changes
        // locally, for example 5 becomes 6 on like and back to 5 on unlike, without reloading the
        // detail.
        if (TextUtils.equals(status, "1")) {
            //点赞
            mBean.is_like = true;
            imgFabulous.setImageResource(com.android.school_dynamics.R.mipmap.dianzan_dynamic);
            mBean.thumbs_up_num++;
        } else {
            //取消点赞
            mBean.is_like = false;
            imgFabulous.setImageResource(com.android.school_dynamics.R.mipmap.dianzan);
            mBean.thumbs_up_num--;
        }
        tvFabulousNum.setText(String.valueOf(mBean.thumbs_up_num));
    }

    @Override
    public void deleteDynamicSuccend() {
        dimissHudMsg();
        // -1 is Activity.RESULT_OK, reported to the screen that started this one.
        setResult(-1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources tied to this activity.
        UMShareAPI.get(this).release();
    }
}
