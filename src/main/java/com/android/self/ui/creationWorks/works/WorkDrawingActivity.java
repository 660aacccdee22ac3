/*
 * Hosts a drawing board: on the first window focus it builds a background bitmap the size of
 * flContent, either from the image at imagePath or as a white canvas, and only then creates the
 * DoodleView inside flContent. Toolbar clicks in onClick change the pen, size, colour or
 * background, undo or clear strokes, or call save(). The onSaved callback then reads saveFlag and
 * either writes the picture to the camera album or writes it to a file and hands its path back to
 * the caller. A photo background is picked through the permission dispatcher, and onActivityResult
 * scales the chosen image to the container. The three brush-style methods keep at most one brush
 * icon widened as the highlighted one.
 */
package com.android.self.ui.creationWorks.works;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.ViewUtils;
import com.android.base_library.util.inject.Param;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.ui.creationWorks.colorPicker.ColorPickerDialog;
import com.android.self.utils.CropUtil;
import com.android.self.utils.ImageUtil;
import com.android.self.utils.ResourceHelper;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 涂鸦板
 */

@RuntimePermissions
@Route(path = "/self/selfWorkDrawingActivity")
public class WorkDrawingActivity extends BaseActivity {
    @BindView(R2.id.cv_backgroud_color)
    CircleImageView cvBackgroudColor;
    @BindView(R2.id.cv_paint_color)
    CircleImageView cvPaintColor;
    @BindView(R2.id.iv_small_brush)
    ImageView ivSmallBrush;
    @BindView(R2.id.iv_middle_brush)
    ImageView ivMiddleBrush;
    @BindView(R2.id.iv_large_brush)
    ImageView ivLargeBrush;
    //小刷子
    private boolean smallBrush = false;
    //中刷子
    private boolean middleBrush = false;
    //大刷子
    private boolean largeBrush = false;
    /**
     * True only while a picked photo is the background; the ll_photo click uses it to choose
     * between removing the photo (white canvas) and picking a new one.
     */
    private boolean photoBg = false;
    @BindView(R2.id.fl_content)
    FrameLayout flContent;
    /**
     * Stays null until the background bitmap is ready in onWindowFocusChanged, so onClick ignores
     * every button except back until then.
     */
    private DoodleView mDoodle;
    //是否切换为橡皮擦状态
    private boolean isEraser = true;
    //保存时存到相册（true）还是回传给界面（false）
    private boolean saveFlag;
    /**
     * When non-empty, this image is loaded as the base of the board and rollBack skips the RxBus
     * post.
     */
    @Param(key = "KEY_FLAG")
    private String imagePath;
    /**
     * In rollBack, "1" marks the result as a photo work; any other value, including null, marks it
     * as a drawing.
     */
    @Param(key = "PHOTO_SRC")
    private String photoSrc;
    /**
     * Set on the first focus change so the board is built once, although onWindowFocusChanged
     * fires on every focus gain or loss.
     */
    private boolean flag = false;
    //画笔大小
    private int brushSize = 5;
    /**
     * Base image passed to the DoodleView constructor; it must be assigned before initDoodleView
     * runs.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_drawing;
    }


    /**
     * Needs the bitmap field already sized to flContent. It creates the view, wires a gesture
     * detector that handles item selection, and adds the view to the container.
     */
    private void initDoodleView() {
        mDoodle = new DoodleView(this, bitmap, false, new IDoodleListener() {
            @Override
            public void onReady(IDoodle doodle) {
                // This is a raw 5.0f, not converted from dp like the sizes set by the brush
                // buttons in onClick.
                mDoodle.setSize(5.0f);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.BLACK));
            }

            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                // saveFlag was set by onClick just before save(), which routes the one save path
                // to two outcomes.
                if (saveFlag) {
                    //存到本地相册中
                    saveDrawingToAlbum(bitmap);
                } else {
                    //回传给界面
                    rollBack(bitmap);
                }

            }
        }, null);

// 初始化触摸监听器
        DoodleOnTouchGestureListener touchGestureListener = new DoodleOnTouchGestureListener(mDoodle, new DoodleOnTouchGestureListener.ISelectionListener() {

            // The null checks mean these record the pen, colour and size that were active before
            // the first selection only; later selections do not overwrite them.
            IDoodlePen penBackup = null;
            IDoodleColor colorBackup = null;
            Float sizeBackup = null;

            IDoodleItemListener itemListener = new IDoodleItemListener() {
                @Override
                public void onPropertyChanged(int property) {

                }
            };


            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                // Selecting an item switches to edit mode and loads that item's pen, colour and
                // size into the board; the item listener is attached here and detached on
                // deselection.
                if (selected) {
                    if (penBackup == null) {
                        penBackup = mDoodle.getPen();
                    }
                    if (colorBackup == null) {
                        colorBackup = mDoodle.getColor();
                    }
                    if (sizeBackup == null) {
                        sizeBackup = mDoodle.getSize();
                    }
                    mDoodle.setEditMode(true);

                    mDoodle.setPen(selectableItem.getPen());
                    mDoodle.setColor(selectableItem.getColor());
                    mDoodle.setSize(selectableItem.getSize());
                    selectableItem.addItemListener(itemListener);
                } else {
                    selectableItem.removeItemListener(itemListener);
                }
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float touchX, float touchY) {

            }
        }) {
            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);
            }
        };
        // The detector is built with the application context rather than the activity.
        DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), touchGestureListener);
        mDoodle.setDefaultTouchDetector(detector);

        // 如果涂鸦位置超出某个控件，需要设置此属性
        mDoodle.setIsDrawableOutside(true);
        flContent.addView(mDoodle, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick({R2.id.iv_head_back, R2.id.tv_head_right, R2.id.ll_photo, R2.id.ll_undo, R2.id.ll_eraser, R2.id.ll_clear, R2.id.ll_save,
            R2.id.iv_small_brush, R2.id.iv_middle_brush, R2.id.iv_large_brush, R2.id.ll_backgroud_color, R2.id.ll_paint_color})
    public void onClick(View view) {
        int id = view.getId();
        // Back must still work before the board exists; every other branch dereferences mDoodle.
        if (mDoodle == null && id != R.id.iv_head_back) {
            return;
        }
        if (id == R.id.iv_head_back) {
            // Posts null on the RxBus before leaving, so listeners get an event even when nothing
            // was saved.
            RxBus.getInstance().post(null);
            onBackPressed();
        } else if (id == R.id.tv_head_right) {
            // The header button sends the result back to the caller (rollBack) instead of saving
            // to the album.
            saveFlag = false;
            mDoodle.save();
        } else if (id == R.id.ll_photo) {
            //点击可去掉图片，变成白色背景
            if (photoBg) {
                // Replaces the photo with a plain white bitmap of the container's current size;
                // RGB_565 has no alpha channel, which is enough for an opaque fill.
                bitmap = Bitmap.createBitmap(flContent.getWidth(), flContent.getHeight(), Bitmap.Config.RGB_565);
                bitmap.eraseColor(Color.WHITE);
                mDoodle.refreshBackgroundView(bitmap);
                photoBg = false;
            } else {
                // The dispatcher calls pickImage directly when the read permission is held,
                // otherwise it runs after the user grants it.
                WorkDrawingActivityPermissionsDispatcher.pickImageWithPermissionCheck(this);
            }
        } else if (id == R.id.ll_undo) {
            mDoodle.undo();
        } else if (id == R.id.ll_eraser) {
            // isEraser true means the brush is active, so this click switches to a fixed 10 dp
            // eraser; the next click restores the brush at the last chosen brushSize, e.g. 20
            // after the large button gives dp2px(20).
            if (isEraser) {
                isEraser = false;
                mDoodle.setPen(DoodlePen.ERASER);
                //设置橡皮擦大小
                mDoodle.setSize(ViewUtils.dp2px(getContent(), 10));
            } else {
                isEraser = true;
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setSize(ViewUtils.dp2px(getContent(), brushSize));
            }
        } else if (id == R.id.ll_clear) {
            mDoodle.clear();
        } else if (id == R.id.ll_save) {
            saveFlag = true;
            mDoodle.save();
        } else if (id == R.id.iv_small_brush) {
            // brushSize is kept so the eraser toggle can restore it. The pen is not changed here,
            // so with the eraser active these buttons resize the eraser.
            brushSize = 5;
            smallBrushListener();
            mDoodle.setSize(ViewUtils.dp2px(getContent(), 5));
        } else if (id == R.id.iv_middle_brush) {
            brushSize = 10;
            middleBrushListener();
            mDoodle.setSize(ViewUtils.dp2px(getContent(), 10));
        } else if (id == R.id.iv_large_brush) {
            brushSize = 20;
            largeBrushListener();
            mDoodle.setSize(ViewUtils.dp2px(getContent(), 20));
        } else if (id == R.id.ll_backgroud_color) {
            // The picker returns hex without a leading '#', so it is added before parsing, e.g.
            // "ff0000" becomes "#ff0000". The new background is a solid bitmap of the container
            // size held in a local variable; the bitmap field and photoBg stay unchanged.
            new ColorPickerDialog.Builder(this, Color.parseColor("#fff900ff"))
                    .setHexValueEnabled(true)
                    .setOnColorPickedListener(new ColorPickerDialog.OnColorPickedListener() {
                        @Override
                        public void onColorPicked(String hex) {
                            cvBackgroudColor.setColorFilter(Color.parseColor(String.format("#%s", hex)));
                            Bitmap bitmap = Bitmap.createBitmap(flContent.getWidth(), flContent.getHeight(), Bitmap.Config.RGB_565);
                            bitmap.eraseColor(Color.parseColor(String.format("#%s", hex)));
                            mDoodle.refreshBackgroundView(bitmap);
                        }
                    })
                    .build().show();
        } else if (id == R.id.ll_paint_color) {
            // Tints the swatch and sets the drawing colour; strokes already drawn keep their
            // colour.
            new ColorPickerDialog.Builder(this, Color.parseColor("#fff900ff"))
                    .setHexValueEnabled(true)
                    .setOnColorPickedListener(new ColorPickerDialog.OnColorPickedListener() {
                        @Override
                        public void onColorPicked(String hex) {
                            cvPaintColor.setColorFilter(Color.parseColor(String.format("#%s", hex)));
                            mDoodle.setColor(new DoodleColor(Color.parseColor(String.format("#%s", hex))));
                        }
                    })
                    .build().show();
        }
    }


    /**
     * Writes the image to the file behind the URI from ResourceHelper at quality 100 and returns
     * its absolute path as the "imagePath" extra with result code 20000. For a new work (no
     * imagePath) it also posts a ProductCallbackBean carrying the work type and the same path on
     * the RxBus. It then closes the screen.
     */
    private void rollBack(Bitmap bitmap) {
        ResourceHelper resourceHelper = new ResourceHelper(this);
        Uri uri = resourceHelper.generateProfileImageUri();
        //生成的画板照片的位置，回传使用
        File photoFile = new File(uri.getPath());
        ImageUtil.compressImageToFile(bitmap, 100, photoFile);
        Intent data = new Intent();
        data.putExtra("imagePath", photoFile.getAbsolutePath());
        setResult(20000, data);
        // When an existing image was edited, only the activity result carries the new path.
        if (TextUtils.isEmpty(imagePath)) {
            ProductCallbackBean productCallbackBean = new ProductCallbackBean();
            //照片
            if (TextUtils.equals("1", photoSrc)) {
                productCallbackBean.setData1(ProductTypenum.PHOTE.getType());
            } else {
            //画板
                productCallbackBean.setData1(ProductTypenum.DRAWING.getType());
            }
            productCallbackBean.setData3(photoFile.getAbsolutePath());
            RxBus.getInstance().post(productCallbackBean);
        }
        onBackPressed();
    }

    /**
     * Saves to DCIM/Camera under a 14-digit timestamp name with seconds precision, so two saves
     * within the same second share one file name. The media-scanner broadcast makes the new file
     * visible in the gallery.
     */
    private void saveDrawingToAlbum(Bitmap bitmap) {
        //存储路径
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        String filename = str + ".jpg";
        File localFile = new File(path, filename);
        //    将bitmap 转换为 jpg格式的图片
        ImageUtil.compressImageToFile(bitmap, 100, localFile);
        //   通知系统相册已经更新，重新加载
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(localFile);
        intent.setData(uri);
        this.sendBroadcast(intent);
        ToastUtil.toastCenter(this, "图片保存成功，请到相册中查看");
    }

    //大刷子样式
    private void largeBrushListener() {
    // Resets the small and middle icons to wrap-content (middle keeps its 13 dp top margin), then
    // toggles the large icon between normal width and its measured width plus 10 px. A second
    // click on the same button un-highlights it, while the pen size set in onClick stays.
    LinearLayout.LayoutParams middlelayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    middlelayoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
    ivMiddleBrush.setLayoutParams(middlelayoutParams);
    middleBrush = false;
    LinearLayout.LayoutParams smalllayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    ivSmallBrush.setLayoutParams(smalllayoutParams);
    smallBrush = false;
    if (largeBrush) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
        ivLargeBrush.setLayoutParams(layoutParams);
        largeBrush = false;
    } else {
        // getMeasuredWidth is in pixels, so the highlight widens the icon by 10 px, not 10 dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ivLargeBrush.getMeasuredWidth() + 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
        ivLargeBrush.setLayoutParams(layoutParams);
        largeBrush = true;
    }
}
    //中等刷子样式
    private void middleBrushListener() {
        // Same pattern as largeBrushListener, with the middle icon as the one toggled.
        LinearLayout.LayoutParams largeBrushLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        largeBrushLayoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
        ivLargeBrush.setLayoutParams(largeBrushLayoutParams);
        largeBrush = false;
        LinearLayout.LayoutParams smallBrushLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivSmallBrush.setLayoutParams(smallBrushLayoutParams);
        smallBrush = false;
        if (middleBrush) {
            LinearLayout.LayoutParams middlelayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            middlelayoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
            ivMiddleBrush.setLayoutParams(middlelayoutParams);
            middleBrush = false;
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ivMiddleBrush.getMeasuredWidth() + 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
            ivMiddleBrush.setLayoutParams(layoutParams);
            middleBrush = true;
        }
    }

    //小刷子样式
    private void smallBrushListener() {
        // Same pattern again; the small icon gets no top margin, unlike the other two.
        LinearLayout.LayoutParams middlelayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middlelayoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
        ivMiddleBrush.setLayoutParams(middlelayoutParams);
        middleBrush = false;
        LinearLayout.LayoutParams largelayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        largelayoutParams.setMargins(0, ViewUtils.dip2px(getContent(), 13), 0, 0);
        ivLargeBrush.setLayoutParams(largelayoutParams);
        largeBrush = false;
        //设置当前刷子样式
        if (smallBrush) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ivSmallBrush.setLayoutParams(layoutParams);
            smallBrush = false;
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ivSmallBrush.getMeasuredWidth() + 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            ivSmallBrush.setLayoutParams(layoutParams);
            smallBrush = true;
        }
    }

    /**
     * Returns the activity itself as the Context for dp conversion and Glide.
     */
    private Context getContent() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher call pickImage once the storage permission request is answered and
        // granted.
        WorkDrawingActivityPermissionsDispatcher.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Below KitKat it asks for any image content with GET_CONTENT; otherwise it picks from the
     * external images store. The chooser is started with request code 1001.
     */
    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    protected void pickImage() {
        Intent choosePictureIntent = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            choosePictureIntent.setAction(Intent.ACTION_GET_CONTENT);
            choosePictureIntent.setType("image/*");

        } else {
            choosePictureIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            choosePictureIntent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(Intent.createChooser(choosePictureIntent, "选择图片"), 1001);
    }

    /**
     * requestCode is not checked, so any RESULT_OK result is treated as a picked image. The
     * content URI is turned into a file path, the file is loaded through Glide, and it becomes the
     * background with photoBg set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String file = CropUtil.getPath(this, data.getData());
            Uri uri = Uri.fromFile(new File(file));
            Glide.with(getContent())
                    .load(uri.getPath())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Scales to the container's exact width and height, so the image's
                            // aspect ratio is not kept.
                            Bitmap bitmap = Bitmap.createScaledBitmap(resource, flContent.getWidth(), flContent.getHeight(), true);
                            mDoodle.refreshBackgroundView(bitmap);
                            photoBg = true;
                        }
                    });

        }
    }

    /**
     * Setup waits for the first focus because flContent has no width or height before layout, and
     * Bitmap.createBitmap throws IllegalArgumentException for a zero size.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (flag) return;
        flag = true;
        if (!TextUtils.isEmpty(imagePath)) {
            //加载已有图片作为画板底图
            Glide.with(getContent())
                    .load(imagePath)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The base image is stretched to the container size before the board
                            // is created around it.
                            bitmap = Bitmap.createScaledBitmap(resource, flContent.getWidth(), flContent.getHeight(), true);
                            initDoodleView();
                            photoBg = false;
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // If the image cannot load, the board still opens on a white canvas of
                            // the container size.
                            bitmap = Bitmap.createBitmap(flContent.getWidth(), flContent.getHeight(), Bitmap.Config.RGB_565);
                            bitmap.eraseColor(Color.WHITE);
                            initDoodleView();
                        }
                    });
        } else {
            //空白画板
            bitmap = Bitmap.createBitmap(flContent.getWidth(), flContent.getHeight(), Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.WHITE);
            // Blank board: the white bitmap above becomes the background of the new view.
            initDoodleView();
        }
    }
}
