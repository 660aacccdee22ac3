/*
 * Defines the contract between the profile screen and its presenter: the presenter loads the
 * profile and applies single-field edits, and the view receives the loaded data, success callbacks
 * carrying the new value, or a message.
 */
package com.android.dongfangzhizi.ui.personal_center.message_setting;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.AvatarBean;
import com.android.dongfangzhizi.bean.LookUserMessageBean;

public interface MessageSettingContract {

    interface Presenter extends BasePresenter {

        void getUserMessage(String studentSn);

        void modifyNickName(String nickName);

        void modifyGender(String gender);

        void modifyBirthTime(String birthTime);

        /**
         * authInfo is the string the fragment receives from the upload listener's onGetAuth after
         * the picked image has been uploaded.
         */
        void modifyHeadImg(String authInfo);
    }

    interface View extends BaseView<Presenter> {

        void setData(LookUserMessageBean data);

        void showMsg(String msg);

        void modifyNickNameSuccend(String nickName);

        void modifyHeadImgSuccend(AvatarBean avatarBean);

        void modifyGenderSuccend(String gender);

        void modifyBirthTime(String birthTime);
    }
}
