/*
 * Fetches the organization home data for a school number through MessageNoticeImpl and passes
 * either the error text to showMsg or the inner data to setData; start does nothing.
 */
package com.android.dongfangzhizi.ui.org_home_page;

import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.OrgHomeBean;
import com.android.dongfangzhizi.model.message_notice.MessageNoticeImpl;

public class OrgHomePresenter implements OrgHomeContract.Presenter{
    private OrgHomeContract.View mView;
    public OrgHomePresenter(OrgHomeContract.View view){
        mView = view;
        // The view gets its presenter only through this call.
        mView.setPresenter(this);
    }
    @Override
    public void getOrgHomeUrl(String schoolSn) {
        // A new MessageNoticeImpl is made for each request, so nothing is kept between calls.
        MessageNoticeImpl messageNotice = new MessageNoticeImpl();
        messageNotice.getOrgHomeUrl(schoolSn, new BaseCallback<OrgHomeBean>() {
            @Override
            public void onError(String msgError) {
                mView.showMsg(msgError);
            }

            @Override
            public void onSucceed(OrgHomeBean orgHomeBean) {
                mView.setData(orgHomeBean.data);
            }
        });
    }

    @Override
    public void start() {

    }
}
