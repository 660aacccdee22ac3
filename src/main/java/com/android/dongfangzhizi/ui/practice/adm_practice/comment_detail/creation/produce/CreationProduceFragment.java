/*
 * Shows one creation product by fetching its detail through the presenter and then swapping a
 * fragment for its type into R.id.frame_layout. initParams builds the presenter, reads
 * "category_sn" from the arguments and requests the detail. The presenter's callback returns the
 * bean to producesDetailSuccess, which keeps its data and passes it to selectFragment. Errors
 * arrive through showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.produce;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.ui.creationWorks.works.fragment.DrawingFragment;
import com.android.self.ui.creationWorks.works.fragment.PhotoFragment;
import com.android.self.ui.creationWorks.works.fragment.RecordFragment;
import com.android.self.ui.creationWorks.works.fragment.VideoFragment;
import com.android.self.ui.creationWorks.works.fragment.WritingFragment;

import java.util.Objects;

public class CreationProduceFragment extends BaseFragment implements CreationProduceContract.View{
    private CreationProduceContract.Presenter mPresenter;
    private ProductDetailBean.DataBean data;

    /**
     * An intermediate form of the product's category string; DEFAULT stands for any category not
     * listed in selectFragment.
     */
    private enum SelectType {
        DEFAULT, DRAWING, PHOTO, RECORD, TAKING, WRITING, VIDEO
    }

    /**
     * The presenter's constructor calls setPresenter, so mPresenter is already set when start()
     * runs.
     */
    private void initPresenter(){
        new CreationProducePresenter(this);
        mPresenter.start();
    }
    private void initView() {
        // Bundle.getString returns null for a missing key, and newInstance stores an empty bundle,
        // so the serial is null unless a caller adds "category_sn".
        if(getArguments() != null){
            String sn = getArguments().getString("category_sn");
            mPresenter.produceDetail(sn);
        }
    }
    public static CreationProduceFragment newInstance() {
        Bundle args = new Bundle();
        CreationProduceFragment fragment = new CreationProduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public void showMsg(String s) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(s)) ToastUtil.toastCenter(getContext(),s);
    }

    @Override
    public void setPresenter(CreationProduceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_creation_produce;
    }

    @Override
    public int page() {
        return 0;
    }

    @Override
    public void producesDetailSuccess(ProductDetailBean productDetailBean) {
        data = productDetailBean.getData();
        data.getUser();
        //  按照类型加载相应布局
        selectFragment(data);
    }

    /**
     * Maps the category in two steps, first from string to SelectType and then from SelectType to
     * fragment. For example, "app-taking" becomes TAKING and shows a PhotoFragment created with
     * "taking". Any other category stays DEFAULT, so nothing is added and the frame keeps its
     * current content. A null category throws NullPointerException at the string switch.
     */
    public void selectFragment(ProductDetailBean.DataBean data){
        String category = data.getCategory();
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
        SelectType selectType = SelectType.DEFAULT;
        switch (category) {
            case "app-drawing":
                selectType = SelectType.DRAWING;
                break;
            case "app-photo":
                selectType = SelectType.PHOTO;
                break;
            case "app-audio":
                selectType = SelectType.RECORD;
                break;
            case "app-taking":
                selectType = SelectType.TAKING;
                break;
            case "app-text":
                selectType = SelectType.WRITING;
                break;
            case "app-video":
                selectType = SelectType.VIDEO;
                break;
            default:
                break;
        }
        switch (selectType) {
            case DRAWING:
                transaction.replace(R.id.frame_layout, DrawingFragment.newInstance(data,"1"), ProductTypenum.DRAWING.getType());
                break;
            case WRITING:
                transaction.replace(R.id.frame_layout, WritingFragment.newInstance(data,"1"), ProductTypenum.WRITING.getType());
                break;
            case VIDEO:
                transaction.replace(R.id.frame_layout, VideoFragment.newInstance("video",data,"1"), ProductTypenum.VIDEO.getType());
                break;
            case RECORD:
                transaction.replace(R.id.frame_layout, RecordFragment.newInstance(data,"1"), ProductTypenum.RECORD.getType());
                break;
            case PHOTO:
                // Photo and taking products share PhotoFragment and are told apart by the first
                // argument and by the tag.
                transaction.replace(R.id.frame_layout, PhotoFragment.newInstance("photo",data, "1"), ProductTypenum.PHOTE.getType());
                break;
            case TAKING:
                transaction.replace(R.id.frame_layout, PhotoFragment.newInstance("taking",data, "1"), ProductTypenum.TAKING.getType());
                break;
            default:
                break;
        }
        // Committed in every case, including DEFAULT, where the transaction is empty.
        transaction.commit();

    }

}
