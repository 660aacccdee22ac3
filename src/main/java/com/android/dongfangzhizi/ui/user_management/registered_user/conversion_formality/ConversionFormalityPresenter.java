/*
 * Checks and sends two user-management requests through UserManagerImpl: adding a user from form
 * fields and changing a user's status. The constructor hands itself to the view with setPresenter,
 * so the view can call back into it. Each request builds a fresh UserManagerImpl. Failures go to
 * showMsg, and successes go to the view's matching success method.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user.conversion_formality;

import android.text.TextUtils;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 转为正式用户P
 *
 */

public class ConversionFormalityPresenter implements ConversionFormalityContract.Presenter {

    private ConversionFormalityContract.View mView;

    /**
     * The view must be ready to take setPresenter during construction, because the presenter
     * registers itself before any other call.
     */
    public ConversionFormalityPresenter(ConversionFormalityContract.View view) {

        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }


    @Override
    public void addUser(String nickname, String mobile, String add_validate_time,
                        int model_id, String class_sn, String remarks) {


        // Only the nickname is checked. The mobile and add_validate_time values go into the map
        // unchecked, even when empty.
        if (TextUtils.isEmpty(nickname)) {

            mView.showMsg("请输入昵称");
            return;
        }

        Map<String, String> map = new HashMap<>();

        map.put("nickname", nickname);

        map.put("mobile", mobile);

        map.put("add_validate_time", add_validate_time);

        // The int is sent as its decimal string, so 3 becomes "3".
        map.put("model_id", String.valueOf(model_id));

        // Empty or null class_sn and remarks are left out of the map rather than sent as empty
        // values.
        if (!TextUtils.isEmpty(class_sn)) {

            map.put("class_sn", class_sn);
        }

        if (!TextUtils.isEmpty(remarks)) {

            map.put("remarks", remarks);
        }

        new UserManagerImpl().addUser(map, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {

                mView.addUserSuccend();
            }
        });
    }

    /**
     * The user_sn and active values are passed to the model exactly as received, with no check.
     */
    @Override
    public void modifyStatus(String user_sn, String active) {

        new UserManagerImpl().modifyStatus(user_sn, active, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String message) {
                mView.showMsg(message);
            }

            @Override
            public void onSucceed(BaseBean baseBean) {

                mView.modifyStatusSuccend();
            }
        });
    }

}
