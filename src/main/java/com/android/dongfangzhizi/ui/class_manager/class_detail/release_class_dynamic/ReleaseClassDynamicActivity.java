/*
 * Lets a user write a class dynamic with optional photos or one video and publish it for the class
 * whose serial arrives in the "class_sn" extra. The picked media live in mListPhoto, which always
 * ends with an empty placeholder string that the adapter shows as the add button. mSelectFlag
 * keeps photos and video apart. Pressing release picks one of three paths: text only, photos
 * uploaded one by one and then joined, or a video upload followed by a cover image upload. The
 * presenter then creates the dynamic, and it reports back through showMsg or releaseSuccend.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.release_class_dynamic;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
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
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.MatissePhotoHelper;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.school_dynamics.ui.create_dynamic.adapter.SelectPhotoAdapter;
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

public class ReleaseClassDynamicActivity extends BaseActivity implements ReleaseClassDynamicContract.View {
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rcy_photo)
    RecyclerView rcyPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ReleaseClassDynamicContract.Presenter mPresenter;
    private SelectPhotoAdapter mSelectPhotoAdapter;

    /**
     * Path of the chosen video, set from the picker result and read by releaseVideoDynamic.
     */
    private String mVideoPath;
    /**
     * Comma-joined photo URLs built once every photo is uploaded, and cleared before each new
     * photo release.
     */
    private String mMedia = "";
    /**
     * Index into mListPhoto of the photo now being uploaded; the uploads run one after another,
     * never in parallel.
     */
    private int mPositionPhoto = 0;
    /**
     * Local paths of the picked media with the "" placeholder kept last, so real items sit at
     * indexes 0 to size-2.
     */
    private List<String> mListPhoto = new ArrayList<>();
    /**
     * URLs of the photos uploaded so far, in the same order as mListPhoto.
     */
    private List<String> mListPhotoUrl = new ArrayList<>();
    private String mClassSn;


    private void dialogSelectMedia() {
        DialogUtils.selectMedia(ReleaseClassDynamicActivity.this, new DialogUtils.SelectMediaCallBack() {
            @Override
            public void photographClick() {
                // Camera shots count as photos, so a video can no longer be picked after this.
                mSelectFlag = 1;
                // Replaces the process-wide VM policy with one that has no checks enabled, before
                // a file URI is handed to the camera app; the change lasts for the whole process.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                ResourceHelper resourceHelper = new ResourceHelper(ContextUtil.getContext());
                // Kept in a field because onActivityResult reads uri.getPath() for request 1002 to
                // get the saved shot.
                uri = resourceHelper.generateProfileImageUri();
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(captureIntent, 1002);
            }

            @Override
            public void shotClick() {

            }

            @Override
            public void selectVideoClick() {
                // Photos and a video can't be mixed, so a video is refused once photos are chosen.
                if (mSelectFlag == 1) {
                    showMsg("只能选择一种类型的媒体文件进行动态创建！");
                    return;
                } else {
                    mSelectFlag = 2;
                    MatissePhotoHelper.selectPhoto(ReleaseClassDynamicActivity.this, 1, MimeType.ofVideo());
                }
            }

            @Override
            public void selectPhotoClick() {
                mSelectFlag = 1;
                // Caps the picker so the total stays at nine: with 3 photos plus the placeholder
                // the size is 4, so 10 - 4 = 6 more may be picked.
                MatissePhotoHelper.selectPhoto(ReleaseClassDynamicActivity.this, 10 - mListPhoto.size(), MimeType.ofImage());
            }
        });
    }


    @Override
    public void setPresenter(ReleaseClassDynamicContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initPresenter() {
        // The constructor calls setPresenter on this view, so mPresenter is set before start()
        // runs on the next line.
        new ReleaseClassDynamicPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        tvTitle.setText("创建班级动态");
        mClassSn = getIntent().getStringExtra("class_sn");
        etContent.addTextChangedListener(editclick);
        etContent.setHint("请输入通知内容");

        // Removal callback: when only the placeholder is left (size 1), the media type is freed so
        // either photos or a video can be chosen again.
        mSelectPhotoAdapter = new SelectPhotoAdapter(position -> {
            mListPhoto.remove(position);
            if (mListPhoto.size() == 1) {
                mSelectFlag = 0;
            }
            mSelectPhotoAdapter.notifyDataSetChanged();

        });
        mSelectPhotoAdapter.setOnItemClickListener((item, position) -> {
            // Nine photos plus the placeholder make a size of 10, so the add button is refused at
            // that point.
            if (mListPhoto.size() >= 10) {
                showMsg("最多选择9张图片！");
                return;
            }
            // Only the empty placeholder opens the media dialog; a tap on a real item does nothing
            // here.
            if (!TextUtils.isEmpty(item)) {
                return;
            }

            if (mSelectFlag == 2) {
                showMsg("最多选择1个视频！");
                return;
            }
            dialogSelectMedia();
        });

        // Eight columns, stacked vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        rcyPhoto.setLayoutManager(staggeredGridLayoutManager);
        rcyPhoto.setAdapter(mSelectPhotoAdapter);
        // Seeds the trailing placeholder that the other list code relies on.
        mListPhoto.add("");
        mSelectPhotoAdapter.setListData(mListPhoto);
        mSelectPhotoAdapter.notifyDataSetChanged();
    }

    private void releasePicDynamic(int i) {
        // Uploads the photo at index i; each success starts the next upload from onGetAuth, so the
        // chain ends at the first error.
        AliUploadManager.uploadUserImage(ReleaseClassDynamicActivity.this, new File(mListPhoto.get(i)), UploadAuthDirEnum.SCHOOL.getValue(), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String msg) {
                // After an error the partial URLs stay in mListPhotoUrl until the next release tap
                // clears them.
                dimissHudMsg();
                ToastUtil.toastCenter(ContextUtil.getContext(), msg);
            }

            @Override
            public void onGetAuth(String bean) {
                mListPhotoUrl.add(bean);
                // The placeholder is excluded from the count. With 3 photos the size is 4: after
                // the first URL, 3 != 1, so index 1 uploads next; after the third, 3 == 3 and the
                // URLs are joined.
                if ((mListPhoto.size() - 1) != mListPhotoUrl.size()) {
                    mPositionPhoto++;
                    releasePicDynamic(mPositionPhoto);
                } else {
                    // Joins the URLs with commas and no trailing comma, for example "u0,u1,u2".
                    for (int a = 0; a < mListPhotoUrl.size(); a++) {
                        if (a == mListPhotoUrl.size() - 1) {
                            mMedia = mMedia.concat(mListPhotoUrl.get(a));
                        } else {
                            mMedia = mMedia.concat(mListPhotoUrl.get(a)).concat(",");
                        }
                    }
                    mPresenter.createClassDynamic("2", mMedia, etContent.getText().toString(), "class", null, mClassSn);
                }
                // Logs each uploaded URL with the index of the upload in progress as its tag.
                Log.e("head_img".concat(String.valueOf(mPositionPhoto)), bean);
            }
        });

    }

    /**
     * The dynamic is created from onSucceed, once the video is up. First an image file built from
     * the video path is uploaded; media is then the video id kept from onGetAuth and url is that
     * image's URL. Type "1" marks a video dynamic.
     */
    private void releaseVideoDynamic() {
        AliUploadManager.uploadFile(new File(mVideoPath), new AliUploadManager.UploadListener() {
            // Filled by onGetAuth and read in onSucceed, so the video id is only there if
            // onGetAuth ran first.
            private UploadAuthBean bean;

            @Override
            public void onError(String msg) {
                showMsg(msg);
            }

            @Override
            public void onProgress(long wDone, long wSize) {

            }

            @Override
            public void onGetAuth(UploadAuthBean auth) {
                bean = auth;
            }

            @Override
            public void onSucceed() {
                // The cover image is made from the video file by CommonUtil.saveBitmapFile and
                // then uploaded like a photo.
                AliUploadManager.uploadUserImage(ReleaseClassDynamicActivity.this, CommonUtil.saveBitmapFile(mVideoPath), UploadAuthDirEnum.SCHOOL.getValue(), new AliUploadManager.UploadImageListener() {
                    @Override
                    public void onError(String msg) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(ContextUtil.getContext(), msg);
                    }

                    @Override
                    public void onGetAuth(String url) {

                        mPresenter.createClassDynamic("1", bean.getData().getVideoId(), etContent.getText().toString(), "class", url, mClassSn);
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_head_back, R.id.tv_release, R.id.tv_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_release:
                if (TextUtils.isEmpty(etContent.getText().toString().trim()))//过滤首尾空格
                {
                    showMsg("请填写内容");
                    return;
                }
                showHudMsg();
                // Only the placeholder is present, so the dynamic is text only, of type "0" with
                // no media.
                if (mListPhoto.size() - 1 == 0) {
                    mPresenter.createClassDynamic("0", null, etContent.getText().toString(), "class", null, mClassSn);
                } else {
                    if (mSelectFlag == 1) {
                        // Resets the upload state from any earlier attempt so the URL count and
                        // the index start again from zero.
                        mListPhotoUrl.clear();
                        mPositionPhoto = 0;
                        mMedia = "";
                        releasePicDynamic(mPositionPhoto);
                    } else {
                        // Any flag other than 1 here means a video was picked, since media exist
                        // and photos were not chosen.
                        releaseVideoDynamic();
                    }
                }
                break;
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_empty:
                etContent.setText("");
                // Rebuilds the list as just the placeholder and frees the media type, which
                // matches the initial state.
                mListPhoto.clear();
                mListPhoto.add("");
                mSelectFlag = 0;
                mSelectPhotoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    @Override
    public void releaseSuccend() {
        dimissHudMsg();
        showMsg("发布成功");
        // Result code 17 tells the calling screen that a dynamic was published.
        setResult(17);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        // Dismisses the loading indicator first, so every error routed here also ends the wait
        // shown by the release tap; an empty message only dismisses it.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is handled as the Matisse picker result and 1002 as the camera request started in
        // photographClick.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() == 0 && mListPhoto.size() == 0
            ) {
                mSelectFlag = 0;
                return;
            }
            if (mSelectFlag == 1) {
                // Each picked path is inserted before the placeholder so that it stays last.
                for (int a = 0; a < Matisse.obtainPathResult(data).size(); a++) {
                    mListPhoto.add(mListPhoto.size() - 1, Matisse.obtainPathResult(data).get(a));
                }
            } else {
                // For a video only the first path is used, and it is also kept in mVideoPath for
                // upload.
                mListPhoto.add(mListPhoto.size() - 1, Matisse.obtainPathResult(data).get(0));
                mVideoPath = Matisse.obtainPathResult(data).get(0);
            }
            mSelectPhotoAdapter.notifyDataSetChanged();

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            mListPhoto.add(mListPhoto.size() - 1, uri.getPath());
            mSelectPhotoAdapter.notifyDataSetChanged();
        } else if (resultCode != RESULT_OK && mListPhoto.size() == 1) {
            mSelectFlag = 0;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_dynamic;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter must exist before initView, whose listeners call into mPresenter.
        initPresenter();
        initView();
    }

    /**
     * 0 means no media have been chosen yet.
     */
    private int mSelectFlag;//1：图片，2：视频
    private Uri uri;
    private TextWatcher editclick = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the current length against 2000, for example "15/2000"; the length itself is
            // not limited in this code.
            tvContentNum.setText(String.valueOf(etContent.getText().toString().length()).concat("/").concat("2000"));

        }
    };
}
