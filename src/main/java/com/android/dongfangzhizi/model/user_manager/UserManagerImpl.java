/*
 * Wraps DataSource's user-management requests (adding, deleting and editing users, their role,
 * status, validity and profile fields, and paged lists of members, lectures, lessons, favorites
 * and papers) so callers get BaseCallback results instead of Retrofit callbacks. Each method
 * builds its own DataSource, forwards its arguments, and converts the Retrofit outcome with one
 * shared rule. A failure adds a network-check hint to the exception message. A body whose
 * getCode() is 200 goes to onSucceed. Any other reply sends the body's msg, or the HTTP reason
 * phrase, to onError. The class keeps no fields, so each call stands alone.
 */
package com.android.dongfangzhizi.model.user_manager;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseCallback;
import com.android.dongfangzhizi.bean.AvatarBean;
import com.android.dongfangzhizi.bean.CheckRegisterUserBean;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.android.dongfangzhizi.bean.MyPapersBean;
import com.android.dongfangzhizi.bean.RegisteredUserBean;
import com.android.dongfangzhizi.bean.StudentLessonBean;
import com.android.dongfangzhizi.bean.TeacherLectureBean;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.datasource.DataSource;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Success checks here go through getCode(), while RegisterLoginImpl reads the code field directly;
 * both compare against 200.
 */
public class UserManagerImpl implements UserManagerModel {
    @Override
    public void addUser(Map<String, String> map, final BaseCallback<BaseBean> callback) {
        // The map's entries are passed through untouched; no key is read or added here.
        new DataSource().addUser(map, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // The message comes first and the hint second: an exception whose message is null
                // produces just 请检查网络设置, and one reading "Failed to connect" produces "Failed to
                // connect请检查网络设置".
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Null here means either an HTTP error status or a 204/205 reply, whose body
                // Retrofit does not read; both end in the else branch.
                BaseBean baseBean = response.body();
                // There are two gates, a non-null body and an application code of 200, so a body
                // with code 0 or 403 is still treated as an error.
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    // The ternary is written the other way round from RegisterLoginImpl, but the
                    // choice is the same: the body's msg when a body exists, otherwise
                    // response.message().
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void assignClass(String userId, String classId, final BaseCallback<BaseBean> callback) {
        // userId and classId are sent exactly as given, with no emptiness check before the
        // request.
        new DataSource().assignClass(userId, classId, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void checkReisterUser(String phone, final BaseCallback<CheckRegisterUserBean> callback) {
        // The phone number is forwarded as-is, and only getCode() is read from the reply; any
        // other content is left to the caller.
        new DataSource().checkReisterUser(phone, new Callback<CheckRegisterUserBean>() {
            @Override
            public void onFailure(Call<CheckRegisterUserBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<CheckRegisterUserBean> call,
                                   Response<CheckRegisterUserBean> response) {
                // A 404 reply, for example, has no body, so onError receives its reason phrase
                // from response.message().
                CheckRegisterUserBean checkRegisterUserBean = response.body();
                if (checkRegisterUserBean != null && checkRegisterUserBean.getCode() == 200) {
                    callback.onSucceed(checkRegisterUserBean);
                } else {
                    callback.onError(checkRegisterUserBean != null ? checkRegisterUserBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void deleteUser(String userId, final BaseCallback<BaseBean> callback) {
        // A deletion counts as done only when the server's code is 200; userId is forwarded
        // without any check here.
        new DataSource().deleteUser(userId, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void getClassMember(String userId, int page, String sortType, String sortValue,
                               final BaseCallback<UserManageMentBean> callback) {
        // page, sortType and sortValue go straight to DataSource with no range check, so a page of
        // 0 or a negative page is left to the server.
        new DataSource().getClassMember(userId, page, sortType, sortValue,
                new Callback<UserManageMentBean>() {
                    @Override
                    public void onFailure(Call<UserManageMentBean> call, Throwable t) {
                        callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
                    }

                    @Override
                    public void onResponse(Call<UserManageMentBean> call,
                                           Response<UserManageMentBean> response) {
                        UserManageMentBean userManageMentBean = response.body();
                        // An HTTP 200 status alone is not enough: the body's own code must also
                        // equal 200 before the list reaches onSucceed.
                        if (userManageMentBean != null && userManageMentBean.getCode() == 200) {
                            callback.onSucceed(userManageMentBean);
                        } else {
                            // When a page request is rejected, the list bean is dropped and only
                            // its msg reaches the caller.
                            callback.onError(userManageMentBean != null ? userManageMentBean.msg : response.message());
                        }
                    }
                });
    }

    @Override
    public void getMyCurriculum(String uid, int page, String order,
                                final BaseCallback<TeacherLectureBean> callback) {
        // order is forwarded as given, and the TeacherLectureBean is returned whole, so any paging
        // state stays with the caller.
        new DataSource().getMyCurriculum(uid, page, order, new Callback<TeacherLectureBean>() {
            @Override
            public void onFailure(Call<TeacherLectureBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<TeacherLectureBean> call,
                                   Response<TeacherLectureBean> response) {
                TeacherLectureBean teacherLectureBean = response.body();
                if (teacherLectureBean != null && teacherLectureBean.getCode() == 200) {
                    callback.onSucceed(teacherLectureBean);
                } else {
                    callback.onError(teacherLectureBean != null ? teacherLectureBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void getMyFavorite(int pageIndex, final BaseCallback<MyFavoriteBean> callback) {
        // No page state is kept here; each call fetches exactly the index it is given.
        new DataSource().getMyFavorite(pageIndex, new Callback<MyFavoriteBean>() {
            @Override
            public void onFailure(Call<MyFavoriteBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<MyFavoriteBean> call, Response<MyFavoriteBean> response) {
                MyFavoriteBean myFavoriteBean = response.body();
                if (myFavoriteBean != null && myFavoriteBean.getCode() == 200) {
                    callback.onSucceed(myFavoriteBean);
                } else {
                    callback.onError(myFavoriteBean != null ? myFavoriteBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void getMyPapers(int page, final BaseCallback<MyPapersBean> callback) {
        // Same shape as getMyFavorite: one page number in, and one MyPapersBean out on success.
        new DataSource().getMyPapers(page, new Callback<MyPapersBean>() {
            @Override
            public void onFailure(Call<MyPapersBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<MyPapersBean> call, Response<MyPapersBean> response) {
                MyPapersBean myPapersBean = response.body();
                if (myPapersBean != null && myPapersBean.getCode() == 200) {
                    callback.onSucceed(myPapersBean);
                } else {
                    callback.onError(myPapersBean != null ? myPapersBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void getOfficialUserBean(int role, int page, ScreenData sortType,
                                    final BaseCallback<UserManageMentBean> callback) {
        // The ScreenData object travels under the parameter name sortType and is handed to
        // DataSource without being read here.
        new DataSource().getOfficialUserBean(role, page, sortType,
                new Callback<UserManageMentBean>() {
                    @Override
                    public void onFailure(Call<UserManageMentBean> call, Throwable t) {
                        // Cancellation and JSON conversion errors also land here, so they are
                        // reported with the same network hint even when the network itself is
                        // working.
                        callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
                    }

                    @Override
                    public void onResponse(Call<UserManageMentBean> call,
                                           Response<UserManageMentBean> response) {
                        UserManageMentBean userManageMentBean = response.body();
                        // UserManageMentBean serves both this list and getClassMember, and both
                        // use the same success test.
                        if (userManageMentBean != null && userManageMentBean.getCode() == 200) {
                            callback.onSucceed(userManageMentBean);
                        } else {
                            callback.onError(userManageMentBean != null ? userManageMentBean.msg : response.message());
                        }
                    }
                });
    }

    @Override
    public void getRegisteredUserBean(int page, String applyStatus,
                                      final BaseCallback<RegisteredUserBean> callback) {
        // A fixed 25 is always sent between page and applyStatus, so callers cannot vary that
        // argument.
        new DataSource().getRegisteredUserBean(page, 25, applyStatus,
                new Callback<RegisteredUserBean>() {
                    @Override
                    public void onFailure(Call<RegisteredUserBean> call, Throwable t) {
                        callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
                    }

                    @Override
                    public void onResponse(Call<RegisteredUserBean> call,
                                           Response<RegisteredUserBean> response) {
                        RegisteredUserBean registeredUserBean = response.body();
                        // Success depends only on getCode() == 200, whatever applyStatus was
                        // requested.
                        if (registeredUserBean != null && registeredUserBean.getCode() == 200) {
                            callback.onSucceed(registeredUserBean);
                        } else {
                            callback.onError(registeredUserBean != null ? registeredUserBean.msg : response.message());
                        }
                    }
                });
    }

    @Override
    public void getStudentLesson(int pageIndex, String uid,
                                 final BaseCallback<StudentLessonBean> callback) {
        // Mind the argument order: pageIndex comes before uid here, while getMyCurriculum takes
        // uid first.
        new DataSource().getStudentLesson(pageIndex, uid, new Callback<StudentLessonBean>() {
            @Override
            public void onFailure(Call<StudentLessonBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<StudentLessonBean> call,
                                   Response<StudentLessonBean> response) {
                StudentLessonBean studentLessonBean = response.body();
                if (studentLessonBean != null && studentLessonBean.getCode() == 200) {
                    callback.onSucceed(studentLessonBean);
                } else {
                    callback.onError(studentLessonBean != null ? studentLessonBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void getUserMessage(String userId, String role, String token,
                               final BaseCallback<LookUserMessageBean> callback) {
        // token is an explicit argument rather than something this class stores; all three strings
        // are forwarded in order.
        new DataSource().getUserMessage(userId, role, token, new Callback<LookUserMessageBean>() {
            @Override
            public void onFailure(Call<LookUserMessageBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<LookUserMessageBean> call,
                                   Response<LookUserMessageBean> response) {
                LookUserMessageBean lookUserMessageBean = response.body();
                // The bean that reaches onSucceed is never null, because the null case is sent to
                // onError first.
                if (lookUserMessageBean != null && lookUserMessageBean.getCode() == 200) {
                    callback.onSucceed(lookUserMessageBean);
                } else {
                    callback.onError(lookUserMessageBean != null ? lookUserMessageBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void modifyBirthTime(String birth, final BaseCallback<BaseBean> callback) {
        // birth is sent in whatever format the caller built; nothing is parsed or checked here.
        new DataSource().modifyBirthTime(birth, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void modifyGender(String gender, final BaseCallback<BaseBean> callback) {
        // gender is a String, so the caller must choose whatever encoding the server accepts.
        new DataSource().modifyGender(gender, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void modifyHeadImg(String headImg, final BaseCallback<AvatarBean> callback) {
        // Unlike the other profile edits, this hands the caller an AvatarBean on success rather
        // than a BaseBean.
        new DataSource().modifyHeadImg(headImg, new Callback<AvatarBean>() {
            @Override
            public void onFailure(Call<AvatarBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<AvatarBean> call, Response<AvatarBean> response) {
                AvatarBean avatarBean = response.body();
                if (avatarBean != null && avatarBean.getCode() == 200) {
                    callback.onSucceed(avatarBean);
                } else {
                    callback.onError(avatarBean != null ? avatarBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void modifyNickname(String nickname, final BaseCallback<BaseBean> callback) {
        // The nickname goes out unchanged; an empty string is not rejected here.
        new DataSource().modifyNickname(nickname, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });

    }

    @Override
    public void modifyRole(String userId, int role, final BaseCallback<BaseBean> callback) {
        // role is an int here, while getUserMessage takes role as a String; each is forwarded in
        // its own type.
        new DataSource().modifyRole(userId, role, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    // A role change is reported as done only on code 200; for any other code the
                    // server's msg is shown instead.
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });

    }

    @Override
    public void modifyStatus(String userId, String status, final BaseCallback<BaseBean> callback) {
        // status is a free-form String, and this method enforces no set of allowed values.
        new DataSource().modifyStatus(userId, status, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });

    }

    @Override
    public void resetPwd(String userId, final BaseCallback<BaseBean> callback) {
        // Only the userId is sent, and the callback gets a plain BaseBean back.
        new DataSource().resetPwd(userId, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });
    }

    @Override
    public void updateValid(String userId, String validDate, final BaseCallback<BaseBean> callback) {
        // validDate is forwarded as text, in whatever format the caller built.
        new DataSource().updateValid(userId, validDate, new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                callback.onError((t.getMessage() != null ? t.getMessage() : "").concat("请检查网络设置"));
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                if (baseBean != null && baseBean.getCode() == 200) {
                    callback.onSucceed(baseBean);
                } else {
                    // Every handler in both implementation classes repeats this success rule and
                    // error text inline with no shared helper, so changing either one means
                    // editing every method.
                    callback.onError(baseBean != null ? baseBean.msg : response.message());
                }
            }
        });
    }
}
