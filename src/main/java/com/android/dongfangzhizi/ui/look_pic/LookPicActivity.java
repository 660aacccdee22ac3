/*
 * Shows pictures once, from initListeners. The pic_list string is parsed with Gson, then one
 * full-width ImageView per address is added to ll_pics and filled by Glide; iv_head_back just
 * closes the screen.
 */
package com.android.dongfangzhizi.ui.look_pic;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.dongfangzhizi.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 查看大图：按顺序全宽显示 "pic_list"（图片地址的 JSON 数组）里的图片。
 */
@Route(path = "/app/appLookPicActivity")
public class LookPicActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_pic;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_head_back).setOnClickListener(view -> finish());
        // The anonymous TypeToken subclass keeps the generic List<String> type, which a plain
        // List.class would lose at runtime; an empty JSON array adds no views.
        List<String> picList = new Gson().fromJson(getIntent().getStringExtra("pic_list"), new TypeToken<List<String>>() {
        }.getType());
        LinearLayout llPics = findViewById(R.id.ll_pics);
        for (String pic : picList) {
            ImageView imageView = new ImageView(this);
            // With adjustViewBounds and a wrap_content height, each image keeps its aspect ratio
            // at full width; for example, a 400x200 picture in a row 1080 wide is shown 540 tall.
            imageView.setAdjustViewBounds(true);
            llPics.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(this).load(pic).into(imageView);
        }
    }
}
