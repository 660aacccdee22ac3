/*
 * Carries out class management requests by handing each one to a freshly built DataSource:
 * creating, renaming, moving and deleting classes, listing classes and their courses, assigning
 * lessons, removing students, and fetching invitation codes, recorded lessons and produced works.
 * No fields are held, so calls are independent and may run in any order. Each Retrofit callback is
 * reduced to one BaseCallback outcome, onError for a transport failure or a rejected response and
 * onSucceed with the body otherwise. Most methods accept a body only when its code is 200, while
 * assigmentsClass, getRecordsBean and produces rely on the body's isOk() instead.
 */
package com.android.dongfangzhizi.model.class_grade;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.bean.ClassCourseBean;
import com.android.dongfangzhizi.bean.ClassListCourseBean;
import com.android.dongfangzhizi.bean.InvitationCodeBean;
import com.android.dongfangzhizi.datasource.DataSource;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.bean.TextBookLessonsBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassGradeImpl implements ClassGradeModel {
    /**
     * 创建班级
     */
    @Override
    public void addClass(String className, BaseCallback<BaseBean> callback) {
        // className is forwarded unchanged; empty or duplicate names are left for the server to
        // accept or refuse, and a refusal reaches onError carrying the body's msg.
        new DataSource().addClass(className, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Unlike assigmentsClass and the BackStageBookImpl methods, this failure text
                // carries the throwable message only once before the network-settings hint; a null
                // message appears as "null".
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 班级指定课程与布置作业
     */
    @Override
    public void assigmentsClass(String beginTime, String classId, String endTime, String teachId,
                                String textbookLessonId, final BaseCallback<BaseBean> callback) {
        // All five strings go to DataSource in the order received; because they share one type, a
        // swapped beginTime and endTime or teachId and textbookLessonId would not be caught here.
        new DataSource().assigmentsClass(beginTime, classId, endTime, teachId, textbookLessonId,
                new Callback<BaseBean>() {
                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        // This failure text repeats the throwable message on both sides of the
                        // network-settings hint.
                        callback.onError(t.getMessage() + "请检查网络设置" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        BaseBean bean = response.body();
                        // Success is whatever BaseBean.isOk() reports, not the code == 200 test
                        // used by most other methods in this class.
                        if (bean != null && bean.isOk()) {
                            callback.onSucceed(bean);
                        } else {
                            callback.onError(bean != null ? bean.msg : response.message());
                        }

                    }
                });
    }

    /**
     * 删除班级
     */
    @Override
    public void deleteClass(String classId, BaseCallback<BaseBean> callback) {
        // The result is known only when the server replies, so callers should not treat the class
        // as removed before onSucceed runs.
        new DataSource().deleteClass(classId, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                // Retrofit gives a null body for non-2xx replies, so the null check guards
                // getCode; an HTTP 404, for example, reaches onError with response.message().
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 删除班级课程
     */
    @Override
    public void deleteClassCourse(String classCourseId, BaseCallback<BaseBean> callback) {
        // Takes classCourseId, while deleteCourseClass takes subSn; the two call different
        // DataSource methods, so swapping them sends the id to the wrong request.
        new DataSource().deleteClassCourse(classCourseId, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 删除课程的一节课
     */
    @Override
    public void deleteCourseClass(String subSn, BaseCallback<BaseBean> callback) {
        // subSn is forwarded as given, and the outcome follows the same 200-code rule as
        // deleteClass.
        new DataSource().deleteCourseClass(subSn, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 查看全部班级
     */
    @Override
    public void getAllClass(int p, String schoolStage, String gradeId, BaseCallback<ClassBean> callback) {
        // p is passed as the first argument and the constant 25 as the second, ahead of
        // schoolStage and gradeId; callers cannot change that 25, and getMyClass passes the same
        // value.
        new DataSource().getAllClass(p, 25, schoolStage, gradeId, new Callback<ClassBean>() {
            @Override
            public void onFailure(Call<ClassBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<ClassBean> call, Response<ClassBean> response) {
                ClassBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 班级指定课程列表
     */
    @Override
    public void getClassCourse(String classId, int p, String date, BaseCallback<ClassCourseBean> callback) {
        // date is forwarded as a string without parsing, so any format checking is left to
        // DataSource or the server.
        new DataSource().getClassCourse(classId, p, date, new Callback<ClassCourseBean>() {
            @Override
            public void onFailure(Call<ClassCourseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<ClassCourseBean> call, Response<ClassCourseBean> response) {
                ClassCourseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 班级你所选课程列表
     */
    @Override
    public void getClassListCourse(String classId, int p, BaseCallback<ClassListCourseBean> callback) {
        // classId and p go to DataSource in that order; ClassGradeModel names this first parameter
        // token.
        new DataSource().getClassListCourse(classId, p, new Callback<ClassListCourseBean>() {
            @Override
            public void onFailure(Call<ClassListCourseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<ClassListCourseBean> call, Response<ClassListCourseBean> response) {
                ClassListCourseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }

            }
        });
    }
    /**
     * 获取教师邀请码
     */
    @Override
    public void getInvitatonCode(String token, BaseCallback<InvitationCodeBean> callback) {
        // token is forwarded as given; the model neither stores nor checks it, and a rejected
        // token comes back through onError with the body's msg.
        new DataSource().getInvitatonCode(token, new Callback<InvitationCodeBean>() {
            @Override
            public void onFailure(Call<InvitationCodeBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<InvitationCodeBean> call, Response<InvitationCodeBean> response) {
                InvitationCodeBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 查看我的班级
     */
    @Override
    public void getMyClass(int p, String schoolStage, String gradeId, BaseCallback<ClassBean> callback) {
        // Builds the same request shape as getAllClass, including the fixed 25, but through
        // DataSource.getMyClass; both deliver a ClassBean.
        new DataSource().getMyClass(p, 25, schoolStage, gradeId, new Callback<ClassBean>() {
            @Override
            public void onFailure(Call<ClassBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<ClassBean> call, Response<ClassBean> response) {
                ClassBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }
    /**
     * 班级课程-录播
     */
    @Override
    public void getRecordsBean(String classId, int page, BaseCallback<TextBookLessonsBean> callback) {
        new DataSource().getRecordsBean(classId, page, new Callback<TextBookLessonsBean>() {
            @Override
            public void onFailure(Call<TextBookLessonsBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<TextBookLessonsBean> call, Response<TextBookLessonsBean> response) {
                TextBookLessonsBean closeBean = response.body();
                // Success here depends on isOk(); a body that fails it still supplies its msg to
                // onError, and a missing body falls back to the HTTP message.
                if (closeBean != null && closeBean.isOk()) {
                    callback.onSucceed(closeBean);
                } else {
                    callback.onError(closeBean != null ? closeBean.msg : response.message());
                }
            }
        });
    }
    /**
     * 修改班级名字
     */
    @Override
    public void mobifyClassName(String classId, String className, BaseCallback<BaseBean> callback) {
        // classId selects the class and className is sent as the new name; both values are
        // forwarded unchanged.
        new DataSource().mobifyClassName(classId, className, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }

    /**
     * produces-作品展示
     */
    @Override
    public void produces(String classId, RequestBaseBean requestBaseBean, BaseCallback<ProducesListBean> callback) {
        // requestBaseBean is handed to DataSource as is, so the fields the caller set before this
        // call are all that DataSource receives; the model adds nothing.
        new DataSource().produces(classId, requestBaseBean, new Callback<ProducesListBean>() {
            @Override
            public void onFailure(Call<ProducesListBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");

            }

            @Override
            public void onResponse(Call<ProducesListBean> call, Response<ProducesListBean> response) {
                ProducesListBean bean = response.body();
                // As with assigmentsClass, success is decided by isOk() rather than by comparing
                // the code to 200.
                if (bean != null && bean.isOk()) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void removeStudentClass(final String studentId, String classId, BaseCallback<BaseBean> callback) {
        // studentId and classId are sent in that order; the outcome follows the same 200-code rule
        // as deleteClass.
        new DataSource().removeStudentClass(studentId, classId, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");

            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean= response.body();
                if (bean != null && bean.getCode()==200){
                    callback.onSucceed(bean);
                }else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });

    }

    @Override
    public void replacrClass(String classId, String schoolStage, String gradeId, BaseCallback<BaseBean> callback) {
        // schoolStage and gradeId are the same kind of strings that getAllClass and getMyClass
        // send; here they travel with classId in one request, and success needs code 200.
        new DataSource().replacrClass(classId, schoolStage, gradeId, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError(t.getMessage() + "请检查网络设置");

            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                if (bean != null && bean.getCode() == 200) {
                    callback.onSucceed(bean);
                } else {
                    callback.onError(bean != null ? bean.msg : response.message());
                }
            }
        });

    }
}
