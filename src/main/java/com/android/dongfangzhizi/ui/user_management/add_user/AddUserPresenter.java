/*
 * Checks and submits the add-user form. An empty nickname is refused with a message and no request
 * is made. Otherwise the values go into a string map sent through UserManagerImpl.addUser, whose
 * error or success is passed back to the view.
 */
package com.android.dongfangzhizi.ui.user_management.add_user;

import android.text.TextUtils;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

import java.util.HashMap;
import java.util.Map;

public class AddUserPresenter implements AddUserContract.Presenter {
    private AddUserContract.View mView;

    public AddUserPresenter(AddUserContract.View view) {
        mView = view;
        mView.setPresenter(this);

    }

    @Override
    public void start() {

    }


    @Override
    public void addUser(String nickname, String mobile, String add_validate_time, int ide, String classSn, String remarks) {
        //校验:没有昵称，不让提交
        if (TextUtils.isEmpty(nickname)) {
            mView.showMsg("请输入昵称");
        } else {
            //直接进行请求
            Map<String, String> mMap = new HashMap<>();
            // Example: a nickname set, validity "0", role 2, no class and blank remarks give
            // exactly four keys, with model_id sent as the string "2".
            mMap.put("nickname", nickname);
            mMap.put("mobile", mobile);
            mMap.put("add_validate_time", add_validate_time);
            mMap.put("model_id", String.valueOf(ide));
            // class_sn and remarks are sent only when non-empty; the other four keys are always
            // present.
            if (!TextUtils.isEmpty(classSn)) {
                mMap.put("class_sn", classSn);
            }
            if (!TextUtils.isEmpty(remarks)) {
                mMap.put("remarks", remarks);
            }
            new UserManagerImpl().addUser(mMap, new BaseCallback<BaseBean>() {
                @Override
                public void onError(String msg) {
                    mView.showMsg(msg);
                }

                @Override
                public void onSucceed(BaseBean bean) {
                    mView.addUserSuccend();
                }
            });
        }
    }
}
