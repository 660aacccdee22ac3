/*
 * Screen for building a practice template from textbook lessons passed in as a JSON list. It shows
 * the lessons in a horizontal list and lets the user delete entries. On the back button it either
 * warns that nothing is left or opens a dialog for a title and note. Confirming fills a
 * CreationVideoTextData with the lesson sns, under the list chosen by the placement type,
 * serializes it with Gson and hands it to the presenter. The presenter's callbacks end the
 * progress display and either close the screen with a result or toast the error.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.CreationVideoTextData;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise.adapter.CreateReadTextBookExeriseAdapter;
import com.android.self.bean.TextBookLessonsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CreateReadTextBookExeriseActivity extends BaseActivity implements CreateReadTextBookExeriseContract.View {

    private CreateReadTextBookExeriseContract.Presenter mPresenter;

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.rv_self)
    RecyclerView rvSelf;
    @BindView(R.id.tv_type)
    TextView tvType;

    private CreateReadTextBookExeriseAdapter mAdapter;

    /**
     * Lessons decoded from the intent. Deletions change this list, and both the title strings and
     * the submitted sns are read from it.
     */
    private List<TextBookLessonsBean.DataBean> mListBean = new ArrayList<>();

    private CreationVideoTextData mCreationVideoTextData;

    /**
     * Intent extra that picks the text prefix and which sn list is filled on submit.
     */
    private String mPlacementType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_paper_exerise;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Must run before initView, because the presenter's constructor calls setPresenter, which
        // assigns the mPresenter that the submit dialog later uses.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        new CreateReadTextBookExerisePresenter(this);
        mPresenter.start();
    }

    @Override
    public void setPresenter(CreateReadTextBookExeriseContract.Presenter presenter) {
        mPresenter = presenter;
    }


    private void initView() {
        headView.init(this);
        mPlacementType = getIntent().getStringExtra("placement_type");
        mCreationVideoTextData = new CreationVideoTextData();

        // Each row's delete action reports its position to deleteDialog.
        mAdapter = new CreateReadTextBookExeriseAdapter(this::deleteDialog);

        mListBean = new Gson().fromJson(getIntent().getStringExtra("paper_exerise"), new TypeToken<List<TextBookLessonsBean.DataBean>>() {
        }.getType());

        tvType.setText(getString(R.string.read));
        rvSelf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSelf.setAdapter(mAdapter);

        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        // The header title always starts with the reading prefix, whatever the placement type.
        // Lesson titles are joined with commas and no trailing comma, so titles A, B, C give the
        // prefix followed by A,B,C, and an empty list gives the bare prefix.
        String title;
        if (mListBean.size() == 1) {
            title = "阅读：".concat(mListBean.get(0).getTitle());
        } else {
            title = "阅读：";
            for (int i = 0; i < mListBean.size(); i++) {
                if (i != mListBean.size() - 1) {
                    title = title.concat(mListBean.get(i).getTitle()).concat(",");
                } else {
                    title = title.concat(mListBean.get(i).getTitle());
                }
            }
        }
        headView.getViewTitle().setText(title);

        headView.getViewBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With every lesson deleted there is nothing to submit, so the user is only
                // offered to leave.
                if (mListBean.size() == 0) {
                    nullPromPtDialog();
                } else {
                    modifyDialog();
                }
            }
        });
    }

    private void modifyDialog() {
        String exerise;
        // The prefix matches the placement type, and any type other than reading or sound falls to
        // the exercise prefix, including placement_test.
        if (TextUtils.equals("placement_reading", mPlacementType)) {
            exerise = "阅读：";
        } else if (TextUtils.equals("placement_sound", mPlacementType)) {
            exerise = "录音：";
        } else {
            exerise = "课文习题：";
        }

        // Uses the same comma join as the header title, so one lesson X with the sound type yields
        // the sound prefix followed by X.
        if (mListBean.size() == 1) {
            exerise = exerise.concat(mListBean.get(0).getTitle());
        } else {
            for (int i = 0; i < mListBean.size(); i++) {
                if (i != mListBean.size() - 1) {
                    exerise = exerise.concat(mListBean.get(i).getTitle()).concat(",");
                } else {
                    exerise = exerise.concat(mListBean.get(i).getTitle());
                }
            }
        }


        com.android.dongfangzhizi.utils.DialogUtils.modifyExerise(this, exerise, new com.android.dongfangzhizi.utils.DialogUtils.ModifyExeriseCallBack() {
            @Override
            public void defineClick(String title, String desc) {
                showHudMsg();

                mCreationVideoTextData.title = title;
                mCreationVideoTextData.note = desc;

                // Only the list for the current type is created and filled, in list order, while
                // the others stay as the data object holds them; a type outside the three fills
                // none.
                if (TextUtils.equals("placement_reading", mPlacementType)) {
                    mCreationVideoTextData.reading = new ArrayList<>();
                    for (int i = 0; i < mListBean.size(); i++) {
                        mCreationVideoTextData.reading.add(mListBean.get(i).getSn());
                    }
                } else if (TextUtils.equals("placement_sound", mPlacementType)) {
                    mCreationVideoTextData.record = new ArrayList<>();
                    for (int i = 0; i < mListBean.size(); i++) {
                        mCreationVideoTextData.record.add(mListBean.get(i).getSn());
                    }
                } else if (TextUtils.equals("placement_test", mPlacementType)) {
                    mCreationVideoTextData.test = new ArrayList<>();
                    for (int i = 0; i < mListBean.size(); i++) {
                        mCreationVideoTextData.test.add(mListBean.get(i).getSn());
                    }
                }
                com.android.dongfangzhizi.utils.DialogUtils.dissmiss();
                // The payload is sent after the dialog closes, and the progress display started
                // above is hidden by createSuccend or showMsg.
                mPresenter.createHomeWorks(new Gson().toJson(mCreationVideoTextData));
            }
        });
    }

    private void deleteDialog(int position) {
        // Position is the adapter index and is used as it is to read the title and to remove the
        // entry from mListBean.
        DialogUtils.buyDialog(this, getString(R.string.prompt), "删除：".concat(mListBean.get(position).getTitle()).concat("?"), getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                mListBean.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void createSuccend() {
        dimissHudMsg();
        // Returns result code 17 to the screen that started this one before closing.
        setResult(17);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // An empty or null message only hides the progress display, without a toast.
        if (!TextUtils.isEmpty(msg)) ToastUtil.toastCenter(this, msg);
    }

    private void nullPromPtDialog() {
        DialogUtils.buyDialog(this, getString(R.string.prompt), "由于当前无联系内容，无法创建练习模板，确定退出吗？", getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                finish();
            }
        });
    }
}
