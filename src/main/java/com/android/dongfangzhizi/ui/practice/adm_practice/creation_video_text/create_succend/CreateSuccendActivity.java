/*
 * Shows an existing exercise's produce or video items in a horizontal list and lets the user
 * rename the exercise when leaving. Setup builds the presenter, reads title and sn from the
 * launching intent and requests the details. setExerciseDetails stores the bean and picks the
 * adapter for whichever list is present, and row deletes remove items from that bean. Back opens a
 * dialog whose title and note, along with the first remaining item, are sent as a JSON
 * modification. Success returns result 16 and closes the screen.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.CreationVideoTextData;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.produce_adapter.ProduceAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.video_adapter.VideoAdapter;
import com.android.dongfangzhizi.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class CreateSuccendActivity extends BaseActivity implements CreateSuccendContract.View {

    @BindView(R.id.headView)
    HeadView headView;

    private CreateSuccendContract.Presenter mPresenter;


    @BindView(R.id.rv_self)
    RecyclerView rvSelf;

    @BindView(R.id.refreshLayout)
    HorizontalRefreshLayout refreshLayout;

    @BindView(R.id.rv_self_book_unit)
    RecyclerView rvSelfBookUnit;

    @BindView(R.id.refreshLayoutUnit)
    HorizontalRefreshLayout refreshLayoutUnit;

    private String mSn;
    private String mTitle;
    private ExerciseDetailsBean mBean;

    private CreationVideoTextData mCreationVideoTextData;

    private CreationVideoTextData.Produce mProduce;
    private CreationVideoTextData.Video mVideo;

    private ProduceAdapter mProduceAdapter;
    private VideoAdapter mViewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exercise_details;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter must exist before initView, because initView ends by calling
        // mPresenter.exerciseDetails.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The new object is not kept here: its constructor calls setPresenter, which fills
        // mPresenter.
        new CreateSuccendPresenter(this);
        mPresenter.start();
    }

    private void initView() {

        mCreationVideoTextData = new CreationVideoTextData();

        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mSn = intent.getStringExtra("sn");

        headView.getViewTitle().setText(mTitle);

        // A delete removes the item from mBean's list, which the back dialog later reads to pick
        // the first item to send.
        mProduceAdapter = new ProduceAdapter(position -> {
            mBean.data.produce.remove(position);
            mProduceAdapter.notifyDataSetChanged();

        });

        mViewAdapter = new VideoAdapter(position -> {
            mBean.data.video.remove(position);
            mViewAdapter.notifyDataSetChanged();

        });
        rvSelf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSelfBookUnit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Back in the header opens the modify dialog instead of closing the screen.
        headView.getViewBack().setOnClickListener(view -> {
            modifyDialog();

        });
        mPresenter.exerciseDetails(mSn);

    }

    private void modifyDialog() {
        // Until the details arrive there is nothing to edit, so back does nothing.
        if (mBean == null) {
            return;
        }
        String title = "";
        // The dialog's starting title comes from the first produce item, or else the first video
        // item. An empty or absent list gives an empty title, and produce wins when both lists are
        // present.
        if (mBean.data.produce != null) {
            title = mBean.data.produce.isEmpty() ? "" : mBean.data.produce.get(0).title;
        } else if (mBean.data.video != null) {
            title = mBean.data.video.isEmpty() ? "" : mBean.data.video.get(0).title;
        }

        // On confirm, the entered title becomes both the body title and the copied item's title,
        // and only the first item of the chosen list is sent. For example, if produce holds A and
        // B and the user enters T, the body's produce is one item: A's text, media, image and
        // audio with title T.
        DialogUtils.modifyExerise(this, title, (title1, note) -> {

            mCreationVideoTextData.title = title1;
            mCreationVideoTextData.note = note;

            if (mBean.data.produce != null) {
                // A list that is present but empty is still sent as an empty list, while the other
                // list stays null and is omitted.
                mCreationVideoTextData.produce = new ArrayList<>();
                if (!mBean.data.produce.isEmpty()) {
                    mProduce = new CreationVideoTextData.Produce();
                    mProduce.title = title1;
                    mProduce.description_txt = mBean.data.produce.get(0).description_txt;
                    mProduce.description_media = mBean.data.produce.get(0).description_media;
                    mProduce.image = mBean.data.produce.get(0).image;
                    mProduce.description_audio = mBean.data.produce.get(0).description_audio;
                    mCreationVideoTextData.produce.add(mProduce);
                }
            } else if (mBean.data.video != null) {
                mCreationVideoTextData.video = new ArrayList<>();
                if (!mBean.data.video.isEmpty()) {
                    mVideo = new CreationVideoTextData.Video();
                    mVideo.title = title1;
                    mVideo.description_txt = mBean.data.video.get(0).description_txt;
                    mVideo.description_media = mBean.data.video.get(0).description_media;
                    mVideo.image = mBean.data.video.get(0).image;
                    mVideo.description_audio = mBean.data.video.get(0).description_audio;
                    mCreationVideoTextData.video.add(mVideo);
                }
            }

            // The dialog closes and a progress HUD appears before the request, and modifySuccend
            // hides it again.
            DialogUtils.dissmiss();
            showHudMsg();
            mPresenter.modifyExerise(mBean.data.sn, new Gson().toJson(mCreationVideoTextData));
        });

    }

    @Override
    public void modifySuccend() {
        dimissHudMsg();
        // Sets result code 16 for the launching screen before finishing.
        setResult(16);
        finish();
    }

    @Override
    public void setExerciseDetails(ExerciseDetailsBean mBean) {
        this.mBean = mBean;

        // The produce list takes priority. When neither list is present, no adapter is set and the
        // list stays blank.
        if (this.mBean.data.produce != null) {
            rvSelf.setAdapter(mProduceAdapter);
            mProduceAdapter.setListData(this.mBean.data.produce);
            mProduceAdapter.notifyDataSetChanged();

        } else if (this.mBean.data.video != null) {
            rvSelf.setAdapter(mViewAdapter);
            mViewAdapter.setListData(this.mBean.data.video);
            mViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are not shown.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(CreateSuccendContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
