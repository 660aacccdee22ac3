/*
 * Defines the view and presenter for the answer tab. The presenter sends a production submit
 * request or commits a record with the given serials and content, and passes results back to the
 * view through createProduces and setCommitRecord.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.do_exercises;

import com.android.base_library.BasePresenter;
import com.android.base_library.BaseView;
import com.android.dongfangzhizi.bean.CommitRecordBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;

public interface DoExercisesContract {

    interface  View extends BaseView<Presenter>{

        int  page();
        void  showMsg(String  msg);

        /**
         * 设置产品对象
         */
        void  createProduces(ProducesSubmitResponse   data);

        /**
         * 设置提交成功后的返回数据
         */
        void  setCommitRecord(CommitRecordBean  process);

    }

    interface Presenter extends BasePresenter {
        /**
         * 创作实战练习提交
         */
        void  createProduces(ProducesSubmitRequest   request);

        /**
         * 点击提交
         */
        void  commitRecord(String  objectSn,String  exerciseSn,String  snObject,String categoryType,String content);

    }
}
