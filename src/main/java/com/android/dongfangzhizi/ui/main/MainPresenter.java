package com.android.dongfangzhizi.ui.main;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.bean.RedDotBean;
import com.android.dongfangzhizi.bean.UserAchBean;
import com.android.dongfangzhizi.model.main.MainImpl;
import com.android.dongfangzhizi.model.user_manager.UserManagerImpl;

/**
 * Presenter for the home screen. Each request creates its own model instance and reports back to
 * mView.
 */
public class MainPresenter implements MainContract.Presenter {
    private MainContract.View mView;

    public MainPresenter(MainContract.View mView) {
        this.mView = mView;
        // This is the only place the view receives its presenter, so the view must not use it
        // before this constructor returns.
        this.mView.setPresenter(this);
    }

    /**
     * Intentionally empty. MainActivity still calls it right after construction.
     */
    @Override
    public void start() {

    }

    @Override
    public void getAchEvem(String model) {
        new MainImpl().getAchEvem(model, new BaseCallback<UserAchBean>() {
            @Override
            public void onSucceed(UserAchBean data) {
                mView.setAchEvem(data);
            }

            @Override
            public void onError(String msg) {
                // Errors go to showMsg, which ignores empty messages.
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void getUserMessage(String user_sn) {
        // The lookup uses the user_sn passed in by the caller. The "user_sn" literal and the null
        // argument are passed through as they stand.
        new UserManagerImpl().getUserMessage("user_sn", null, user_sn, new BaseCallback<LookUserMessageBean>() {
            @Override
            public void onSucceed(LookUserMessageBean data) {
                mView.setData(data);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void getRedDot() {
        new MainImpl().getRedDot(new BaseCallback<RedDotBean>() {
            @Override
            public void onSucceed(RedDotBean data) {
                mView.setRedDot(data);
            }

            @Override
            public void onError(String msg) {
                mView.showMsg(msg);
            }
        });
    }
}
