/*
 * Lists placement exercises page by page, with pull-to-refresh, load-more and an optional title
 * search, and lets the user create, arrange, rename, annotate, delete or share them. User actions
 * go to the presenter together with the current page and title, and its callbacks fill mListBean
 * and the adapter and end the refresh or load-more animation. mPage, mTitle and mSeachFlag
 * together describe which list is shown, and each reload resets mPage to 1 so the next success
 * replaces the rows instead of appending. Child screens report back through onActivityResult with
 * request codes 16 and 34, which trigger reloads.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.InClassPracticeBean;
import com.android.dongfangzhizi.bean.ModifyExerciseBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class.ArrangementClassActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.CreationVideoTextActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.CreationVideoTextData;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.CreateSuccendActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.PaperActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.adapter.PlacementExericiseAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.adapter.PlacementExericiseViewHolder;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.TextBookListActivity;
import com.android.dongfangzhizi.ui.user_management.dis_class.DisClassActivity;
import com.android.dongfangzhizi.utils.DialogUtils;
import com.android.dongfangzhizi.utils.PopAboveUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PlacementExerciseFragment extends BaseFragment implements PlacementExerciseContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private PlacementExerciseContract.Presenter mPresenter;
    private PlacementExericiseAdapter mAdapter;
    /**
     * Next page to request. A value of 1 makes the next success clear the list first, and each
     * successful load adds one: starting at 1, the first load shows page 1 and sets 2, so
     * load-more then asks for page 2.
     */
    private int mPage = 1;
    /**
     * Labels for arrangementDialog's menu: index 0 opens DisClassActivity, any other index opens
     * ArrangementClassActivity.
     */
    private List<String> mListArrangement = new ArrayList<>();
    /**
     * Labels for operationDialog's menu: index 0 renames, index 1 edits the note, anything else
     * deletes.
     */
    private List<String> mListOperation = new ArrayList<>();
    /**
     * Backing list handed to the adapter; the positions reported by the callbacks index into it.
     */
    private List<InClassPracticeBean.DataBean> mListBean = new ArrayList<>();
    /**
     * Title filter sent with every page request; null means the unfiltered list.
     */
    private String mTitle;
    /**
     * True once a filtered page has loaded; while true, tvSearch acts as a cancel button.
     */
    private boolean mSeachFlag;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    private CreationVideoTextData mCreationVideoTextData;
    private CreationVideoTextData.Produce mProduce;
    private CreationVideoTextData.Video mVideo;
    /**
     * Holds 17 from a creation result until the next successful load consumes it.
     */
    private int mResultCode;

    public static PlacementExerciseFragment newInstance() {
        Bundle args = new Bundle();
        PlacementExerciseFragment fragment = new PlacementExerciseFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter has to exist before initView, which ends with the first pageList request.
        initPresenter();
        initView();
    }

    private void initView() {
        mListArrangement.add(getString(R.string.arrangement_to_class));
        mListArrangement.add(getString(R.string.arrangement_to_student));
        mListOperation.add(getString(R.string.rename));
        mListOperation.add(getString(R.string.revise_remarks));
        mListOperation.add(getString(R.string.delete));
        // Each row callback forwards to the popup and dialog helpers below, passing the tapped
        // bean or its sn and title.
        mAdapter = new PlacementExericiseAdapter(new PlacementExericiseViewHolder.CallBack() {
            @Override
            public void arrangementClick(InClassPracticeBean.DataBean sn, View view) {
                arrangementDialog(view,sn.sn,sn.title);
            }

            @Override
            public void operationClick(InClassPracticeBean.DataBean sn, View view,int position) {
                operationDialog(view,sn,position);

            }

            @Override
            public void shareSchoolLibrary(String sn, String mTitle) {
                // The arguments are swapped here because the dialog takes the title first.
                shareSchoolLibraryDialog(mTitle,sn);

            }
        });
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<InClassPracticeBean.DataBean>() {
            @Override
            public void onItemClick(InClassPracticeBean.DataBean data, int position) {
                Intent intent = new Intent(getContext(), ExerciseDetailsActivity.class);
                intent.putExtra("title", data.title);
                intent.putExtra("sn", data.sn);
                // The details screen is opened with type "1" from this list.
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        rcy.setAdapter(mAdapter);
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps mPage and mTitle, so it fetches the following page of the same
                // filter.
                mPresenter.pageList(mTitle);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so pageListSuccend clears the list before adding
                // rows.
                mPage = 1;
                mPresenter.pageList(mTitle);
            }
        });
        // First load: mPage is 1 and mTitle is null, which gives the first unfiltered page.
        mPresenter.pageList(mTitle);
    }

    private void arrangementDialog(View view, String sn, String title) {
         PopAboveUtils.create(getActivity(), mListArrangement, new PopAboveUtils.PopListCallBack() {
                    @Override
                    public void itemClick(int index) {
                        // Both choices pass the same sn and name and use request code 16, so a
                        // result of 16 or 17 from either screen triggers a reload in
                        // onActivityResult.
                        if (index==0) {
                            Intent intent = new Intent(getContext(), DisClassActivity.class);
                            intent.putExtra("placement_sn", sn);
                            intent.putExtra("placement_name", title);
                            startActivityForResult(intent, 16);
                        }else {
                            Intent intent = new Intent(getContext(), ArrangementClassActivity.class);
                            intent.putExtra("placement_sn", sn);
                            intent.putExtra("placement_name", title);
                            startActivityForResult(intent, 16);
                        }

                    }
                }).setFocusAndOutsideEnable(true)
                .setDimValue(0.0f)
                .apply().showAtAnchorView(view, 1, 0, 0, 0);
    }

    private void operationDialog(View view, InClassPracticeBean.DataBean title, int position) {
        PopAboveUtils.create(getActivity(), mListOperation, new PopAboveUtils.PopListCallBack() {
                    @Override
                    public void itemClick(int index) {
                        if (index==0) {
                            // Renaming uses type 2, where an empty value is rejected, and editing
                            // the note uses type 1, where it is optional; both dialogs are
                            // prefilled with the current value.
                            reviseRemarkDialog(title,"练习名称","请输入练习名称",title.title,2,position);
                        } else if(index==1){
                            reviseRemarkDialog(title,"备注","选填，仅管理员及老师可见（限100字以内）",title.note,1,position);
                        }else {
                            deletePractice(title.title,title.sn,position);
                        }
                    }
                }).setFocusAndOutsideEnable(true)
                .setDimValue(0.0f)
                .apply().showAtAnchorView(view, 1, 0, 0, 0);
    }

    private void deletePractice(String title, final String sn, int position) {
        com.android.base_library.util.DialogUtils.buyDialog(getContext(), getString(R.string.prompt), "确定删除练习：".concat(title).concat("?"), getString(R.string.define), new com.android.base_library.util.DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                com.android.base_library.util.DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                showHudMsg();
                com.android.base_library.util.DialogUtils.dissmiss();
                // The hud stays up until deletePlacementSuccend or showMsg hides it; position is
                // the row index captured when the menu opened.
                mPresenter.deletePlacement(sn,position);
            }
        });
    }

    private void reviseRemarkDialog(InClassPracticeBean.DataBean sn, String title, String hint, String content, final int type, final int position) {
        DialogUtils.reviseRemark(getContext(),  hint,content,title , new DialogUtils.ReviseRemarkCallBack() {
            @Override
            public void defineClick(String content) {
                // Only a name has to be non-empty; an empty note is still sent.
                if (type==2&&TextUtils.isEmpty(content)){
                    showMsg("练习名称不能为空");
                    return;
                }
                showHudMsg();
                DialogUtils.dissmiss();
                // A fresh object for each confirmation carries only the one field being changed,
                // title or note, before Gson serializes it.
                mCreationVideoTextData = new CreationVideoTextData();

                if (type==2) {
                    mCreationVideoTextData.title=content;
                    mPresenter.modifyExerise(sn.sn, new Gson().toJson(mCreationVideoTextData),position);
                }else {
                    mCreationVideoTextData.note = content;
                    mPresenter.modifyExerise(sn.sn, new Gson().toJson(mCreationVideoTextData),position);

                }
            }
        });
    }

    /**
     * 分享至学校练习库
     */
    private void shareSchoolLibraryDialog(String title, final String sn) {
        com.android.base_library.util.DialogUtils.sureAndCancelDialog(getContext(), "分享至学校练习库", "确定将《".concat(title).concat("》分享至学校练习库？"), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.android.base_library.util.DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.shareSchoolLibrary(sn);
            }
        });
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void showMsg(String msg) {
        // Used for errors and plain notices: it hides the hud, toasts only non-empty text, and
        // stops both refresh and load-more.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getContext(), msg);
        }
        // srl becomes null once the view bindings are cleared, so a reply that arrives after that
        // must not touch it.
        if (srl!=null){
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void pageListSuccend(InClassPracticeBean data) {
        dimissHudMsg();
        // Page 1 means a fresh list (refresh, search or reload), so the old rows go before the new
        // ones are added.
        if (mPage==1)
            mListBean.clear();
        // A non-empty title marks this page as a search result, so the button turns into cancel;
        // the flag is set here rather than on submit, so it flips only once results arrive.
        if (!TextUtils.isEmpty(mTitle)){
            mSeachFlag = true;
            if (tvSearch!=null)
                tvSearch.setText(getString(R.string.cancel));
        }
        mListBean.addAll(data.data);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Advancing after the rows are added makes the next load-more ask for the following page.
        mPage++;
        // After a creation, the reload opens CreateSuccendActivity for the first row, and
        // resetting mResultCode keeps later loads from opening it again. Its request code 16
        // routes its own result back through onActivityResult.
        if (mResultCode==17) {
            Intent intent = new Intent(getContext(), CreateSuccendActivity.class);
            intent.putExtra("title",mListBean.get(0).title);
            intent.putExtra("sn",mListBean.get(0).sn);
            startActivityForResult(intent,16);
            mResultCode = 0;
        }
        if (srl!=null){
            srl.finishRefresh();
            srl.finishLoadMore();
        }

    }

    @Override
    public void deletePlacementSuccend(int position) {
        dimissHudMsg();
            // Removes the row at the index captured when the operation menu opened, then redraws
            // the whole list.
            mListBean.remove(position);
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void modifyRemarkOrNameSuccend(int position, ModifyExerciseBean data) {
            dimissHudMsg();
            // Both fields are taken from the server reply, whichever one was edited.
            mListBean.get(position).note = data.data.note;
            mListBean.get(position).title = data.data.title;
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 17 on request 16 is a creation: the search is dropped, and mResultCode is kept so
        // pageListSuccend opens the success screen.
        if (requestCode == 16&&resultCode==17) {
            mResultCode = resultCode;
            // A creation reloads the unfiltered list, so its first row is the new exercise.
            mTitle = null;
            mSeachFlag = false;
            if (tvSearch!=null)
                tvSearch.setText(getString(R.string.search));
            mPage=1;
            mPresenter.pageList(mTitle);
        }else if (requestCode==16 && resultCode==16) {
            mPage=1;
            mPresenter.pageList(mTitle);
        }else if (requestCode==34&&resultCode==17){
            mPage=1;
            mPresenter.pageList(mTitle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_placement_exercise;
    }
    private void initPresenter() {
        // mPresenter is assigned only in setPresenter, so the presenter built here has to have
        // called it before start() on the next line.
        new PlacmentExercisePresenter(this);
        mPresenter.start();
    }
    @OnClick({R.id.tv_search, R.id.tv_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                creationDialog();
                break;
            case R.id.tv_search:
                // In search mode the button cancels: the filter is cleared, the label is reset,
                // and page 1 is reloaded.
                if (mSeachFlag) {
                    showHudMsg();
                    mSeachFlag=false;
                    mTitle = null;
                    tvSearch.setText(getString(R.string.search));
                    mPage=1;
                    mPresenter.pageList(mTitle);
                }else {
                    // Otherwise it asks for a title, and submitting reloads page 1 with that
                    // title; mSeachFlag becomes true later in pageListSuccend, and only if the
                    // title is non-empty.
                    com.android.base_library.util.DialogUtils.seachdialog(getContext(), "请输入练习名称进行搜索", new com.android.base_library.util.DialogUtils.SeachCallBack() {
                        @Override
                        public void rightClick(String title) {
                            showHudMsg();
                            com.android.base_library.util.DialogUtils.dissmiss();
                            mPage = 1;
                            mTitle = title;
                            mPresenter.pageList(mTitle);
                        }
                    });
                }


                break;
        }
    }

    /**
     * 列表页新增内容时的dialog
     */
    private void creationDialog() {
        // testPaperClick uses request code 34. The other five choices use 16 and tell the target
        // screen what to create through the placement_type extra.
        DialogUtils.selectCreationDialog(getContext(), new DialogUtils.SelectCreationCallBack() {
            @Override
            public void testPaperClick() {
                startActivityForResult(new Intent(getContext(), PaperActivity.class),34);
            }

            @Override
            public void videoClick() {
                Intent intent = new Intent(getContext(), CreationVideoTextActivity.class);
                intent.putExtra("placement_type","placement_video");
                startActivityForResult(intent,16);
            }

            @Override
            public void textExercisesClick() {
                Intent intent = new Intent(getContext(), TextBookListActivity.class);
                intent.putExtra("placement_type","placement_test");
                startActivityForResult(intent,16);
            }

            @Override
            public void createClick() {
                Intent intent = new Intent(getContext(), CreationVideoTextActivity.class);
                intent.putExtra("placement_type","placment_creation");
                startActivityForResult(intent, 16);
            }

            @Override
            public void readClick() {
                Intent intent = new Intent(getContext(), TextBookListActivity.class);
                intent.putExtra("placement_type","placement_reading");
                startActivityForResult(intent,16);
            }

            @Override
            public void soundRecordingClick() {
                Intent intent = new Intent(getContext(), TextBookListActivity.class);
                intent.putExtra("placement_type","placement_sound");
                startActivityForResult(intent,16);
            }
        });
    }


    @Override
    public void setPresenter(PlacementExerciseContract.Presenter presenter) {
        // Called back with the presenter built in initPresenter; every request in this class goes
        // through it.
        mPresenter = presenter;
    }
}
