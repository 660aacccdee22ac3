/*
 * Lets the user type text, choose its color from a horizontal row of seven swatches in the header,
 * and submit it from the header's right action. On submit, the EditText is drawn into a bitmap and
 * saved as an image file, and the color and text are written as JSON. If KEY_FLAG is "photo", the
 * JSON goes back under "text" with result code 10000. Otherwise a ProductCallbackBean is posted on
 * RxBus and also returned with RESULT_OK. The selection state lives in headList, which the adapter
 * shares.
 */
package com.android.self.ui.creationWorks.works;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.WorksWritingHeadBean;
import com.android.self.ui.creationWorks.adpater.WorkWritingAdapter;
import com.android.self.utils.ImageUtil;
import com.android.self.utils.ResourceHelper;
import com.android.self.widget.view.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/self/selfWorkWritingActivity")
public class WorkWritingActivity extends BaseActivity {

    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.et_content)
    EditText etContent;

    /**
     * The adapter uses this list as its data. Selection flags are changed in place, and then the
     * adapter is refreshed.
     */
    private List<WorksWritingHeadBean> headList = new ArrayList<>();
    private WorkWritingAdapter adapter;

    /**
     * A value of "photo" selects the short result path in startSubmit. For KEY_FLAG3, only "1"
     * marks the callback as "modify".
     */
    @Param(key = "KEY_FLAG")
    private String keyFlag;
    @Param(key = "KEY_FLAG3")
    private String keyFlag3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_writing;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The header list, adapter and submit handler are all set up from here. The bound headSelf
        // view must exist by this point.
        initHeadView();
    }

    /**
     * This matches the first swatch, which starts selected. Submitting without picking a color
     * therefore stores "#ff555555".
     */
    private String textColor = "#ff555555";

    private void initHeadView() {
        headSelf.init(this);
        headSelf.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSubmit();
            }
        });
        headList.add(new WorksWritingHeadBean(R.drawable.self_work_writing_head_01, "#ff555555"));
        headList.add(new WorksWritingHeadBean(R.drawable.self_work_writing_head_02, "#fffd1d14"));
        headList.add(new WorksWritingHeadBean(R.drawable.self_work_writing_head_03, "#fffff506"));
        headList.add(new WorksWritingHeadBean(R.drawable.self_work_writing_head_04, "#ff00dc00"));
        headList.add(new WorksWritingHeadBean(R.drawable.self_work_writing_head_05, "#ff009aff"));
        headList.add(new WorksWritingHeadBean(R.drawable.self_work_writing_head_06, "#ff8115ff"));
        headList.add(new WorksWritingHeadBean(R.drawable.self_work_writing_head_07, "#fff900ff"));

        headList.get(0).setSelected(true);
        // Only the first and last entries get these flags. The final entry is marked last.
        headList.get(headList.size() - 1).setLast(true);

        RecyclerView recyclerView = headSelf.getViewRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContent(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new WorkWritingAdapter(R.layout.item_work_writing_head, headList);
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
                // Flags are updated before the color is read. The same index i selects both the
                // highlighted swatch and the color applied.
                listSelected(i);
                WorksWritingHeadBean mBean = (WorksWritingHeadBean) adapter1.getData().get(i);
                textColor = mBean.getColorId();
                // Color.parseColor reads "#AARRGGBB" strings like these, so the text color and the
                // stored string always match.
                etContent.setTextColor(Color.parseColor(mBean.getColorId()));
            }
        });
    }

    private void startSubmit() {
        //保存图片
        ResourceHelper resourceHelper = new ResourceHelper(this);
        Uri uri = resourceHelper.generateProfileImageUri();
        // The URI's path is used directly as a file path for the saved image.
        File file = new File(uri.getPath());
        Bitmap bp = ImageUtil.getViewBp(etContent);
        // The EditText is saved as it is currently drawn, including its color, at quality 100.
        ImageUtil.compressImageToFile(bp, 100, file);

        //保存属性
        Map<String, Object> properties = new HashMap<>();
        properties.put("color", textColor);
        properties.put("text", etContent.getText().toString());

        Intent intent = new Intent();
        // This yields JSON such as {"color":"#ff555555","text":"hello"}. Because the map is a
        // HashMap, the key order is not fixed.
        String text = new Gson().toJson(properties);

        // On the photo path, the caller gets only the JSON under "text". The image path is not
        // returned.
        if (TextUtils.equals(keyFlag, "photo")) {
            //拍照传值调用
            intent.putExtra("text", text);
            this.setResult(10000, intent);
        } else {
            // Data1 holds the writing type, Data2 the JSON, and Data3 the absolute image path.
            // Data4 is set only when KEY_FLAG3 is "1".
            ProductCallbackBean beanCallback = new ProductCallbackBean();
            beanCallback.setData1(ProductTypenum.WRITING.getType());
            beanCallback.setData2(text);
            beanCallback.setData3(file.getAbsolutePath());

            if (TextUtils.equals(keyFlag3, "1")) {
                beanCallback.setData4("modify");
            }
            // The same bean goes to RxBus subscribers and into the activity result. Both consumers
            // receive identical data.
            RxBus.getInstance().post(beanCallback);
            // ProduceWritingFragment reads the bean from the result under "data".
            intent.putExtra("data", beanCallback);
            this.setResult(RESULT_OK, intent);
        }
        // setResult has already run, so the result is in place when the activity closes.
        this.onBackPressed();
    }


    /**
     * Exactly one entry ends up selected when position is within range. An out-of-range position
     * clears every selection.
     */
    public void listSelected(int position) {
        for (int i = 0; i < headList.size(); i++) {
            if (i == position) {
                headList.get(i).setSelected(true);
            } else {
                headList.get(i).setSelected(false);
            }
        }
        // The same list instance is passed back so the adapter redraws the changed flags.
        adapter.setNewData(headList);
    }

    private Context getContent() {
        return this;
    }
}
