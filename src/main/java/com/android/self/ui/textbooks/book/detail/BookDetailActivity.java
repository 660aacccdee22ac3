/*
 * Shows one textbook as two horizontal lists, its units and the lessons of the chosen unit, and
 * opens a screen for a tapped lesson. On start the book from the intent drives a units request.
 * When page 1 of units returns, the first unit is marked current and a left refresh loads its
 * lessons. Tapping another unit repeats that from page 1. Both lists page through long-lived
 * request objects whose page counters the success callbacks advance. Lesson taps record the chosen
 * action in currentType and currentCategory before the detail request, and lessonDetailSuccend
 * reads them back to pick the route.
 */
package com.android.self.ui.textbooks.book.detail;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.LessonBean;
import com.android.self.bean.PaperBean;
import com.android.self.bean.TextBookLessonsBean;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.bean.TextBooksBean;
import com.android.self.event.RecordSuccessEvent;
import com.android.self.ui.textbooks.book.RequestTextQuestions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.MaterialRefreshHeader;

/**
 * Registered under this route path, so callers open it by building the path. They must put a
 * TextBooksBean.DataBean under KEY_LESSON and may add KEY_FROM.
 */
@Route(path = "/self/selfBookDetailActivity")
public class BookDetailActivity extends BaseActivity implements BookDetailContract.View {
    public static final String KEY_BOOK = "KEY_LESSON";
    /**
     * Key used for the incoming book and again, in lessonDetailSuccend, for the LessonBean passed
     * to the next screen.
     */
    public static final String KEY_LESSON = "KEY_LESSON";
    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.rv_self)
    RecyclerView rvSelf;
    @BindView(R2.id.rv_self_book_unit)
    RecyclerView rvSelfUnit;
    @BindView(R2.id.refreshLayout)
    HorizontalRefreshLayout refreshLayout;
    @BindView(R2.id.refreshLayoutUnit)
    HorizontalRefreshLayout refreshLayoutUnit;
    private BookUnitAdapter unitAdapter;
    private BookLessonAdapter lessonAdapter;
    /**
     * Handed to the adapter by reference; unitsSuccend and the unit tap mutate it in place and
     * then call setNewData with the same list.
     */
    private List<TextBookUnitsBean.DataBean> unitData = new ArrayList<>();
    /**
     * Holds every lesson loaded for the current unit. During a search the adapter shows a filtered
     * copy instead, so taps read items from lessonAdapter.getData() rather than from this list.
     */
    private List<TextBookLessonsBean.DataBean> lessonData = new ArrayList<>();
    private BookDetailContract.Presenter mPresenter;
    /**
     * The three request objects are created in initView and reused for every call, so page and
     * unit_sn carry over from one request to the next.
     */
    private RequestBookUnitsData requestBookUnitsData;
    private RequestBookLessonsData requestBookLessonsData;
    private RequestLessonDetailData requestLessonDetailData;
    private TextBooksBean.DataBean book;
    /**
     * Category of the last tapped lesson; it is only compared with "ugc-ppt", and only when the
     * screen was opened from courseware.
     */
    private String currentCategory;
    /**
     * One of the KEY_TYPE_* values. It must be set before lessonDetail is called, because
     * lessonDetailSuccend chooses the next screen from it.
     */
    private int currentType = -1;
    public static final int KEY_TYPE_NOMAL = -1;
    public static final int KEY_TYPE_READ = 0;
    public static final int KEY_TYPE_RECORD = 1;
    public static final int KEY_TYPE_TEST = 2;
    public static final int KEY_TYPE_VIDEO = 3;
    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * True while the lesson list shows search results; the head's right button then reads cancel
     * and restores the full list.
     */
    private boolean isSearch = false;
    public static final String KEY_FROM = "KEY_FROM";
    public static final int from_book = 0;
    public static final int from_courseware = 1;
    /**
     * from_courseware changes where an audio-only lesson opens; it defaults to from_book when the
     * extra is absent.
     */
    private int from;
    public static final String KEY_IS_ICON_SCALABLE = "KEY_IS_ICON_SCALABLE";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    /**
     * Order matters: the adapters must exist before any result can be shown, and initPresenter
     * must run before initView because initView calls mPresenter.units. The book extra is used
     * directly, so the intent must carry it.
     */
    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        book = (TextBooksBean.DataBean) getIntent().getSerializableExtra(KEY_LESSON);
        from = getIntent().getIntExtra(KEY_FROM, from_book);
        headSelf.init(this);
        headSelf.titleSetText(book.getTitle());
        initRefresh();
        initUnitAdapter();
        initLessonAdapter();
        initPresenter();
        initView();
        // Registration lets onRecordSuccess receive RecordSuccessEvent on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void initLessonAdapter() {
        rvSelf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lessonAdapter = new BookLessonAdapter(R.layout.item_self_book_lesson, lessonData);
        lessonAdapter.bindToRecyclerView(rvSelf);
        lessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain tap uses KEY_TYPE_NOMAL, which makes lessonDetailSuccend choose the
                // screen from the lesson's content.
                currentType = KEY_TYPE_NOMAL;
                // Read from the adapter's data, so the position matches the filtered list while a
                // search is shown.
                TextBookLessonsBean.DataBean item = lessonAdapter.getData().get(position);
                currentCategory = item.getCategory();
                requestLessonDetailData.lesson_sn = item.getSn();
                requestLessonDetailData.is_icon_scalable = item.isIs_icon_scalable();
                mPresenter.lessonDetail(requestLessonDetailData);
                // Closed again by lessonDetailSuccend, or by showMsg if the request fails.
                showHudMsg();
            }
        });
        lessonAdapter.setBtnClickListener(new BookLessonAdapter.OnBtnClickListener() {
            @Override
            public void onClickRead(int position) {
                currentType = KEY_TYPE_READ;
                currentCategory = lessonAdapter.getData().get(position).getCategory();
                requestLessonDetailData.lesson_sn = lessonAdapter.getData().get(position).getSn();
                requestLessonDetailData.is_icon_scalable = lessonAdapter.getData().get(position).isIs_icon_scalable();
                mPresenter.lessonDetail(requestLessonDetailData);
                showHudMsg();
            }

            @Override
            public void onClickRecord(int position) {
                currentType = KEY_TYPE_RECORD;
                currentCategory = lessonAdapter.getData().get(position).getCategory();
                requestLessonDetailData.lesson_sn = lessonAdapter.getData().get(position).getSn();
                requestLessonDetailData.is_icon_scalable = lessonAdapter.getData().get(position).isIs_icon_scalable();
                mPresenter.lessonDetail(requestLessonDetailData);
                showHudMsg();
            }

            @Override
            public void onClickTest(int position) {
                // The lesson's sn is sent as ugc_sn. currentType is left as it was, since this
                // result goes to textQuestionsSuccend.
                RequestTextQuestions requestTextQuestions = new RequestTextQuestions();
                requestTextQuestions.ugc_sn = lessonAdapter.getData().get(position).getSn();
                mPresenter.textQuestions(requestTextQuestions);
            }

            @Override
            public void onClickVideo(int position) {
                currentType = KEY_TYPE_VIDEO;
                currentCategory = lessonAdapter.getData().get(position).getCategory();
                requestLessonDetailData.lesson_sn = lessonAdapter.getData().get(position).getSn();
                requestLessonDetailData.is_icon_scalable = lessonAdapter.getData().get(position).isIs_icon_scalable();
                mPresenter.lessonDetail(requestLessonDetailData);
                showHudMsg();
            }
        });
    }

    private void initPresenter() {
        // The constructor fills mPresenter through setPresenter; without that callback the next
        // line would hit a null field.
        new BookDetaiPresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        // Header slot 0 is the left edge and slot 1 the right edge; both lists get both headers.
        refreshLayout.setRefreshHeader(new MaterialRefreshHeader(0), 0);
        refreshLayout.setRefreshHeader(new MaterialRefreshHeader(1), 1);

        refreshLayoutUnit.setRefreshHeader(new MaterialRefreshHeader(0), 0);
        refreshLayoutUnit.setRefreshHeader(new MaterialRefreshHeader(1), 1);

        refreshLayout.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // Left pull reloads from page 1, and lessonsSuccend then clears the list before
                // adding.
                requestBookLessonsData.page = 1;
                mPresenter.lessons(requestBookLessonsData);
            }

            @Override
            public void onRightRefreshing() {
                // Right pull reuses the page already advanced by the last success. For example,
                // after page 1 loads, page is 2, so this asks for page 2.
                mPresenter.lessons(requestBookLessonsData);
            }
        });
        refreshLayoutUnit.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // Resetting to page 1 makes unitsSuccend clear both lists and reselect the first
                // unit.
                requestBookUnitsData.page = 1;
                mPresenter.units(requestBookUnitsData);
            }

            @Override
            public void onRightRefreshing() {
                mPresenter.units(requestBookUnitsData);
            }
        });
    }

    private void initUnitAdapter() {
        rvSelfUnit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        unitAdapter = new BookUnitAdapter(R.layout.item_self_book_unit, unitData);
        unitAdapter.bindToRecyclerView(rvSelfUnit);
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new unit restarts lessons at page 1. startAutoRefresh(0) starts the left-side
                // refresh, and that callback resets page and requests lessons for the new unit_sn.
                requestBookLessonsData.page = 1;
                requestBookLessonsData.unit_sn = unitData.get(position).getSn();
                refreshLayout.startAutoRefresh(0);
                // Exactly one unit ends up current. For example, tapping position 2 of 4 units
                // gives the flags false, false, true, false.
                for (int i = 0; i < unitData.size(); i++) {
                    unitData.get(i).setCurrent(i == position);
                }
                unitAdapter.setNewData(unitData);
            }
        });
    }

    private void initView() {
        // Both lists use pages of 10. The lessons request has no unit_sn yet; unitsSuccend fills
        // it from the first unit.
        requestBookUnitsData = new RequestBookUnitsData();
        requestBookUnitsData.textbook_sn = book.getSn();
        requestBookUnitsData.page = 1;
        requestBookUnitsData.pagesize = 10;
        mPresenter.units(requestBookUnitsData);
        requestBookLessonsData = new RequestBookLessonsData();
        requestBookLessonsData.page = 1;
        requestBookLessonsData.pagesize = 10;
        requestLessonDetailData = new RequestLessonDetailData();
        // Closed by unitsSuccend, or by showMsg on failure.
        showHudMsg();

        headSelf.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button toggles: in search mode it restores the full list and the search
                // label, otherwise it opens the search popup.
                if (isSearch) {
                    lessonAdapter.setNewData(lessonData);
                    isSearch = false;
                    headSelf.setRightBtnText(getString(R.string.self_search));
                } else {
                    showSearchWindow();
                }
            }
        });
    }

    /**
     * Searches only the lessons already loaded into lessonData and fetches nothing. The window
     * covers the whole screen, and its cancel area closes it unchanged.
     */
    private void showSearchWindow(){
        try {
            final PopupWindow popupWindow = new PopupWindow(this);
            View view = View.inflate(this, R.layout.dialog_self_book_search, null);
            final EditText et_search = (EditText) view.findViewById(R.id.et_search);

            view.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.rl_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String content = et_search.getText().toString().trim();
                    // An empty query shows the full list but still enters search mode, so the
                    // button then reads cancel.
                    if (!TextUtils.isEmpty(content)) {
                        List<TextBookLessonsBean.DataBean> list = new ArrayList<>();
                        for (TextBookLessonsBean.DataBean item : lessonData) {
                            // The match is a case-sensitive substring test on the title. For
                            // example, with titles "Hello World" and "Goodbye", the query "Hello"
                            // keeps only the first.
                            if (item.getTitle().contains(content)) {
                                list.add(item);
                            }
                        }
                        // A new list is shown, so lessonData stays whole and cancel can put it
                        // back.
                        lessonAdapter.setNewData(list);
                    } else {
                        lessonAdapter.setNewData(lessonData);
                    }
                    isSearch = true;
                    headSelf.setRightBtnText(getString(R.string.self_cancel));
                    popupWindow.dismiss();
                }
            });

            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lessonDetailSuccend(LessonBean lessonBean) {
        dimissHudMsg();
        // Read and record both open the page screen, passing the chosen mode on as KEY_TYPE.
        if (currentType==KEY_TYPE_READ||currentType==KEY_TYPE_RECORD) {
            ARouter.getInstance().build("/self/selfBookDetailPageActivity").withSerializable(KEY_LESSON, lessonBean).withBoolean(KEY_IS_ICON_SCALABLE,requestLessonDetailData.is_icon_scalable).withInt(KEY_TYPE, currentType).navigation();
        }else if (currentType==KEY_TYPE_VIDEO){
            // The video id and title come from the lesson detail. The KEY_VIDEO_FROM value is this
            // class's simple name.
            ARouter.getInstance().build("/self/selfPlayVideoActivity").withString("KEY_VIDEO_ID", lessonBean.getData().getVideo()).withString("KEY_VIDEO_TITLE", lessonBean.getData().getTitle()).withString("KEY_VIDEO_FROM", BookDetailActivity.class.getSimpleName()).navigation();
        }else if (currentType==KEY_TYPE_TEST){

        }else {
            // A plain tap tries pages first, then audio, then video, and otherwise falls back to
            // the page screen in read mode. For example, a lesson with no pages but an audio value
            // opens the courseware audio player only when opened from courseware and the category
            // is not "ugc-ppt"; any other audio lesson gets the page screen.
            if (lessonBean.getData().getPages()!=null&&!lessonBean.getData().getPages().isEmpty()){
                ARouter.getInstance().build("/self/selfBookDetailPageActivity").withSerializable(KEY_LESSON, lessonBean).withBoolean(KEY_IS_ICON_SCALABLE,requestLessonDetailData.is_icon_scalable).withInt(KEY_TYPE, KEY_TYPE_READ).navigation();
            }else if (!TextUtils.isEmpty(lessonBean.getData().getAudio())){
                if (from==from_courseware&&!TextUtils.equals("ugc-ppt",currentCategory)){
                    ARouter.getInstance().build("/self/selfCoursewarePlayAudioActivity").withSerializable(KEY_LESSON, lessonBean).navigation();
                }else {
                    ARouter.getInstance().build("/self/selfBookDetailPageActivity").withSerializable(KEY_LESSON, lessonBean).withBoolean(KEY_IS_ICON_SCALABLE,requestLessonDetailData.is_icon_scalable).withInt(KEY_TYPE, KEY_TYPE_READ).navigation();
                }
            }else if (!TextUtils.isEmpty(lessonBean.getData().getVideo())){
                ARouter.getInstance().build("/self/selfPlayVideoActivity").withString("KEY_VIDEO_ID", lessonBean.getData().getVideo()).withString("KEY_VIDEO_TITLE", lessonBean.getData().getTitle()).withString("KEY_VIDEO_FROM", BookDetailActivity.class.getSimpleName()).navigation();
            }else {
                ARouter.getInstance().build("/self/selfBookDetailPageActivity").withSerializable(KEY_LESSON, lessonBean).withBoolean(KEY_IS_ICON_SCALABLE,requestLessonDetailData.is_icon_scalable).withInt(KEY_TYPE, KEY_TYPE_READ).navigation();
            }
        }
    }

    @Override
    public void lessonsSuccend(TextBookLessonsBean textBookLessonsBean) {
        dimissHudMsg();
        // Page 1 replaces the list and later pages append. For example, page 1 with 10 lessons,
        // then page 2 with 4, leaves 14.
        if (requestBookLessonsData.page == 1) {
            lessonData.clear();
        }
        lessonData.addAll(textBookLessonsBean.getData());
        // Showing the full list ends any search, so search mode and the button label are reset
        // below.
        lessonAdapter.setNewData(lessonData);
        // Advanced only on success, so a failed request is retried at the same page by the next
        // right pull.
        requestBookLessonsData.page++;
        refreshLayout.onRefreshComplete();
        isSearch = false;
        headSelf.setRightBtnText(getString(R.string.self_search));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordSuccess(RecordSuccessEvent recordSuccessEvent) {
        try {
            for (int i = 0; i < lessonData.size(); i++) {
                // Lessons are matched by sn; the first match gets the new recording's audio and
                // the loop stops.
                if (lessonData.get(i).getSn().equals(recordSuccessEvent.lesson.getData().getSn())) {
                    lessonData.get(i).setRecord(recordSuccessEvent.record.getData().getAudio());
                    // Looked up in the adapter's current data, since during a search the row's
                    // position differs from lessonData's. The result is -1 when the search
                    // filtered the lesson out, and then nothing is redrawn.
                    int shown = lessonAdapter.getData().indexOf(lessonData.get(i));
                    if (shown >= 0) {
                        lessonAdapter.notifyItemChanged(shown);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        refreshLayout.onRefreshComplete();
        refreshLayoutUnit.onRefreshComplete();
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void textQuestionsSuccend(PaperBean bean) {
        // Opens the test paper screen with KEY_IS_LESSON set, and nothing here closes the HUD
        // because onClickTest never showed it.
        ARouter.getInstance().build("/self/selfTestPaperDetailActivity").withSerializable("KEY_PAPER_DATA", bean).withBoolean("KEY_IS_LESSON", true).navigation();
    }

    @Override
    public void unitsSuccend(TextBookUnitsBean textBookUnitsBean) {
        dimissHudMsg();
        // A fresh first page of units makes the old lessons stale, so both lists are cleared. The
        // first unit's sn becomes the lesson filter and a left refresh loads its lessons; with no
        // units, the emptied lesson list is shown at once.
        if (requestBookUnitsData.page == 1) {
            unitData.clear();
            lessonData.clear();
            if (!textBookUnitsBean.getData().isEmpty()) {
                requestBookLessonsData.unit_sn = textBookUnitsBean.getData().get(0).getSn();
                refreshLayout.startAutoRefresh(0);
            } else {
                lessonAdapter.setNewData(lessonData);
            }
        }
        unitData.addAll(textBookUnitsBean.getData());
        // Index 0 is set current after the first page loads; appended pages keep the selection.
        if (requestBookUnitsData.page == 1 && !unitData.isEmpty()) {
            unitData.get(0).setCurrent(true);
        }
        unitAdapter.setNewData(unitData);
        // The next right pull on the units list asks for the following page; page 1 of 10 units
        // leaves page at 2.
        requestBookUnitsData.page++;
        refreshLayoutUnit.onRefreshComplete();
    }

    @Override
    public void setPresenter(BookDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
