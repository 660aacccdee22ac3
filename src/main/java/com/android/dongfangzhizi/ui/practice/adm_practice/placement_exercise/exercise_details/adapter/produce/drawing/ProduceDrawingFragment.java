/*
 * Hosts the drawing step of a work and submits the result. With no existing work passed in, it
 * opens the drawing screen and keeps the image path that screen returns. uploadWork sends that
 * image to the upload manager. Once the upload gives a URL, it builds a request whose ugcs field
 * holds a JSON copy of the work. It then asks the presenter to modify the existing work when flag
 * is "2", or to create one otherwise. The presenter answers through the view methods, which hide
 * the progress hud; a created work's textbook sn and category are passed on to the callback.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.drawing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.ui.creationWorks.works.WorkDrawingActivity;
import com.android.self.utils.upload.AliUploadManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 作品绘画 */
public class ProduceDrawingFragment extends BaseFragment implements ProduceDrawingContract.View {

    public static final String KEY_FLAG = "KEY_FLAG";
    public static final String KEY_FLAG2 = "KEY_FLAG2";

    @Param(key = KEY_FLAG)
    private ProductDetailBean.DataBean dataBean;
    /**
     * When this is "2", uploadWork modifies the existing work instead of creating a new one.
     */
    @Param(key = KEY_FLAG2)
    private String flag;

    /**
     * Set in onAttach when the host implements Callback, or by setOnCallback; while null, a
     * successful creation is not forwarded.
     */
    private Callback mCallback;
    private ProduceDrawingContract.Presenter mPresenter;
    /**
     * Local image path returned by the drawing screen; uploadWork does nothing while it is null.
     */
    private String uploadPath;

    public static ProduceDrawingFragment newInstance(ProductDetailBean.DataBean dataBean,String flag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FLAG, dataBean);
        bundle.putString(KEY_FLAG2, flag);
        ProduceDrawingFragment fragment = new ProduceDrawingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_drawing;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter's constructor calls setPresenter, so mPresenter is set before any upload
        // can run.
        new ProduceDrawingPresenter(this).start();
        // With no existing work, the drawing screen opens at once; its result is read in
        // onActivityResult.
        if (dataBean == null) {
            startActivityForResult(new Intent(getActivity(), WorkDrawingActivity.class), 1003);
        }
    }

    @Override
    public void setPresenter(ProduceDrawingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void createProducesSuccess(ProducesSubmitResponse response) {
        dimissHudMsg();
        // Only creation is forwarded to the host; modifyProducesSuccess just hides the hud.
        if (mCallback != null)
            mCallback.onTextBookSnClick(response.getData().getTextbook_sn(),
                    response.getData().getCategory());
    }

    @Override
    public void modifyProducesSuccess(BaseBean response) {
        dimissHudMsg();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request and result codes, any returned intent replaces uploadPath with its
        // imagePath extra.
        if (null == data) return;
        uploadPath = data.getStringExtra("imagePath");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) mCallback = (Callback) context;
    }

    /**
     * Called after attach, this replaces a host callback set in onAttach.
     */
    public void setOnCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void showMsg(String msg) {
        // This is also the presenter's error path, so the hud is hidden before the toast is shown.
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }

    /**
     * 提交涂鸦作品
     */
    public void uploadWork(final String title) {
        // With no drawing yet, it returns without showing the hud or any message.
        if (uploadPath == null) return;
        showHudMsg();
        AliUploadManager.uploadImage(getContext(), new File(uploadPath), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String msg) {
                // The upload failed, so no request reaches the presenter.
                dimissHudMsg();
                ToastUtil.toastCenter(getContext(), msg);
            }

            @Override
            public void onGetAuth(String url) {
                // requestBean is what the presenter sends; bean exists only to be serialized into
                // requestBean's ugcs field.
                ProducesSubmitRequest requestBean = new ProducesSubmitRequest();
                requestBean.title = title;
                requestBean.category = WorkCategoryEnum.DRAWING.getCategory();

                ProducesSubmitRequest bean = new ProducesSubmitRequest();
                bean.title = title;
                bean.category = WorkCategoryEnum.DRAWING.getCategory();
                bean.image = url;
                // The work has exactly one page, and its image and graffitiImage are both the
                // uploaded URL.
                List<ProducesPagesBean> pages = new ArrayList<>();
                ProducesPagesBean pagesBean = new ProducesPagesBean();
                pagesBean.image = url;
                pagesBean.graffitiImage = url;
                // The long division truncates to whole seconds. For example, 5999 ms gives "5".
                pagesBean.expound_turning = String.valueOf(System.currentTimeMillis() / 1000);
                pages.add(pagesBean);
                bean.pages = pages;
                requestBean.ugcs = new Gson().toJson(bean);

                // Flag "2" needs dataBean, because the existing work's produce sn becomes
                // textbook_sn.
                if (TextUtils.equals("2", flag)) {
                    requestBean.textbook_sn = dataBean.getProduceSn();
                    mPresenter.modifyProduces(requestBean);
                } else {
                    mPresenter.createProduces(requestBean);
                }
            }
        });
    }

    public interface Callback {
        void onTextBookSnClick(String textbookSn, String category);
    }
}
