/*
 * Declares the asynchronous back-office book and paper queries; each method returns void and
 * reports its result later through the given BaseCallback, which BackStageBookImpl ends with
 * onSucceed or onError.
 */
package com.android.dongfangzhizi.model.back_stagebook;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.self.bean.CoursewaresBean;
import com.android.self.bean.PapersBean;
import com.android.self.bean.TextBooksBean;

public interface BackStageBookModel {

    void getBackStageBooks(int p, String gradeid, BaseCallback<TextBooksBean> callback);

    void getBackStageBooksPPT(int page, String bookid, BaseCallback<CoursewaresBean> callback);

    void getPaperCataLogs(BaseCallback<PaperCataLogBean> callback);

    void getPaperList(int page, String cataId, BaseCallback<PapersBean> callback);
}
