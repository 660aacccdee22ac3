// Stand-in for Matisse (not served here): reads the picked media paths out of a picker's result Intent.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {

    /** Result extra: ArrayList<String> of picked file paths, for a picker that knows them. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private Matisse() {
    }

    /**
     * The paths in EXTRA_RESULT_SELECTION_PATH; otherwise the Uris of the ClipData or getData(), a
     * file Uri as its path and any other Uri (content://) as its string. Empty if nothing was picked.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<String> extra = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (extra != null) {
            return extra;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addUri(paths, clip.getItemAt(i).getUri());
            }
        }
        if (paths.isEmpty()) {
            addUri(paths, data.getData());
        }
        return paths;
    }

    private static void addUri(List<String> paths, Uri uri) {
        if (uri != null) {
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
    }
}
