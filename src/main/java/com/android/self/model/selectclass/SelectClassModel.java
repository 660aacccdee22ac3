/*
 * Contract for fetching class lists asynchronously. Results arrive through BaseCallback rather
 * than return values, and SelectClassImpl maps each reply to onSucceed or onError.
 */
package com.android.self.model.selectclass;

import com.android.base_library.BaseCallback;
import com.android.self.bean.ClassBean;
import com.android.self.bean.MyClassBean;
import com.android.self.ui.selectclass.RequestClassData;
import com.android.self.ui.selectmyclass.RequestMyClassData;

public interface SelectClassModel {

    void classes(RequestClassData requestBaseBean, BaseCallback<ClassBean> callback);

    void myclasses(RequestMyClassData requestBaseBean, BaseCallback<MyClassBean> callback);
}
