/*
 * Publishes a post for the view by passing its arguments to DynamicImpl.createDynamic and turning
 * the callback into releaseSuccend or showMsg.
 */
package com.android.school_dynamics.ui.create_dynamic;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.school_dynamics.model.DynamicImpl;

public class CreateDynamicPresenter implements CreateDynamicContract.Presenter {

    private CreateDynamicContract.View mView;

    public CreateDynamicPresenter(CreateDynamicContract.View view) {
        this.mView = view;
        // Registers itself with the view, which is how the activity gets mPresenter without
        // keeping the constructor result.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void createSchoolDynamic(String media_style, String media, String content, String source,String video) {

        // A new DynamicImpl is made for each call, and the sixth argument is always null here.
        new DynamicImpl().createDynamic(media_style, media,content ,source, video,null,
                new BaseCallback<BaseBean>() {
                    @Override
                    public void onError(String err) {
                        mView.showMsg(err);
                    }

                    @Override
                    public void onSucceed(BaseBean data) {
                        mView.releaseSuccend();
                    }
                });
    }
}
