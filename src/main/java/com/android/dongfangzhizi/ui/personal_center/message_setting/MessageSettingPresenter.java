/*
 * Relays profile reads and edits from a message-setting view to a new UserManagerImpl per call,
 * and routes each asynchronous result back to the view. Every operation has the same shape: an
 * error message goes to showMsg, and success goes to that operation's view callback. Except for
 * the avatar, the callback gets the value the user submitted rather than anything read from the
 * response. Building the presenter is all a view needs to do to get one, because the constructor
 * registers itself with the view.
 */
package com.android.dongfangzhizi.ui.personal_center.message_setting;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.AvatarBean;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

public class MessageSettingPresenter implements MessageSettingContract.Presenter {
    private MessageSettingContract.View mView;

    public MessageSettingPresenter(MessageSettingContract.View view) {
        this.mView = view;
        // After this call the view's presenter reference is set, so the view can use it as soon as
        // the constructor returns.
        this.mView.setPresenter(this);
    }

    @Override
    public void getUserMessage(String userSn) {
        // Looks the profile up under the "user_sn" key, with the second argument passed as null.
        new UserManagerImpl().getUserMessage("user_sn", null, userSn, new BaseCallback<LookUserMessageBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(LookUserMessageBean bean) {
                mView.setData(bean);
            }
        });
    }

    @Override
    public void modifyNickName(String nickName) {
        new UserManagerImpl().modifyNickname(nickName, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                // On success a fixed toast is shown first, then the view gets the nickname
                // captured from the request, since the BaseBean response is never read.
                mView.showMsg("修改昵称成功");
                mView.modifyNickNameSuccend(nickName);

            }
        });
    }

    @Override
    public void modifyHeadImg(String headUrl) {
        new UserManagerImpl().modifyHeadImg(headUrl, new BaseCallback<AvatarBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(AvatarBean bean) {
                // Unlike the other edits, this forwards the response bean itself, so the view
                // works from what the server returned for the new avatar.
                mView.modifyHeadImgSuccend(bean);
            }
        });
    }

    @Override
    public void modifyGender(String gender) {
        new UserManagerImpl().modifyGender(gender, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.modifyGenderSuccend(gender);
            }
        });
    }

    @Override
    public void modifyBirthTime(String date) {
        new UserManagerImpl().modifyBirthTime(date, new BaseCallback<BaseBean>() {
            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }

            @Override
            public void onSucceed(BaseBean bean) {
                mView.modifyBirthTime(date);
            }
        });
    }

    @Override
    public void start() {

    }
}
