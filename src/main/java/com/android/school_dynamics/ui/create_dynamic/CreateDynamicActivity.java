/*
 * Builds and publishes a campus post made of text plus either up to nine images or one video.
 * Picked media paths sit in mListPhoto ahead of a trailing empty entry that the grid shows as the
 * add cell. mSelectFlag locks the post to one media type. On release, a text-only post goes
 * straight to the presenter. Images are uploaded one at a time and their paths joined with commas,
 * while a video is uploaded and then an image from its path before the presenter is called. The
 * presenter answers through releaseSuccend or showMsg.
 */
package com.android.school_dynamics.ui.create_dynamic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.MatissePhotoHelper;
import com.android.base_library.util.ToastUtil;
import com.android.school_dynamics.R;
import com.android.school_dynamics.R2;
import com.android.school_dynamics.ui.create_dynamic.adapter.SelectPhotoAdapter;
import com.android.school_dynamics.ui.create_dynamic.adapter.SelectPhotoViewHolder;
import com.android.self.bean.UploadAuthBean;
import com.android.self.bean.UploadAuthDirEnum;
import com.android.self.utils.ResourceHelper;
import com.android.self.utils.upload.AliUploadManager;
import com.umeng.socialize.utils.ContextUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//创建校园动态
public class CreateDynamicActivity extends BaseActivity implements CreateDynamicContract.View {

    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;
    @BindView(R2.id.rcy_photo)
    RecyclerView rcyPhoto;
    @BindView(R2.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R2.id.tv_release)
    TextView tvRelease;

    //发布校园动态
    private CreateDynamicContract.Presenter mPresenter;
    /**
     * Always ends with an empty-string placeholder for the add cell, so the real media count is
     * size() - 1; new paths are inserted before it.
     */
    private List<String> mListPhoto = new ArrayList<>(); //记录图片的集合
    private SelectPhotoAdapter mSelectPhotoAdapter;
    /**
     * Set to 1 or 2 when a picker opens, before any result returns, and back to 0 when only the
     * placeholder remains.
     */
    private int mSelectFlag;//0 未有选项  1图片  2视频
    private String mMedia = ""; //上传后的图片地址，逗号分隔
    /**
     * Index of the image being uploaded; left unchanged on an upload error, so the next release
     * resumes from that image.
     */
    private int mPositionPhoto = 0;
    /**
     * Kept in a field because the camera output location is only read back in onActivityResult for
     * request 1002.
     */
    private Uri uri;
    private String mVideoPath;
    /**
     * Paths of images already uploaded, in list order; its size tells the release handler whether
     * every picked image is done.
     */
    private List<String> mListPhotoUrl = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_dynamic;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The constructor calls setPresenter(this), which fills mPresenter, so start() on the next
        // line is not called on null.
        new CreateDynamicPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        etContent.addTextChangedListener(editclick);
        mSelectPhotoAdapter = new SelectPhotoAdapter(new SelectPhotoViewHolder.CallBack() {
            @Override
            public void deletePic(int pos) {
                mListPhoto.remove(pos);
                // A size of 1 means only the placeholder is left, so either media type may be
                // chosen again.
                if (mListPhoto.size() == 1) {
                    mSelectFlag = 0;
                }
                mSelectPhotoAdapter.notifyDataSetChanged();
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rcyPhoto.setLayoutManager(staggeredGridLayoutManager);
        rcyPhoto.setAdapter(mSelectPhotoAdapter);
        // Seeds the placeholder that renders as the add cell; every later path is inserted ahead
        // of it.
        mListPhoto.add("");
        mSelectPhotoAdapter.setListData(mListPhoto);
        mSelectPhotoAdapter.notifyDataSetChanged();
        mSelectPhotoAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {
                // Nine picked items plus the placeholder make size 10, so no further pick is
                // allowed.
                if (mListPhoto.size() >= 10) {
                    showMsg("最多选择9张图片！");
                } else {
                    // Only the empty placeholder opens the picker; clicks on existing media do
                    // nothing here.
                    if (TextUtils.isEmpty(bean)) {
                        if (mSelectFlag == 2) {
                            showMsg("最多选择1个视频！");
                        } else {
                            dialogSelectMedia();
                        }

                    }
                }
            }
        });
    }



    private void dialogSelectMedia() {
        DialogUtils.selectMedia(this, new DialogUtils.SelectMediaCallBack() {
            @Override
            public void photographClick() {
                // The flag is set before the result returns; onActivityResult clears it if the
                // capture is cancelled while nothing is picked.
                mSelectFlag = 1;
                // Replaces the VM policy with an empty one, so no VM policy checks apply when the
                // file Uri is handed to the camera app.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                ResourceHelper helper = new ResourceHelper(ContextUtil.getContext());
                uri = helper.generateProfileImageUri();
                // The platform image-capture action with the "output" extra makes the camera write
                // to uri; 1002 is matched in onActivityResult.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", uri);
                startActivityForResult(intent, 1002);
            }

            @Override
            public void shotClick() {

            }

            @Override
            public void selectPhotoClick() {
                mSelectFlag = 1;
                // Caps the pick so the total stays at nine: with 3 picked, size is 4 and 6 more
                // may be chosen.
                MatissePhotoHelper.selectPhoto(CreateDynamicActivity.this, 10 - mListPhoto.size(), MimeType.ofImage());
            }

            @Override
            public void selectVideoClick() {
                // Images and a video cannot be mixed in one post.
                if (mSelectFlag == 1) {
                    showMsg("只能选择一种类型的媒体文件进行动态创建！");
                } else {
                    mSelectFlag = 2;
                    MatissePhotoHelper.selectPhoto(CreateDynamicActivity.this, 1, MimeType.ofVideo());
                }
            }
        });

    }

    @Override
    public void setPresenter(CreateDynamicContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void releaseSuccend() {
        dimissHudMsg();
        showMsg("发布成功");
        // Tells the calling screen a post was created before this one closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        // Any reply from the presenter ends the progress HUD, even when the message is empty and
        // no toast shows.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    private TextWatcher editclick = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the current length against a 2000 limit; for example, 12 characters give
            // "12/2000".
            tvContentNum.setText(String.valueOf(etContent.getText().toString().length()).concat("/").concat("2000"));
        }
    };


    @OnClick({R2.id.iv_head_back, R2.id.tv_release,R2.id.tv_empty})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_head_back) {
            finish();
        } else if (view.getId() == R.id.tv_release) {
            // Text is required for every post type.
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                showMsg("请填写内容");
                return;
            }
            // The HUD stays up until showMsg, releaseSuccend or an upload error dismisses it.
            showHudMsg();
            // Only the placeholder left means a text-only post, sent with media style "0" and no
            // media.
            if (mListPhoto.size() - 1 == 0) {
                mPresenter.createSchoolDynamic("0", null, etContent.getText().toString(), "school", null);
            } else {
                if (mSelectFlag == 1) {
                    // When every image was uploaded in an earlier attempt whose publish failed,
                    // the stored mMedia is reused; otherwise uploading resumes at mPositionPhoto.
                    if (mListPhotoUrl.size() == mListPhoto.size() - 1) {
                        mPresenter.createSchoolDynamic("2", mMedia, etContent.getText().toString(), "school", null);
                    } else {
                        releasePicDynamic(mPositionPhoto);
                    }
                } else {
                    // Any non-image flag with media present is taken as a video.
                    releaseVideoDynamic();
                }
            }

        } else if (view.getId() == R.id.tv_empty) {
            etContent.setText("");
            // Resets the list to just the placeholder and clears all upload progress, so the next
            // release starts from the first image.
            mListPhoto.clear();
            mListPhoto.add("");
            mSelectFlag = 0;
            mPositionPhoto = 0;
            mListPhotoUrl.clear();
            mMedia = "";
            mSelectPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request 23 are read with Matisse.obtainPathResult and placed before the
        // placeholder, which stays last.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() == 0 && mListPhoto.size() == 0) {
                mSelectFlag = 0;
                return;
            } else {
                if (mSelectFlag == 1) {
                    for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                        // Inserting at size() - 1 each time keeps picks in order: [a, ""] plus
                        // picks b, c becomes [a, b, c, ""].
                        mListPhoto.add(mListPhoto.size() - 1, Matisse.obtainPathResult(data).get(i));
                    }
                } else {
                    // In video mode only the first path is used; it is shown in the grid and kept
                    // for upload.
                    mListPhoto.add(mListPhoto.size() - 1, Matisse.obtainPathResult(data).get(0));
                    mVideoPath = Matisse.obtainPathResult(data).get(0);
                }
                mSelectPhotoAdapter.notifyDataSetChanged();

            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // uri.getPath() is the file path the camera wrote to, which the upload later opens as
            // a File.
            mListPhoto.add(mListPhoto.size() - 1, uri.getPath());
            mSelectPhotoAdapter.notifyDataSetChanged();
        } else if ((requestCode == 23 || requestCode == 1002) && mListPhoto.size() == 1) {
            mSelectFlag = 0;
        }
    }

    /**
     * Uploads mListPhoto[index], then recurses on the next index from the success callback.
     * mPositionPhoto and mListPhotoUrl are fields that are appended to or incremented here and
     * reset when the form is cleared; mMedia is rebuilt from mListPhotoUrl.
     */
    private void releasePicDynamic(int index) {
        // Uploads run strictly one after another: the next starts only from this success callback.
        AliUploadManager.uploadUserImage(CreateDynamicActivity.this, new File(mListPhoto.get(index)),
                UploadAuthDirEnum.SCHOOL.getValue(), new AliUploadManager.UploadImageListener() {
                    @Override
                    public void onGetAuth(String ossPath) {
                        mListPhotoUrl.add(ossPath);
                        // While fewer paths than picked images (size() - 1) exist, move on to the
                        // next index.
                        if (mListPhoto.size() - 1 != mListPhotoUrl.size()) {
                            mPositionPhoto = mPositionPhoto + 1;
                            releasePicDynamic(mPositionPhoto);
                        } else {
                            //处理url的拼接
                            mMedia = "";
                            // Joins with commas and none after the last, so [u1, u2, u3] gives
                            // "u1,u2,u3".
                            for (int i = 0; i < mListPhotoUrl.size(); i++) {
                                if (i == mListPhotoUrl.size() - 1) {
                                    mMedia = mMedia.concat(mListPhotoUrl.get(i));
                                } else {
                                    mMedia = mMedia.concat(mListPhotoUrl.get(i)).concat(",");
                                }
                            }
                            // Media style "2" marks an image post, and the video argument is null.
                            mPresenter.createSchoolDynamic("2", mMedia, etContent.getText().toString(), "school", null);
                        }
                        Log.e("head_img" + mPositionPhoto, ossPath);
                    }

                    @Override
                    public void onError(String msg) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(ContextUtil.getContext(), msg);
                    }
                });

    }

    private void releaseVideoDynamic() {
        File videoFile = new File(mVideoPath);
        AliUploadManager.uploadFile(videoFile, new AliUploadManager.UploadListener() {
            // Held per upload call, so each release uses the auth returned for its own upload.
            private UploadAuthBean mVideoAuth;

            @Override
            public void onSucceed() {
                // After the video upload has finished, an image file made from the same path is
                // uploaded. Its OSS path goes in the video argument.
                File bitmapFile = CommonUtil.saveBitmapFile(mVideoPath);
                AliUploadManager.uploadUserImage(CreateDynamicActivity.this, bitmapFile,
                        UploadAuthDirEnum.SCHOOL.getValue(), new AliUploadManager.UploadImageListener() {
                            @Override
                            public void onGetAuth(String ossPath) {
                                // Publishes with media style "1", and media carries the video id
                                // from the auth stored in onGetAuth.
                                mPresenter.createSchoolDynamic("1", mVideoAuth.getData().getVideoId(), etContent.getText().toString(), "school", ossPath);
                            }

                            @Override
                            public void onError(String msg) {
                                dimissHudMsg();
                                ToastUtil.toastCenter(ContextUtil.getContext(), msg);
                            }
                        });
            }

            @Override
            public void onError(String msg) {
                // showMsg also dismisses the HUD shown by the release click.
                showMsg(msg);
            }

            @Override
            public void onGetAuth(UploadAuthBean uploadAuthBean) {
                // Kept until the video upload finishes in onSucceed.
                mVideoAuth = uploadAuthBean;
            }

            @Override
            public void onProgress(long current, long max) {

            }
        });
    }

}
