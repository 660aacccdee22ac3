package com.android.base_library.util;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选择图片/视频：打开系统选择器，结果以请求码 23 回到 activity 的 onActivityResult，
 * 由 Matisse.obtainPathResult(data) 读出
 */
public class MatissePhotoHelper {

    /** 调用方在 onActivityResult 里按这个请求码取结果 */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * @param maxSelectable 最多可选几个；大于 1 时允许多选（系统选择器不限制具体个数）
     * @param mimeTypes     可选的媒体类型
     */
    public static void selectPhoto(Activity activity, int maxSelectable, Set<MimeType> mimeTypes) {
        List<String> types = new ArrayList<>();
        String prefix = null;
        for (MimeType mimeType : mimeTypes) {
            String type = mimeType.toString();
            types.add(type);
            String typePrefix = type.substring(0, type.indexOf('/') + 1);
            prefix = prefix == null || prefix.equals(typePrefix) ? typePrefix : "";
        }
        // "image/*" or "video/*" when all types share a family, narrowed by the exact list.
        String type = prefix == null || prefix.isEmpty() ? "*/*" : prefix + "*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }
}
