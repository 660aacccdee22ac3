/*
 * Shows one submitted exercise for review and lets the reviewer comment on it or send it back.
 * Intent extras are copied into a shared Bundle, and category_type picks what fills frame_layout.
 * Test, paper, produce and video add a fragment at once; record and reading ask the presenter
 * first, and its LessonBean reply adds the record fragment and, for a video, opens
 * ReadingVideoActivity. A two-item navigation bar opens the comment dialog or the redo
 * confirmation, and each ends in a presenter call keyed by mPlacementSn.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationClickListener;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.produce.CreationProduceFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.reading.CreationReadingFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record.CreationRecordFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.test.CreationTestFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.video.CreationVideoFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper.PaperFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading.play_video.ReadingVideoActivity;
import com.android.dongfangzhizi.utils.DialogUtils;
import com.android.self.bean.LessonBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.ui.textbooks.book.detail.RequestLessonDetailData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailActivity extends BaseActivity implements CommentDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.navigation_rv)
    NavigationView navigationRv;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;


    /**
     * Holds the arguments shared by every content fragment. setLessonsn and lessonDetailSuccess
     * add the LessonBean to it under the key held in lesson before handing it to the record
     * fragment.
     */
    private Bundle mBundle = new Bundle();

    private CommentDetailContract.Presenter mPresenter;

    private PaperFragment mPaperFragment;
    private CreationRecordFragment creationRecordFragment;
    private CreationVideoFragment creationVideoFragment;
    private CreationTestFragment creationTestFragment;
    private CreationProduceFragment creationProduceFragment;
    private CreationReadingFragment creationReadingFragment;



    private List<HeadRvOrderBean> mListString = new ArrayList<>();

    private String mUserSn;
    /**
     * This id is sent with both the comment request and the redo request.
     */
    private String mPlacementSn;
    private RequestLessonDetailData requestLessonDetailData;
    /**
     * This is the Bundle key under which the LessonBean is stored for the record fragment.
     */
    private String lesson = "lesson";
    /**
     * initView opens this transaction; either the switch there or a later presenter callback
     * commits it.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager supportFragmentManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void setPresenter(CommentDetailContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * The presenter's constructor calls setPresenter, so mPresenter is set before start() on the
     * next line. initListeners runs this before initView, because initView already calls
     * mPresenter.
     */
    private void initPresenter() {
        new CommentDetailPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // All six fragments are created up front, though at most one is added. For record and
        // reading, the fragment is added only after the server reply.
        mPaperFragment = PaperFragment.newInstance();
        creationRecordFragment = CreationRecordFragment.newInstance();
        creationVideoFragment = CreationVideoFragment.newInstance();
        creationTestFragment = CreationTestFragment.newInstance();
        creationProduceFragment = CreationProduceFragment.newInstance();
        creationReadingFragment = CreationReadingFragment.newInstance();
        Intent intent = getIntent();
        // category_type must be present, because the switch below on a null String throws
        // NullPointerException.
        String mType = intent.getStringExtra("category_type");
        String mTitle = intent.getStringExtra("category_title");
        String mSn = intent.getStringExtra("category_sn");
        mUserSn = intent.getStringExtra("user_sn");
        mPlacementSn = intent.getStringExtra("placement_sn");
        // Only the paper rows send placement_sn; every row sends the submission's sn.
        if (mPlacementSn == null) {
            mPlacementSn = intent.getStringExtra("sn");
        }

        mBundle.putString("category_type", mType);
        mBundle.putString("category_title", mTitle);
        mBundle.putString("category_sn", mSn);
        mBundle.putString("user_sn", mUserSn);
        requestLessonDetailData = new RequestLessonDetailData();
        ivBack.setOnClickListener(v -> finish());

        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        // Maps the type string to a case index. For example, "paper" gives 2, and case 2 adds
        // PaperFragment. An unknown type leaves -1, which matches no case, so nothing is added to
        // frame_layout.
        int i = -1;
        switch (mType) {
            case "record":
                i = 0;
                break;
            case "test":
                i = 1;
                break;
            case "paper":
                i = 2;
                break;
            case "produce":
                i = 3;
                break;
            case "video":
                i = 4;
                break;
            case "reading":
                i = 5;
                break;

        }
        switch (i) {
            case 0:
                // Record and reading add nothing yet. They request the lesson, and setLessonsn
                // adds the record fragment once the reply arrives.
                mPresenter.lessonsnRecord(mSn, mUserSn);

                break;
            case 1:
                creationTestFragment.setArguments(mBundle);
                fragmentTransaction.add(R.id.frame_layout, creationTestFragment).commit();
                break;
            case 2:
                mPaperFragment.setArguments(mBundle);
                fragmentTransaction.add(R.id.frame_layout, mPaperFragment).commit();
                break;
            case 3:
                creationProduceFragment.setArguments(mBundle);
                fragmentTransaction.add(R.id.frame_layout, creationProduceFragment).commit();

                break;
            case 4:
                creationVideoFragment.setArguments(mBundle);
                fragmentTransaction.add(R.id.frame_layout, creationVideoFragment).commit();

                break;
            case 5:
                mPresenter.lessonsnRecord(mSn,mUserSn);
                break;

        }


        // Item 0 is the text comment and item 1 is the redo request, and onClickItem relies on
        // this order. Any position other than 0 goes to the redo confirmation.
        mListString.add(new HeadRvOrderBean("文字点评"));
        mListString.add(new HeadRvOrderBean("打回重做"));
        navigationRv.listInit(mListString, new NavigationClickListener() {
            @Override
            public void onClickItem(int position) {
                if (position == 0) {
                    reViewDialog();
                } else {
                    redoExerise();
                }

            }
        });


    }

    private void reViewDialog() {
        DialogUtils.reViewExeriseDialog(this, new DialogUtils.ReViewExeriseCallBack() {
            @Override
            public void defineClick(String score, String content) {
                // The HUD stays up until showMsg or redoExeriseSuccend dismisses it after the
                // server replies.
                showHudMsg();
                DialogUtils.dissmiss();
                // The arguments go in as id, content, score, which differs from the callback's
                // score, content order.
                mPresenter.reViewExerise(mPlacementSn, content, score);
            }
        });
    }


    /**
     * Asks for confirmation before sending the submission back to the student; cancel only closes
     * the dialog.
     */
    private void redoExerise() {
        com.android.base_library.util.DialogUtils.buyDialog(this, "提示", "确定打回让学生重做吗？",
                getString(R.string.define), new com.android.base_library.util.DialogUtils.buyCallBack() {
                    @Override
                    public void cancel() {
                        com.android.base_library.util.DialogUtils.dissmiss();
                    }

                    @Override
                    public void sureClick() {
                        showHudMsg();
                        com.android.base_library.util.DialogUtils.dissmiss();
                        // On success, redoExeriseSuccend hides the navigation bar. On failure,
                        // showMsg dismisses the HUD and toasts the error.
                        mPresenter.redoExerise(mPlacementSn);

                    }
                });


    }

    @Override
    public int page() {
        return 0;
    }

    @Override
    public void lessonDetailSuccess(LessonBean bean) {

        // Adds the record fragment only when the lesson has audio; TextUtils.isEmpty treats null
        // and "" alike, so both leave the frame empty.
        if (!TextUtils.isEmpty(bean.getData().getAudio())) {
            mBundle.putSerializable(lesson, bean);
            creationRecordFragment.setArguments(mBundle);
            fragmentTransaction.add(R.id.frame_layout, creationRecordFragment).commit();

        }

    }

    @Override
    public void redoExeriseSuccend() {
        dimissHudMsg();
        // INVISIBLE hides both actions but keeps the bar's space in the layout.
        navigationRv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void producesDetailSuccend(ProductDetailBean bean) {

    }

    @Override
    public void setLessonsn(LessonBean bean) {
        // A lesson with video opens the player in its own activity. A lesson with audio also gets
        // the record fragment below, so one reply can do both.
        if (!TextUtils.isEmpty(bean.getData().getVideo())) {
            Intent intent = new Intent(CommentDetailActivity.this, ReadingVideoActivity.class);
            intent.putExtra("videoId",bean.getData().getVideo());
            startActivity(intent);
        }
        if (!TextUtils.isEmpty(bean.getData().getAudio())) {
            mBundle.putSerializable(lesson,bean);
            creationRecordFragment.setArguments(mBundle);
            // commitAllowingStateLoss lets the add go through even if the reply arrives after the
            // activity saved its state, a case in which commit() would throw.
            fragmentTransaction.add(R.id.frame_layout, creationRecordFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Every presenter failure and the comment success land here, so the HUD is dismissed in
        // each case. An empty or null message shows no toast.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);

        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }
}
