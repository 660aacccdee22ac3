/*
 * Turns a set of chosen papers into a homework. The papers arrive as a JSON list in the intent and
 * are shown in a horizontal row, and the back button opens a dialog that lists their titles.
 * Confirming the dialog packs the title, the note and every paper id into a JSON body for the
 * presenter. The presenter replies through createSuccend, which finishes the screen with a result,
 * or through showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.CreationVideoTextData;
import com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise.adapter.CreatePaperExeriseAdapter;
import com.android.dongfangzhizi.utils.DialogUtils;
import com.android.self.bean.PapersBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建作业
 */
public class CreatePaperExeriseActivity extends BaseActivity implements CreatePaperExeriseContract.View {


    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.rv_self)
    RecyclerView rvSelf;
    @BindView(R.id.tv_type)
    TextView tvType;

    private CreatePaperExeriseAdapter mAdapter;
    private CreatePaperExeriseContract.Presenter mPresenter;
    /**
     * Holds the papers parsed from the intent. The adapter, the dialog text and the submitted ids
     * all read this list.
     */
    private List<PapersBean.DataBean> mCreateExerisePaper = new ArrayList<>();

    /**
     * Request body reused for every submit. Its paper list is created once in initView.
     */
    private CreationVideoTextData mCreationVideoTextData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_paper_exerise;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // initPresenter runs before initView, so mPresenter is set before the back button that
        // leads to it is wired.
        initPresenter();
        initView();
    }

    private void initView() {
        headView.init(this);

        mCreationVideoTextData = new CreationVideoTextData();
        mCreationVideoTextData.paper = new ArrayList<String>();

        String listData = getIntent().getStringExtra("paper_exerise");
        // The extra must hold a JSON array of PapersBean.DataBean, and the TypeToken keeps that
        // element type for Gson.
        mCreateExerisePaper = (new Gson()).fromJson(listData, new TypeToken<List<PapersBean.DataBean>>() {
        }.getType());

        rvSelf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new CreatePaperExeriseAdapter();
        rvSelf.setAdapter(mAdapter);

        mAdapter.setListData(mCreateExerisePaper);
        mAdapter.notifyDataSetChanged();

        // Back does not leave the screen directly. It opens the homework dialog instead.
        headView.getViewBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyDialog();

            }
        });
    }

    private void modifyDialog() {
        String text = "试卷：";
        // Builds the dialog text from the prefix and comma-separated titles. For example, titles A
        // and B give 试卷：A,B, and an empty list leaves only the prefix.
        if (mCreateExerisePaper.size() == 1) {
            text = text.concat(mCreateExerisePaper.get(0).getTitle());
        } else {
            for (int i = 0; i < mCreateExerisePaper.size(); i++) {
                if (i != mCreateExerisePaper.size() - 1) {
                    text = text.concat(mCreateExerisePaper.get(i).getTitle()).concat(",");
                } else {
                    text = text.concat(mCreateExerisePaper.get(i).getTitle());
                }
            }
        }
        DialogUtils.modifyExerise(CreatePaperExeriseActivity.this,text, new DialogUtils.ModifyExeriseCallBack() {
            @Override
            public void defineClick(String title, String tips) {

                showHudMsg();

                mCreationVideoTextData.title = title;
                mCreationVideoTextData.note = tips;

                // Cleared first so that a retry after a failed request does not resend ids from
                // the earlier attempt.
                mCreationVideoTextData.paper.clear();
                for (int i = 0; i < mCreateExerisePaper.size(); i++) {
                    mCreationVideoTextData.paper.add(mCreateExerisePaper.get(i).getId());
                }

                mPresenter.createHomeWorks((new Gson()).toJson(mCreationVideoTextData));

            }
        });

    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, and that call is what fills mPresenter
        // before start.
        new CreatePaperExerisePresenter(this);
        mPresenter.start();
    }


    @Override
    public void setPresenter(CreatePaperExeriseContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void createSuccend() {
        dimissHudMsg();
        // Result code 17 is handed back to the activity that started this one.
        setResult(17);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // The progress indicator is hidden above even when the message is empty and no toast
        // appears.
        if(!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(CreatePaperExeriseActivity.this, msg);
        }
    }
}
