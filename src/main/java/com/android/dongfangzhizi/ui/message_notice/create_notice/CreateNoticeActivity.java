/*
 * Lets a user write a notice with at most one picture and publish it either to the school or to a
 * chosen class. A class notice first fetches the user's classes, and a dialog then supplies the
 * class id, while a school notice proceeds directly. An attached picture is uploaded first through
 * AliUploadManager, and the resulting URLs form the media string passed to the presenter's
 * createNotice. mListPhoto keeps an empty placeholder as its last entry that acts as the add tile,
 * which is why sizes are compared against one more than the picture count.
 */
package com.android.dongfangzhizi.ui.message_notice.create_notice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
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
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.MatissePhotoHelper;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.utils.SelectClassDialog;
import com.android.school_dynamics.ui.create_dynamic.adapter.SelectPhotoAdapter;
import com.android.school_dynamics.ui.create_dynamic.adapter.SelectPhotoViewHolder;
import com.android.self.bean.UploadAuthDirEnum;
import com.android.self.utils.ResourceHelper;
import com.android.self.utils.upload.AliUploadManager;
import com.umeng.socialize.utils.ContextUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CreateNoticeActivity extends BaseActivity implements CreateNoticeContract.View {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rcy_photo)
    RecyclerView rcyPhoto;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    private SelectPhotoAdapter mSelectPhotoAdapter;
    /**
     * Target of the camera capture. It is saved and restored with instance state so it survives
     * the activity being recreated while the camera app runs.
     */
    private Uri uri;
    /**
     * Comma-joined uploaded URLs sent as the notice's media. It is rebuilt from empty once every
     * picture has been uploaded.
     */
    private String mMedia = "";
    /**
     * 1：班级，其他：学校
     */
    private int mClassNotice;

    /**
     * Index in mListPhoto of the picture currently uploading, advanced by the upload callback.
     */
    private int mPositionPhoto = 0;
    /**
     * URLs returned by finished uploads, in upload order. It is cleared when an upload run starts
     * at index 0.
     */
    private List<String> mListPhotoUrl = new ArrayList<>();
    /**
     * Local paths of the chosen pictures, followed by the empty placeholder entry.
     */
    private List<String> mListPhoto = new ArrayList<>();
    private SelectClassDialog mDailog;
    private CreateNoticeContract.Presenter mPresenter;


    private TextWatcher editclick = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current length against 2000; for example, 15 characters gives "15/2000".
            tvContentNum.setText(String.valueOf(etContent.getText().toString().length()).concat("/").concat("2000"));
        }
    };

    private void initPresenter() {
        // The constructor registers itself through setPresenter, which assigns mPresenter before
        // start() is called.
        new CreateNoticePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mDailog = new SelectClassDialog(this);
        // When the extra is absent the value is 0, which publishes to the school.
        mClassNotice = getIntent().getIntExtra("class_notice_flag", 0);
        etContent.addTextChangedListener(editclick);
        etContent.setHint("请输入通知内容");
        tvTitle.setText(getString(R.string.create_notice));
        mSelectPhotoAdapter = new SelectPhotoAdapter(new SelectPhotoViewHolder.CallBack() {
            @Override
            public void deletePic(int position) {
                mListPhoto.remove(position);
                mSelectPhotoAdapter.notifyDataSetChanged();
            }
        });
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        rcyPhoto.setLayoutManager(manager);
        rcyPhoto.setAdapter(mSelectPhotoAdapter);
        // The placeholder entry the adapter shows as the add tile. Picture paths are later
        // inserted before it.
        mListPhoto.add("");
        mSelectPhotoAdapter.setListData(mListPhoto);
        mSelectPhotoAdapter.notifyDataSetChanged();
        mSelectPhotoAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String url, int position) {
                // Only the empty placeholder opens the picker; tapping a chosen picture does
                // nothing here.
                if (TextUtils.isEmpty(url)) {
                    selectPhotodialog();
                }
            }
        });
    }


    /**
     * Uploads the picture at positionPhoto, then recurses from the callback for the next one, so
     * uploads run one at a time in list order. When the URL count reaches mListPhoto.size() - 1,
     * meaning every picture but not the placeholder, the URLs are joined and the notice is
     * created. Example: for [a, b, ""], a is uploaded first (1 URL, 1 != 2, so it moves on), then
     * b (2 URLs), giving the media "urlA,urlB".
     */
    private void releaseNotice(int positionPhoto, String classId) {
        // Starting at index 0 marks a fresh run, so URLs left over from an earlier failed run are
        // discarded.
        if (positionPhoto == 0) {
            mListPhotoUrl.clear();
            mPositionPhoto = 0;
        }
        AliUploadManager.uploadUserImage(this, new File(mListPhoto.get(positionPhoto)), UploadAuthDirEnum.SCHOOL.getValue(),
                new AliUploadManager.UploadImageListener() {
                    @Override
                    public void onGetAuth(@Nullable String authUrl) {
                        mListPhotoUrl.add(authUrl);
                        if (mListPhoto.size() - 1 != mListPhotoUrl.size()) {
                            mPositionPhoto++;
                            releaseNotice(mPositionPhoto, classId);
                        } else {
                            mMedia = "";
                            // Joins the URLs with commas, with no trailing comma after the last
                            // one.
                            for (int i = 0; i < mListPhotoUrl.size(); i++) {
                                if (i == mListPhotoUrl.size() - 1) {
                                    mMedia = mMedia.concat(mListPhotoUrl.get(i));
                                } else {
                                    mMedia = mMedia.concat(mListPhotoUrl.get(i)).concat(",");
                                }
                            }
                            // Class notices carry the class id, while school notices pass null for
                            // it.
                            if (mClassNotice == 1) {
                                mPresenter.createNotice("class", etContent.getText().toString(), mMedia, classId);
                            } else {
                                mPresenter.createNotice("school", etContent.getText().toString(), mMedia, null);
                            }
                        }
                        Log.e("head_img".concat(String.valueOf(mPositionPhoto)), authUrl);
                    }

                    @Override
                    public void onError(String msg) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(ContextUtil.getContext(), msg);
                    }
                });
    }

    private void selectPhotodialog() {
        DialogUtils.selectPhotoDialog(this, new DialogUtils.SelectPhotoCallBack() {
            @Override
            public void photographClick() {
                // Size 2 means one picture plus the placeholder, so the single allowed picture has
                // already been chosen.
                if (mListPhoto.size() == 2) {
                    showMsg("图片只能选择一张");
                } else {
                    CreateNoticeActivityPermissionsDispatcher.checkCameraPermissionWithCheck(CreateNoticeActivity.this);
                }
            }

            @Override
            public void selectPhotoClick() {
                if (mListPhoto.size() == 2) {
                    showMsg("图片只能选择一张");
                } else {
                    // Requests 2 - size pictures, which is 1 when only the placeholder is present.
                    MatissePhotoHelper.selectPhoto(CreateNoticeActivity.this, 2 - mListPhoto.size(), MimeType.ofImage());
                }
            }
        });
    }


    @Override
    public void createNoticeSuccend() {
        dimissHudMsg();
        showMsg("创建通知成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 23 returns picks read through Matisse and request 1002 returns the camera shot.
        // Both insert before the last entry so the placeholder stays at the end.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                mListPhoto.add(mListPhoto.size() - 1, Matisse.obtainPathResult(data).get(i));
            }
            mSelectPhotoAdapter.notifyDataSetChanged();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The camera writes to the uri chosen in openCamera, so its path is the new picture.
            mListPhoto.add(mListPhoto.size() - 1, uri.getPath());
            mSelectPhotoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_head_back, R.id.tv_empty, R.id.tv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_empty:
                // Restores the initial state: empty text and a list holding only the placeholder.
                etContent.setText("");
                mListPhoto.clear();
                mListPhoto.add("");
                mListPhotoUrl.clear();
                mSelectPhotoAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_release:
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showMsg("请输入内容");
                } else {
                    // Class notices need a target class, so the user's class list is loaded first
                    // and publishing continues in setClassData.
                    if (mClassNotice == 1) {
                        showHudMsg();
                        mPresenter.getClassList(UserUtils.getInstance().getUser().data.user_sn);
                    } else {
                        showHudMsg();
                        // Only the placeholder: no picture to upload.
                        if (mListPhoto.size() == 1) {
                            mPresenter.createNotice("school", etContent.getText().toString(), null, null);
                        } else {
                            releaseNotice(0, null);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the camera opens once the requested permissions are granted.
        CreateNoticeActivityPermissionsDispatcher.onCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uri", uri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
    }

    @Override
    public void setClassData(ClassBean bean) {
        dimissHudMsg();
        // Publishing continues only when the user confirms a class in the dialog. With only the
        // placeholder present, nothing is uploaded and the notice is created directly.
        mDailog.dialogSelectClass(bean.data.rows, new SelectClassDialog.CallBack() {
            @Override
            public void defineClick(String classId) {
                showHudMsg();
                if (mListPhoto.size() == 1) {
                    mPresenter.createNotice("class", etContent.getText().toString(), null, classId);
                } else {
                    releaseNotice(0, classId);
                }
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(CreateNoticeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_dynamic;
    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    protected void openCamera() {
        // Replaces the VM policy with an empty one, so no VM-policy check applies when the Uri is
        // handed to the camera app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // A fresh Uri is created for each shot. The camera app writes the image there, and
        // onActivityResult reads it under request 1002.
        uri = new ResourceHelper(ContextUtil.getContext()).generateProfileImageUri();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); // set the image file name
        // start the image capture Intent
        startActivityForResult(intent, 1002);
    }
}
