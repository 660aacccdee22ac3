/*
 * Lets a user write a text work in WorkWritingActivity, previews its cover, then uploads the cover
 * and submits the work as new or as an edit. The arguments supply an existing work and a mode
 * flag, and the editor's result fills txtJson and uploadPath. uploadWork is called from outside:
 * it uploads the cover, and once the upload returns its auth value it builds the request and hands
 * it to the presenter. The presenter answers through showMsg or a success method, and each of
 * these hides the progress that uploadWork showed. A created work's serial number and category go
 * on to the Callback.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.writing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.ui.creationWorks.works.WorkWritingActivity;
import com.android.self.utils.upload.AliUploadManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProduceWritingFragment extends BaseFragment implements ProduceWritingContract.View {


    public static final String KEY_FLAG = "KEY_FLAG";
    public static final String KEY_FLAG2 = "KEY_FLAG2";
    private ProduceWritingContract.Presenter mPresenter;

    @BindView(R.id.iv_product)
    ImageView imageview;
    @BindView(R.id.ll_add_text)
    LinearLayout llAddText;
    @Param(key = KEY_FLAG)
    private ProductDetailBean.DataBean dataBean;

    @Param(key = KEY_FLAG2)
    private String flag;//0创建，1查看，2修改
    private Callback mCallback;

    private String txtJson;//编写文字

    private String uploadPath;//上传封面


    /**
     * Building the presenter calls setPresenter on this fragment, and that call is what fills
     * mPresenter. start() has to come after it, or mPresenter would still be null.
     */
    private void initPresenter() {

        new ProduceWritingPresenter(this);
        mPresenter.start();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_writing;
    }

    public static ProduceWritingFragment newInstance(ProductDetailBean.DataBean dataBean, String flag) {
        Bundle arg = new Bundle();
        arg.putSerializable(KEY_FLAG, dataBean);
        arg.putString(KEY_FLAG2, flag);
        ProduceWritingFragment fragment = new ProduceWritingFragment();
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        initPresenter();
        // With an existing work, the first page's image is shown as the cover, so pages must hold
        // at least one entry, and mode "1" hides the add-text row. Without a work, the editor
        // opens at once with request code 1002.
        if (dataBean != null) {

            Glide.with(getContext()).load(dataBean.getPages().get(0).getImage())
                    .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(imageview);

            llAddText.setVisibility(TextUtils.equals("1", flag) ? View.GONE : View.VISIBLE);
        } else {
            startActivityForResult(new Intent(getActivity(), WorkWritingActivity.class), 1002);


        }
    }

    /**
     * Hides the progress, then passes the new work's textbook_sn and category to the callback if
     * one is set.
     */
    @Override
    public void createProducesSuccess(ProducesSubmitResponse model) {
        dimissHudMsg();
        if (mCallback != null) {
            mCallback.onTextBookSnClick(model.getData().getTextbook_sn(), model.getData().getCategory());
        }
    }

    @Override
    public void modifyProducesSuccess(BaseBean model) {
        dimissHudMsg();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is read as editor output. getData2
        // holds the text and getData3 the local cover path, which is used both for the preview
        // here and later for the upload.
        if (resultCode == Activity.RESULT_OK) {
            ProductCallbackBean bean = (ProductCallbackBean) data.getSerializableExtra("data");

            txtJson = bean.getData2();
            uploadPath = bean.getData3();
            Glide.with(getContext()).load(bean.getData3())
                    .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(imageview);
        }
    }

    @Override
    public void setPresenter(ProduceWritingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * This is also the error path for failed create or modify calls, so it hides the progress
     * before showing the toast.
     */
    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }


    @OnClick(R.id.ll_add_text)
    public void onClick() {
        startActivityForResult(new Intent(getActivity(), WorkWritingActivity.class), 1002);
    }

    public void setOnCallback(Callback callback) {
        mCallback = callback;
    }


    /**
     * Receives the serial number and category of a newly created work; a successful edit does not
     * call it.
     */
    public interface Callback {
        void onTextBookSnClick(String textbook_sn, String category);

    }


    /**
     * Uploads the cover, then submits the work. uploadPath must already be set by an editor
     * result; if it is null, nothing is submitted.
     */
    public void uploadWork(String title) {
        if (uploadPath == null) return;
        showHudMsg();
        AliUploadManager.uploadImage(getContext(), new File(uploadPath), new AliUploadManager.UploadImageListener() {
            @Override
            public void onGetAuth(String auth) {
                // The upload's auth value becomes the image of both the inner work and its single
                // page. The outer request carries only the title, the category and, for edits,
                // textbook_sn, with the full work serialized as JSON in ugcs.
                ProducesSubmitRequest producesSubmitRequest = new ProducesSubmitRequest();
                producesSubmitRequest.title = title;
                producesSubmitRequest.category = WorkCategoryEnum.TEXT.getCategory();


                ProducesSubmitRequest data2 = new ProducesSubmitRequest();
                data2.title = title;
                data2.category = WorkCategoryEnum.TEXT.getCategory();
                data2.image = auth;
                List<ProducesPagesBean> list = new ArrayList<>();
                ProducesPagesBean bean = new ProducesPagesBean();
                bean.image = auth;
                // The page timestamp is in whole seconds, so 5,999 ms since the epoch becomes "5".
                bean.expound_turning = String.valueOf(System.currentTimeMillis() / 1000);
                bean.txt = txtJson;
                list.add(bean);

                data2.pages = list;
                producesSubmitRequest.ugcs = new Gson().toJson(data2);
                // Mode "2" edits the work passed in the arguments, so dataBean must be set; every
                // other mode creates a new work.
                if (TextUtils.equals("2", flag)) {
                    producesSubmitRequest.textbook_sn = dataBean.getProduceSn();
                    mPresenter.modifyProduces(producesSubmitRequest);
                } else {
                    mPresenter.createProduces(producesSubmitRequest);

                }


            }

            // On upload failure the request is never sent, and the progress is hidden before the
            // error appears.
            @Override
            public void onError(String error) {
                dimissHudMsg();
                ToastUtil.toastCenter(getContext(), error);
            }
        });
    }
}
