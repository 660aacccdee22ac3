/*
 * Shows one course's details and lets the user play it, try it, or order it. On setup it reads
 * course_sn_key from the intent, shows a loading HUD and requests the details. setCourseDetail
 * fills the views, keeps the bean in mBean for later clicks and closes the HUD. A click on
 * audition or play asks for playback data, which setCoursePlayData turns into a VideoActivity
 * launch. An unbought course opens the order screen for a result instead, and a matching result
 * reloads the details.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_detail;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseDetailBean;
import com.android.dongfangzhizi.bean.CoursePlayBean;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order.CourseOrderActivity;
import com.android.dongfangzhizi.ui.video.VideoActivity;
import com.bumptech.glide.Glide;

public class CourseDetailActivity extends BaseActivity implements CourseDetailContract.View {
    @BindView(R.id.img_course_pic)
    ImageView imgCoursePic;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_free_audition)
    TextView tvFreeAudition;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_suitable_crowd)
    TextView tvSuitableCrowd;
    @BindView(R.id.tv_teacher_profile)
    TextView tvTeacherProfile;
    @BindView(R.id.tv_course_inroduction)
    TextView tvCourseInroduction;
    @BindView(R.id.tv_purchase_notes)
    TextView tvPurchaseNotes;
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    private CourseDetailContract.Presenter mPresenter;
    private String mCourseSn;
    private CourseDetailBean.DataBean mBean;
    /**
     * Holds the play type of the last playback request, either Audition or all, which is passed to
     * the video screen as type_key.
     */
    private String mType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }



    /**
     * initPresenter must come first so that mPresenter is set, and initView must run before
     * initData so that mCourseSn has been read.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
        initData();

    }

    private void initData() {
        showHudMsg();
        mPresenter.getCourseDetailData(mCourseSn);
    }

    private void initPresenter() {
        new CourseDetailPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        tvHeadTitle.setText(getString(R.string.course_details));
        tvHeadTitle.setVisibility(View.VISIBLE);
        mCourseSn = getIntent().getStringExtra("course_sn_key");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 is the request code used when the order screen is opened. Only result code 17 reloads
        // the details, which refreshes buy_status and the button labels.
        if (requestCode == 16 && resultCode == 17) {
            initData();
        }
    }

    @OnClick({R.id.iv_head_back, R.id.tv_buy, R.id.tv_free_audition})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_free_audition://试听
                // The HUD shown here is closed by setCoursePlayData or showMsg, whichever the
                // presenter calls.
                showHudMsg();
                mType = "Audition";
                mPresenter.getCoursePlayData(mBean.sub_sn, "PlayAuth", mType);
                break;
            case R.id.tv_buy:
                // Only buy_status 1 plays the full course, by asking for Url data with type all.
                // Any other status opens the order screen with the course name, price, crowd and
                // goods_sn.
                if (mBean.buy_status == 1) {
                    showHudMsg();
                    mType = "all";
                    mPresenter.getCoursePlayData(mBean.sub_sn, "Url", mType);
                } else {
                    Intent intent = new Intent(this, CourseOrderActivity.class);
                    intent.putExtra("course_name_key", mBean.title);
                    intent.putExtra("course_price_key", mBean.price);
                    intent.putExtra("course_crowd_key", mBean.crowd);
                    intent.putExtra("goods_sn_KEY", mBean.goods_sn);
                    startActivityForResult(intent, 16);
                }


                break;
        }
    }

    @Override
    public void setPresenter(CourseDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setCourseDetail(CourseDetailBean.DataBean data) {
        mBean = data;
        tvPrice.setText("¥  ".concat(data.price));
        tvCourseName.setText(data.title);
        // Text fields are overwritten only when the server sends a non-empty value, so an empty
        // value leaves the layout's text in place.
        if (!TextUtils.isEmpty(data.crowd)) {
            tvSuitableCrowd.setText(data.crowd);
        }
        if (!TextUtils.isEmpty(data.teacher_dsc)) {
            tvTeacherProfile.setText(data.teacher_dsc);
        }
        if (!TextUtils.isEmpty(data.description)) {
            tvCourseInroduction.setText(data.description);
        }

        // Any status other than -1 shows the play label and hides the audition button. A status of
        // -1 shows the buy label and the audition button.
        if (data.buy_status != -1) {
            tvBuy.setText(getString(R.string.play_immediately));
            tvFreeAudition.setVisibility(View.INVISIBLE);
        } else {
            tvBuy.setText(getString(R.string.buy_immediately));
            tvFreeAudition.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.notice)) {
            tvPurchaseNotes.setText(data.notice);
        }
        // If the image fails to load, the launcher icon is shown in its place.
        Glide.with(this)
                .load(data.img)
                .error(R.mipmap.ic_launcher)
                .into(imgCoursePic);

        dimissHudMsg();

    }

    /**
     * The video id (from PlayAuth for an audition, Url for a bought course) is passed as
     * "play_url", along with the course fields and the play type chosen
     * on click.
     */
    @Override
    public void setCoursePlayData(CoursePlayBean.DataBean data) {
        dimissHudMsg();
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("play_url", data.PlayAuth != null ? data.PlayAuth.VideoBase.VideoId : data.Url.VideoBase.VideoId);
        intent.putExtra("course_name_key", mBean.title);
        intent.putExtra("course_price_key", mBean.price);
        intent.putExtra("course_crowd_key", mBean.crowd);
        intent.putExtra("goods_sn_KEY", mBean.goods_sn);
        intent.putExtra("type_key", mType);

        startActivity(intent);
    }


    @Override
    public void showMsg(String msgMsg) {
        // The HUD is dismissed first, so a failed request also ends the loading state. An empty
        // message shows no toast.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msgMsg)) {
            ToastUtil.toastCenter(this, msgMsg);
        }
    }
}
