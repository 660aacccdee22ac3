/*
 * Drives a paged test paper in which each adapter position is one question group. convert picks a
 * builder by category, which fills the page's nested RecyclerView with rows (tips or audio, stem,
 * options, or a blank, judge, sorting or combination widget) for TestPaperDetailQuestionAdapter.
 * Answers live in answerList and completion flags in completeList, both indexed by adapter
 * position and sized by initStatus, which the setNewData override runs. Inner-adapter listeners
 * write into these lists and report to the host through pagerBtnClickListener. editEnable switches
 * between answering and review; review shows correct and wrong options, the analysis popup, retest
 * and the scores from resultBean.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.ViewUtils;
import com.android.base_library.widget.blank.URLImageGetter;
import com.android.self.R;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.textbooks.testpaper.detail.listener.BlankListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.OnPagerBtnClickListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.TestPaperDetailJudgeSelectListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.TestPaperDetailOptionSelectListener;
import com.android.self.widget.SpaceItemDecoration;
import com.android.self.widget.combinationsubject.CombinationChangeListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

public class TestPaperDetailAdapter extends BaseQuickAdapter<PaperBean.DataBean.GroupsBean, TestPaperDetailAdapter.MyViewHolder> {

    /**
     * Serves two roles. It is the levelTestFlag value that makes the level-select button visible,
     * and it is the marker written into answerList when that button is pressed.
     */
    private static final String LEVEL_INCAPABLE = "levelTest";
    /**
     * Set once by the constructor and only ever compared with LEVEL_INCAPABLE.
     */
    private String levelTestFlag;

    /**
     * Leaves answerList and completeList empty. The converters read answerList by adapter
     * position, so setNewData or setAnswerList has to run before any page binds.
     */
    public TestPaperDetailAdapter(@Nullable List<PaperBean.DataBean.GroupsBean> data, String flag) {
        super(R.layout.item_self_test_paper_detail3, data);
        levelTestFlag = flag;
    }

    /**
     * Holds one string per page, indexed by adapter position. Single, judge, cloze, reading and
     * listening store one option key. Multiple and sorting store comma-joined keys, and blank
     * stores comma-joined inputs. Combination stores the widget's own string, and a skipped level
     * page stores LEVEL_INCAPABLE.
     */
    private List<String> answerList = new ArrayList<>();
    /**
     * Runs parallel to answerList. getComlpeteSize counts its true entries for the progress text,
     * testComplete and the submit button.
     */
    private List<Boolean> completeList = new ArrayList<>();
    /**
     * True while answering. Setting it to false through setEditEnable rebinds every page in review
     * mode.
     */
    private boolean editEnable = true;
    /**
     * The host callback for navigation, submit, retest, source text and completion changes. Every
     * call site checks it for null first.
     */
    public OnPagerBtnClickListener pagerBtnClickListener;
    /**
     * The submitted result shown in review mode. initStatus clears it.
     */
    private PaperResultBean.DataBean resultBean;

    /**
     * Binds one page. Visibility is reset first because holders are recycled, then each control is
     * shown again as needed. The category string selects one converter and a title label. An
     * unknown category leaves titleResId at -1, so the title is just the page number.
     */
    @Override
    protected void convert(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean item) {
        holder.hideAllControls();
        // The level-select button appears only when the constructor flag equals LEVEL_INCAPABLE.
        // It appears in both modes, since nothing here checks editEnable.
        holder.btn_level_select.setVisibility(TextUtils.equals(levelTestFlag, LEVEL_INCAPABLE) ?
        View.VISIBLE : View.GONE);
        // Refreshes the "done/total" text and may hide submit. updateNavigationButtons then
        // decides the previous, next and submit buttons from the page's position.
        setCompleteSize(holder);
        holder.updateNavigationButtons();
        String category = item.category;
        int titleResId = -1;

        // The click handler is attached on every page whatever its category. Only the visibility
        // set above controls whether it can be pressed.
        levelSelectClick(holder, item);
        if (PaperBean.Category.single.name().equals(category)) {
            titleResId = R.string.self_paper_single;
            convertSingle(holder, item);
        } else if (PaperBean.Category.multiple.name().equals(category)) {
            titleResId = R.string.self_paper_multiple;
            convertMultiple(holder, item);
        } else if (PaperBean.Category.judge.name().equals(category)) {
            titleResId = R.string.self_paper_judge;
            convertJudge(holder, item);
        } else if (PaperBean.Category.combination.name().equals(category)) {
            titleResId = R.string.self_paper_combination;
            convertCombination(holder, item);
        } else if (PaperBean.Category.listening.name().equals(category)) {
            titleResId = R.string.self_paper_listening;
            convertListening(holder, item);
        } else if (PaperBean.Category.reading.name().equals(category)) {
            titleResId = R.string.self_paper_reading;
            convertReading(holder, item);
        } else if (PaperBean.Category.cloze.name().equals(category)) {
            titleResId = R.string.self_paper_cloze;
            convertCloze(holder, item);
        } else if (PaperBean.Category.blank.name().equals(category)){
            titleResId = R.string.self_paper_blank;
            convertBlank(holder, item);

        } else if (PaperBean.Category.sorting.name().equals(category)){
            titleResId = R.string.self_paper_sorting;
            convertSorting(holder, item);
        }


        if (titleResId > 0) {
            // Adapter position plus one, then the label. Integer addition happens before the
            // string joins, so position 0 gives "1." and not "01.".
            String title = holder.getAdapterPosition() + 1 + "." + mContext.getString(titleResId);
            // Only listening, reading and cloze pages get a range suffix. These pages come in runs
            // that share one sn, for example one passage with several questions.
            if (PaperBean.Category.listening.name().equals(category)
                    || PaperBean.Category.reading.name().equals(category)
                    || PaperBean.Category.cloze.name().equals(category)
                    ) {
                // Example: positions 3 to 5 share an sn, so getSameRange returns {3, 5} and the
                // title ends in "(4~6)". A page alone in its run gives equal ends and no suffix.
                int[] end = getSameRange(holder.getAdapterPosition());
                if (end[1] > end[0]) {
                    title += "(" + (end[0] + 1) + "~" + (end[1] + 1) + ")";
                }
            }
            holder.tv_subject_order.setText(title);
        } else {
            // No known category matched: the title shows the page number only.
            holder.tv_subject_order.setText((holder.getAdapterPosition() + 1) + "");
        }

        holder.rl_subject_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerBtnClickListener != null) {
                    // The position is read when the button is clicked, not when the page binds, so
                    // the host gets the holder's current position.
                    pagerBtnClickListener.onPre(holder.getAdapterPosition());
                }
            }
        });
        holder.rl_subject_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerBtnClickListener != null) {
                    pagerBtnClickListener.onNext(holder.getAdapterPosition());
                }
            }
        });
        holder.rl_subject_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerBtnClickListener != null) {
                    pagerBtnClickListener.onSubmit();
                }
            }
        });

        // Attached after the converter, so it replaces the identical listener that cloze and
        // reading install. Whether the button shows is still decided by those converters.
        holder.tv_subject_src.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerBtnClickListener != null) {
                    pagerBtnClickListener.showSrc(item.groupSubjectTxt);
                }
            }
        });
        // Retest is offered only in review mode.
        holder.rl_subject_retest.setVisibility(editEnable ? View.GONE : View.VISIBLE);
        holder.rl_subject_retest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initStatus returns to answering mode and empties every answer. setNewData on the
                // same list runs initStatus again through the override and rebinds all pages
                // before the host hears about the retest.
                initStatus();
                setNewData(getData());
                if (pagerBtnClickListener != null) {
                    pagerBtnClickListener.onReTest();
                }
            }
        });
        // Analysis shows only in review mode. It always reads the group's first question and this
        // page's stored answer.
        holder.tv_subject_analysis.setVisibility(editEnable ? View.GONE : View.VISIBLE);
        holder.tv_subject_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String correct = item.questions.get(0).answerKey;
                String selected = answerList.get(holder.getAdapterPosition());
                String analysis = item.questions.get(0).analysisTxt;
                String audio = item.questions.get(0).analysisAudio;
                showAnalysis(correct, selected, analysis, audio);
            }
        });

        // While editing, the "done/total" counter is shown. In review the result block appears,
        // but its texts are filled only after setResultBean has supplied data.
        if (editEnable) {
            holder.tv_subject_complete.setVisibility(View.VISIBLE);
        } else {
            holder.ll_result.setVisibility(View.VISIBLE);
            if (resultBean != null) {
                holder.tv_subject_result_score.setText(resultBean.getScore());
                holder.tv_subject_result_right.setText(resultBean.getRight_num());
                holder.tv_subject_result_total.setText(resultBean.getTotal());
                // The cost value is turned into a minutes and seconds string by getCostStr.
                holder.tv_subject_result_cost.setText(getCostStr(resultBean.getCost()));
            }
        }
    }

    //填空题
    private void convertBlank(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean item) {
        // Builds the blank page: an optional tips row followed by one blank row for the first
        // question.
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        // The tips row is added only when groupSubjectAudio is non-empty and not the literal
        // "false". Single, multiple, judge, sorting and combination use the same test.
        if ((!TextUtils.isEmpty(item.groupSubjectAudio)) && (!TextUtils.equals("false", item.groupSubjectAudio))) {
            TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
            audioBean.type = TestPaperAdapterBaseBean.type_tips;
            audioBean.data = item;
            list.add(audioBean);
        }
        TestPaperAdapterBaseBean blankBean = new TestPaperAdapterBaseBean<>();
        blankBean.type = TestPaperAdapterBaseBean.type_blank;
        blankBean.data = item.questions.get(0);
        list.add(blankBean);

        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled holders keep their earlier decoration, so the first one is removed before a new
        // one is added. Without this the spacing would pile up on every rebind.
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        // A new inner adapter is made on each bind. Answers survive across binds only through
        // answerList, and are replayed into the adapter below.
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        // The input listener is attached in both modes. The page's answer and completion flag
        // update on every change.
        adapter.blankListener = new BlankListener() {

            @Override
            public void onInputChange(ArrayList<String> inputList) {
                // Appends a comma after each input and then drops the final character. So ["cat",
                // "", "dog"] is stored as "cat,,dog": the empty slot keeps its place and
                // blankComplete marks the page incomplete.
                StringBuilder ansBuilder = new StringBuilder();
                for (String string : inputList) {
                    ansBuilder.append(string);
                    ansBuilder.append(",");
                }
                answerList.set(holder.getAdapterPosition(), ansBuilder.substring(0, ansBuilder
                        .length() - 1));
                setCompleteStatus(holder.getAdapterPosition(), blankComplete(inputList));
                setCompleteSize(holder);
            }
        };
        // Replays the stored answer into the blank widget.
        String answerStr = answerList.get(holder.getAdapterPosition());
        try {
            if (!TextUtils.isEmpty(answerStr)) {
                // Square brackets are stripped before splitting, so "a,b" and "[a,b]" both give
                // [a, b]. String.split drops trailing empty pieces, so "cat,," comes back as just
                // [cat].
                answerStr = answerStr.replace("[", "").replace("]", "");
                String[] arr = answerStr.split(",");
                adapter.setBlankAnswer(new ArrayList<>(Arrays.asList(arr)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page counts as complete only if there is at least one input and no input is null or
     * empty. For example, ["a", ""] is incomplete and an empty list is too.
     */
    private boolean blankComplete(ArrayList<String> inputList) {
        if (inputList == null || inputList.isEmpty()) {
            return false;
        }
        for (String item : inputList) {
            if (TextUtils.isEmpty(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the sorting page from an optional tips row, the stem, the sorting widget and one row
     * per option. Tapping an option feeds its key into the inner adapter's currentSortingView.
     */
    private void convertSorting(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean data) {
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        //音频
        if ((!TextUtils.isEmpty(data.groupSubjectAudio)) && (!TextUtils.equals("false", data.groupSubjectAudio))) {
            TestPaperAdapterBaseBean bean = new TestPaperAdapterBaseBean<>();
            bean.type = TestPaperAdapterBaseBean.type_tips;
            bean.data = data;
            list.add(bean);
        }

        //题干
        TestPaperAdapterBaseBean questionBean = new TestPaperAdapterBaseBean<>();
        questionBean.type = TestPaperAdapterBaseBean.type_question;
        questionBean.data = data.questions.get(0);
        list.add(questionBean);

        //排序
        TestPaperAdapterBaseBean sortingBean = new TestPaperAdapterBaseBean<>();
        sortingBean.type = TestPaperAdapterBaseBean.type_sorting;
        sortingBean.data = data.questions.get(0);
        list.add(sortingBean);

        //答案选项
        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean : data.questions.get(0).options) {
            TestPaperAdapterBaseBean optionBean = new TestPaperAdapterBaseBean<>();
            optionBean.type = TestPaperAdapterBaseBean.type_option;
            optionBean.data = optionsBean;
            list.add(optionBean);
        }

        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        if (editEnable) {
            adapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean optionBean, int position, boolean select) {

                    // currentSortingView is read from the inner adapter at tap time. While it is
                    // null, a tap only refreshes the progress text.
                    if (adapter.currentSortingView != null) {

                        // position indexes the full row list, leading rows included, so it maps
                        // straight back to the tapped option row.
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean data = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) list.get(position).data;
                        if (select) {
                            // After adding the key, the widget's whole result list is joined again
                            // with commas; for example [C, A] becomes "C,A". Completion comes from
                            // the widget's own isComplete.
                            adapter.currentSortingView.addValue(data.optionKey);
                            String result = "";
                            List<String> list = adapter.currentSortingView.getResult();
                            if (list != null && !list.isEmpty()) {
                                for (String s : list) {
                                    result = result.concat(s).concat(",");
                                }
                            }
                            if (!TextUtils.isEmpty(result)) {
                                result = result.substring(0, result.length() - 1);
                            }
                            answerList.set(holder.getAdapterPosition(), result);
                            setCompleteStatus(holder.getAdapterPosition(), adapter.currentSortingView.isComplete());
                        } else {
                            // Removing a key always marks the page incomplete, whatever keys
                            // remain.
                            adapter.currentSortingView.removeValue(data.optionKey);

                            String result = "";
                            List<String> list = adapter.currentSortingView.getResult();
                            if (list != null && !list.isEmpty()) {
                                for (String s : list) {
                                    result = result.concat(s).concat(",");
                                }
                            }
                            if (!TextUtils.isEmpty(result)) {
                                result = result.substring(0, result.length() - 1);
                            }
                            answerList.set(holder.getAdapterPosition(), result);
                            setCompleteStatus(holder.getAdapterPosition(), false);
                        }

                    }

                    setCompleteSize(holder);
                }


            };
        }
        // Runs in both modes. Option rows whose key is in the stored answer become selected and
        // the others default. Each option row takes editEnable as its enabled flag, and the stored
        // order goes back to the widget.
        String answerStr = answerList.get(holder.getAdapterPosition());
        if (!TextUtils.isEmpty(answerStr)) {
            String[] arr = answerStr.split(",");
            List<String> answers = Arrays.asList(arr);
            for (TestPaperAdapterBaseBean item : list) {
                if (item.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) item.data;
                    item.optionState = answers.contains(option.optionKey) ? TestPaperAdapterBaseBean.OptionState.SELECTED : TestPaperAdapterBaseBean.OptionState.DEFAULT;
                    item.optionEnable = editEnable;
                }
            }
            adapter.setSortingAnswer(answers);
            adapter.notifyDataSetChanged();
        }
    }

    //完形填空
    private void convertCloze(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean data) {
        // Cloze pages have no stem row, only the tips row and the first question's options.
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
        audioBean.type = TestPaperAdapterBaseBean.type_tips;
        audioBean.data = data;
        ((PaperBean.DataBean.GroupsBean) audioBean.data).tips = "根据文章内容，选择填空";
        list.add(audioBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean : data.questions.get(0).options) {
            TestPaperAdapterBaseBean optionBean = new TestPaperAdapterBaseBean<>();
            optionBean.type = TestPaperAdapterBaseBean.type_option;
            optionBean.data = optionsBean;
            // In review mode, marks the correct option and any wrongly chosen option before the
            // row reaches the inner adapter.
            handlerEdit(holder, data, optionsBean, optionBean);
            list.add(optionBean);
        }

        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        if (editEnable) {
            adapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean select) {
                    // Single choice: the tapped row becomes selected and every other row default.
                    // A deselect event only refreshes the rows and leaves the stored answer as it
                    // was.
                    if (select) {
                        for (int i = 0; i < list.size(); i++) {
                            if (position == i) {
                                //选择答案
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                                    list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(holder.getAdapterPosition(), optionsBean.optionKey);
                                    setCompleteStatus(holder.getAdapterPosition(), true);
                                }
                            } else {
                                list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                            }
                        }
                    }
                    // RecyclerView throws if notifyDataSetChanged is called while it computes a
                    // layout or scrolls. In that case the refresh is posted to run after the
                    // current pass.
                    if (holder.rv_subject.isComputingLayout()) {
                        holder.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    setCompleteSize(holder);
                }
            };
            // The source-text button is shown for cloze only while editing.
            holder.tv_subject_src.setVisibility(View.VISIBLE);
            holder.tv_subject_src.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pagerBtnClickListener != null) {
                        pagerBtnClickListener.showSrc(data.groupSubjectTxt);
                    }
                }
            });
            // Restores a stored key as the selected row. In review mode this block is skipped, and
            // the states set by handlerEdit stay.
            if (!TextUtils.isEmpty(answerList.get(holder.getAdapterPosition()))) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) list.get(i).data;
                        if (TextUtils.equals(optionsBean.optionKey, answerList.get(holder.getAdapterPosition()))) {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                        } else {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    //组合题
    private void convertCombination(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean item) {
        // Builds the combination page from an optional tips row and one combination widget for the
        // first question.
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        //音频
        if ((!TextUtils.isEmpty(item.groupSubjectAudio)) && (!TextUtils.equals("false", item.groupSubjectAudio))) {
            TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
            audioBean.type = TestPaperAdapterBaseBean.type_tips;
            audioBean.data = item;
            list.add(audioBean);
        }
        //拼词
        TestPaperAdapterBaseBean combinationBean = new TestPaperAdapterBaseBean<>();
        combinationBean.type = TestPaperAdapterBaseBean.type_combination;
        combinationBean.data = item.questions.get(0);
        list.add(combinationBean);

        // Unlike the other converters, this one neither removes nor adds an item decoration.
        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        // The widget reports its own answer string and whether it is complete. The listener is
        // attached in both modes, and setEditable below passes the current mode to the adapter.
        adapter.combinationChangeListener = new CombinationChangeListener() {
            @Override
            public void onChange(boolean isComplete, String ans) {
                answerList.set(holder.getAdapterPosition(), ans);
                setCompleteStatus(holder.getAdapterPosition(), isComplete);
                setCompleteSize(holder);
            }
        };
        if (!TextUtils.isEmpty(answerList.get(holder.getAdapterPosition()))) {
            adapter.setCombinationAnswer(answerList.get(holder.getAdapterPosition()));
        }
        adapter.setEditable(editEnable);
    }


    /*********
     * 判断题
     ***************/
    private void convertJudge(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean item) {
        // Builds the judge page from an optional tips row, the stem and one judge row. The judge
        // row uses only the first two options of the first question.
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        //音频
        if ((!TextUtils.isEmpty(item.groupSubjectAudio)) && (!TextUtils.equals("false", item.groupSubjectAudio))) {
            TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
            audioBean.type = TestPaperAdapterBaseBean.type_tips;
            audioBean.data = item;
            list.add(audioBean);
        }
        //题干
        TestPaperAdapterBaseBean questionBean = new TestPaperAdapterBaseBean<>();
        questionBean.type = TestPaperAdapterBaseBean.type_question;
        questionBean.data = item.questions.get(0);
        list.add(questionBean);
        //判断题
        TestPaperAdapterBaseBean judgeBean = new TestPaperAdapterBaseBean<>();
        judgeBean.type = TestPaperAdapterBaseBean.type_judge;
        judgeBean.data = item.questions.get(0);
        list.add(judgeBean);

        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        if (editEnable) {
            // select is an index into the first question's options (0 or 1, as the restore below
            // uses), and the key at that index is stored.
            adapter.judgeSelectListener = new TestPaperDetailJudgeSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, int select) {
                    answerList.set(holder.getAdapterPosition(), item.questions.get(0).options.get(select).optionKey);
                    setCompleteStatus(holder.getAdapterPosition(), true);
                    setCompleteSize(holder);
                }
            };
            // A stored key that matches neither option 0 nor option 1, such as LEVEL_INCAPABLE,
            // leaves the widget unselected.
            if (!TextUtils.isEmpty(answerList.get(holder.getAdapterPosition()))) {
                if (TextUtils.equals(answerList.get(holder.getAdapterPosition()), item.questions
                        .get(0).options.get(0).optionKey)) {
                    adapter.setJudgeAnswer(0);
                } else if (TextUtils.equals(answerList.get(holder.getAdapterPosition()), item
                        .questions.get(0).options.get(1).optionKey)) {
                    adapter.setJudgeAnswer(1);
                }
            }
        } else {
            // Review mode passes the stored key to the judge row instead of using the listener.
            judgeBean.judgeSelectedKey = answerList.get(holder.getAdapterPosition());
            adapter.notifyDataSetChanged();
        }
    }

    /***************
     * * 单选题*************
     **/
    private void convertSingle(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean item) {
        // Builds the single-choice page from an optional tips row, the stem and one row per
        // option. Picking an option stores its key and marks the page complete.
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        //音频
        if ((!TextUtils.isEmpty(item.groupSubjectAudio)) && (!TextUtils.equals("false", item.groupSubjectAudio))) {
            TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
            audioBean.type = TestPaperAdapterBaseBean.type_tips;
            audioBean.data = item;
            list.add(audioBean);
        }
        //题干
        TestPaperAdapterBaseBean questionBean = new TestPaperAdapterBaseBean<>();
        questionBean.type = TestPaperAdapterBaseBean.type_question;
        questionBean.data = item.questions.get(0);
        list.add(questionBean);
        //答案选项
        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean : item.questions
                .get(0).options) {
            TestPaperAdapterBaseBean optionBean = new TestPaperAdapterBaseBean<>();
            optionBean.type = TestPaperAdapterBaseBean.type_option;
            optionBean.data = optionsBean;
            // Sets the review-mode states before the row is added. In edit mode it does nothing.
            handlerEdit(holder, item, optionsBean, optionBean);
            list.add(optionBean);
        }
        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        if (editEnable) {
            adapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean
                        select) {
                    // The loop covers every row, so the stem and tips rows are also reset to
                    // default while the tapped option becomes selected.
                    if (select) {
                        for (int i = 0; i < list.size(); i++) {
                            if (position == i) {
                                //选择答案
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean
                                        .QuestionsBean.OptionsBean) {
                                    list.get(i).optionState = TestPaperAdapterBaseBean
                                            .OptionState.SELECTED;
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean
                                            optionsBean = (PaperBean.DataBean.GroupsBean
                                            .QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(holder.getAdapterPosition(), optionsBean
                                            .optionKey);
                                    setCompleteStatus(holder.getAdapterPosition(), true);
                                }
                            } else {
                                list.get(i).optionState = TestPaperAdapterBaseBean.OptionState
                                        .DEFAULT;
                            }
                        }
                    }
                    if (holder.rv_subject.isComputingLayout()) {
                        holder.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    setCompleteSize(holder);
                }
            };

            // Restores the stored key only while editing. In review, handlerEdit has already
            // marked the correct and wrong options.
            if (!TextUtils.isEmpty(answerList.get(holder.getAdapterPosition()))) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean
                            .OptionsBean) {
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean
                                .DataBean.GroupsBean.QuestionsBean.OptionsBean) list.get(i).data;
                        if (TextUtils.equals(optionsBean.optionKey, answerList.get
                                (holder.getAdapterPosition()))) {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState
                                    .SELECTED;
                        } else {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState
                                    .DEFAULT;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**************
     * * 多选题****************
     **/
    private void convertMultiple(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean item) {
        // Builds the multiple-choice page. Unlike single choice, each tap adds or removes one key
        // and other options are left alone.
        final List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        if ((!TextUtils.isEmpty(item.groupSubjectAudio)) && (!TextUtils.equals("false", item.groupSubjectAudio))) {
            TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
            audioBean.type = TestPaperAdapterBaseBean.type_tips;
            audioBean.data = item;
            list.add(audioBean);
        }
        TestPaperAdapterBaseBean questionBean = new TestPaperAdapterBaseBean<>();
        questionBean.type = TestPaperAdapterBaseBean.type_question;
        questionBean.data = item.questions.get(0);
        list.add(questionBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean : item.questions
                .get(0).options) {
            TestPaperAdapterBaseBean optionBean = new TestPaperAdapterBaseBean<>();
            optionBean.type = TestPaperAdapterBaseBean.type_option;
            optionBean.data = optionsBean;
            list.add(optionBean);
            handlerEdit(holder, item, optionsBean, optionBean);
        }
        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        if (editEnable) {
            adapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean
                        select) {
                    // The key set is rebuilt from the stored string on every tap rather than kept
                    // in the listener. answerList therefore stays the only record of the
                    // selection.
                    if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean
                            .OptionsBean) {
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean =
                                (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                        HashSet<String> ansSet = null;
                        String ansStr = answerList.get(holder.getAdapterPosition());
                        if (!TextUtils.isEmpty(ansStr)) {
                            String[] arr = ansStr.split(",");
                            ansSet = new HashSet<>(Arrays.asList(arr));
                        }
                        if (ansSet == null) {
                            ansSet = new HashSet<>();
                        }
                        // Duplicate keys collapse in the set. The string is joined in HashSet
                        // iteration order, so choosing B then A can be stored as "A,B".
                        if (select) {
                            ansSet.add(optionsBean.optionKey);
                        } else {
                            ansSet.remove(optionsBean.optionKey);
                        }
                        String result = "";
                        if (!ansSet.isEmpty()) {
                            for (String s : ansSet) {
                                result = result.concat(s).concat(",");
                            }
                        }
                        if (!TextUtils.isEmpty(result)) {
                            result = result.substring(0, result.length() - 1);
                        }
                        answerList.set(holder.getAdapterPosition(), result);
                        // The page counts as complete while at least one key is chosen. Clearing
                        // the last key gives "" and incomplete.
                        setCompleteStatus(holder.getAdapterPosition(), !ansSet.isEmpty());
                        setCompleteSize(holder);
                    }
                }
            };
        }
        // Unlike the single-choice restore, this also runs in review mode. There it sets the
        // chosen keys to selected and every other option to default, replacing the states
        // handlerEdit set.
        if (!TextUtils.isEmpty(answerList.get(holder.getAdapterPosition()))) {
            HashSet<String> selectedKeySet = null;
            String ansStr = answerList.get(holder.getAdapterPosition());
            if (!TextUtils.isEmpty(ansStr)) {
                String[] arr = ansStr.split(",");
                selectedKeySet = new HashSet<>(Arrays.asList(arr));
            }
            if (selectedKeySet == null) {
                selectedKeySet = new HashSet<>();
            }
            HashSet<String> finalSelectedKeySet = selectedKeySet;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean
                        .OptionsBean) {
                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean
                            .DataBean.GroupsBean.QuestionsBean.OptionsBean) list.get(i).data;
                    if (finalSelectedKeySet.contains(optionsBean.optionKey)) {
                        list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                    } else {
                        list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 阅读
     ***/
    private void convertReading(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean data) {
        // Builds the reading page from a tips row carrying a fixed prompt, the stem and the
        // options. Selection works as in convertSingle, and the source-text button is added while
        // editing.
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
        audioBean.type = TestPaperAdapterBaseBean.type_tips;
        audioBean.data = data;
        ((PaperBean.DataBean.GroupsBean) audioBean.data).tips = "根据文章内容，回答问题";
        list.add(audioBean);

        TestPaperAdapterBaseBean questionBean = new TestPaperAdapterBaseBean<>();
        questionBean.type = TestPaperAdapterBaseBean.type_question;
        questionBean.data = data.questions.get(0);
        list.add(questionBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean : data.questions.get(0).options) {
            TestPaperAdapterBaseBean optionBean = new TestPaperAdapterBaseBean<>();
            optionBean.type = TestPaperAdapterBaseBean.type_option;
            optionBean.data = optionsBean;
            handlerEdit(holder, data, optionsBean, optionBean);
            list.add(optionBean);
        }

        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        if (editEnable) {
            adapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean select) {
                    if (select) {
                        for (int i = 0; i < list.size(); i++) {
                            if (position == i) {
                                //选择答案
                                list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(holder.getAdapterPosition(), optionsBean.optionKey);
                                    setCompleteStatus(holder.getAdapterPosition(), true);
                                }

                            } else {
                                list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                            }
                        }
                    }
                    if (holder.rv_subject.isComputingLayout()) {
                        holder.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    setCompleteSize(holder);
                }
            };

            holder.tv_subject_src.setVisibility(View.VISIBLE);
            holder.tv_subject_src.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pagerBtnClickListener != null) {
                        pagerBtnClickListener.showSrc(data.groupSubjectTxt);
                    }
                }
            });

            // Restores the stored key only while editing. In review mode the states come from
            // handlerEdit.
            if (!TextUtils.isEmpty(answerList.get(holder.getAdapterPosition()))) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) list.get(i).data;
                        if (TextUtils.equals(optionsBean.optionKey, answerList.get(holder.getAdapterPosition()))) {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                        } else {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /***** 听录音选答案****/
    private void convertListening(final MyViewHolder holder, final PaperBean.DataBean.GroupsBean data) {
        // Builds the listening page. The tips row always appears with its own fixed prompt, even
        // without group audio, followed by the stem and the options.
        List<TestPaperAdapterBaseBean> list = new ArrayList<>();
        TestPaperAdapterBaseBean audioBean = new TestPaperAdapterBaseBean<>();
        audioBean.type = TestPaperAdapterBaseBean.type_tips;
        audioBean.data = data;
        ((PaperBean.DataBean.GroupsBean) audioBean.data).tips = "听录音，回答问题";
        list.add(audioBean);

        TestPaperAdapterBaseBean questionBean = new TestPaperAdapterBaseBean<>();
        questionBean.type = TestPaperAdapterBaseBean.type_question;
        questionBean.data = data.questions.get(0);
        list.add(questionBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean : data.questions.get(0).options) {
            TestPaperAdapterBaseBean optionBean = new TestPaperAdapterBaseBean<>();
            optionBean.type = TestPaperAdapterBaseBean.type_option;
            optionBean.data = optionsBean;
            handlerEdit(holder, data, optionsBean, optionBean);

            list.add(optionBean);
        }

        holder.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (holder.rv_subject.getItemDecorationCount() > 0) {
            holder.rv_subject.removeItemDecorationAt(0);
        }
        holder.rv_subject.addItemDecoration(new SpaceItemDecoration(0, 0, 0, ViewUtils.dip2px(
                mContext, 5)));
        final TestPaperDetailQuestionAdapter adapter = new TestPaperDetailQuestionAdapter(list);
        holder.rv_subject.setAdapter(adapter);
        if (editEnable) {
            adapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean select) {
                    // Same single-choice rule as convertSingle: the tapped option is stored, and
                    // all other rows return to default.
                    if (select) {
                        for (int i = 0; i < list.size(); i++) {
                            if (position == i) {
                                //选择答案
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                                    list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(holder.getAdapterPosition(), optionsBean.optionKey);
                                    setCompleteStatus(holder.getAdapterPosition(), true);
                                }
                            } else {
                                list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                            }
                        }
                    }
                    if (holder.rv_subject.isComputingLayout()) {
                        holder.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    setCompleteSize(holder);
                }
            };

            // Restores the stored key only while editing. In review mode the states come from
            // handlerEdit.
            if (!TextUtils.isEmpty(answerList.get(holder.getAdapterPosition()))) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) list.get(i).data;
                        if (TextUtils.equals(optionsBean.optionKey, answerList.get(holder.getAdapterPosition()))) {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                        } else {
                            list.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns {first, last}, the positions of the unbroken run of groups whose sn equals this
     * page's, walking outward until a different sn is found. With sns [x, y, y, y, z] and position
     * 2, the result is {1, 3}. TextUtils.equals treats two null sn values as equal.
     */
    private int[] getSameRange(int position) {
        int[] range = {position, position};
        String sn = getData().get(position).sn;
        int count = getData().size();
        for (int i = position - 1; i >= 0; i--) {
            if (TextUtils.equals(sn, getData().get(i).sn)) {
                range[0] = i;
            } else {
                break;
            }
        }
        for (int i = position + 1; i < count; i++) {
            if (TextUtils.equals(sn, getData().get(i).sn)) {
                range[1] = i;
            } else {
                break;
            }
        }
        return range;
    }

    /**
     * Acts only in review mode: it disables the option and marks the first question's answerKey
     * option selected. If the stored answer is a different option, that option is marked error,
     * and all other options keep their state. For example, with answerKey B and stored C, B is
     * selected and C is error. A correct choice hits the first branch and shows only as selected.
     */
    private void handlerEdit(MyViewHolder holder, PaperBean.DataBean.GroupsBean data, PaperBean
            .DataBean.GroupsBean.QuestionsBean.OptionsBean bean, TestPaperAdapterBaseBean baseBean) {
        if (!editEnable) {
            baseBean.optionEnable = false;
            String key = bean.optionKey;
            String answer = answerList.get(holder.getAdapterPosition());
            if (key.equals(data.questions.get(0).answerKey)) {
                baseBean.optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
            } else if (key.equals(answer)) {
                baseBean.optionState = TestPaperAdapterBaseBean.OptionState.ERROR;
            }
        }
    }

    /**
     * Resets for a new attempt: edit mode on, one empty answer and one false flag per data item,
     * and no result. answerList.clear() empties whichever list the field holds, including a list
     * handed in through setAnswerList.
     */
    private void initStatus() {
        editEnable = true;
        answerList.clear();
        completeList.clear();
        for (int i = 0; i < getData().size(); i++) {
            answerList.add(i, "");
            completeList.add(false);
        }
        resultBean = null;
    }

    /**
     * Opens a full-screen popup with the chosen answer, the correct answer and the HTML analysis.
     * An optional play button plays the analysis audio on the shared AudioPlayer. The OK button
     * stops playback and closes the popup.
     */
    private void showAnalysis(String correct, String selected, String analysis, final String audio) {
        final PopupWindow popupWindow = new PopupWindow(mContext);
        View root = View.inflate(mContext, R.layout.dialog_self_paper_analysis, null);
        root.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlayer.getInstance().stop();
                popupWindow.dismiss();
            }
        });
        TextView tv_selected = (TextView) root.findViewById(R.id.tv_selected);
        TextView tv_anwser = (TextView) root.findViewById(R.id.tv_anwser);
        TextView tv_analysis = (TextView) root.findViewById(R.id.tv_analysis);
        final ImageView iv_audio = (ImageView) root.findViewById(R.id.iv_audio);
        tv_selected.setText(selected);
        tv_anwser.setText(correct);
        // Images in the analysis HTML are resolved by URLImageGetter, which is given tv_analysis.
        Spanned span = Html.fromHtml(analysis, new URLImageGetter("", mContext, tv_analysis), null);
        tv_analysis.setText(span);


        // An empty audio value, or "false" in any letter case, hides the play button.
        if (TextUtils.isEmpty(audio) || "false".equalsIgnoreCase(audio)) {
            iv_audio.setVisibility(View.GONE);
        } else {
            iv_audio.setVisibility(View.VISIBLE);
            iv_audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup keeps one listener with the shared player: a tap replaces the one
                    // of the tap before, and dismissing the popup removes it.
                    AudioPlayer.getInstance().removePlayListener((AudioPlayer.OnPlayListener) iv_audio.getTag());
                    AudioPlayer.OnPlayListener listener = new AudioPlayer.OnPlayListener() {
                        @Override
                        public void onPrepared() {
                            iv_audio.setImageResource(R.mipmap.ic_self_pause);
                        }

                        @Override
                        public void onPause() {
                            iv_audio.setImageResource(R.mipmap.ic_self_hron);
                        }

                        @Override
                        public void onStop() {
                            iv_audio.setImageResource(R.mipmap.ic_self_hron);
                        }

                        @Override
                        public void onEnd() {
                            iv_audio.setImageResource(R.mipmap.ic_self_hron);
                        }

                        @Override
                        public void onError(String error, Exception e) {
                            iv_audio.setImageResource(R.mipmap.ic_self_hron);
                        }

                        @Override
                        public void onPlay() {
                            iv_audio.setImageResource(R.mipmap.ic_self_pause);
                        }
                    };
                    // The listener is stored on the view so the next tap and onDismiss can find
                    // and remove it.
                    iv_audio.setTag(listener);
                    AudioPlayer.getInstance().addPlayListener(listener);
                    // Tapping while this clip is the player's current source toggles pause and
                    // play. Any other source is prepared from the start.
                    if (TextUtils.equals(audio, AudioPlayer.getInstance().getDataSource())) {
                        AudioPlayer.getInstance().toggle();
                    } else {
                        AudioPlayer.getInstance().prepare(audio);
                    }
                }
            });
        }


        popupWindow.setContentView(root);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Runs however the popup closes, including outside taps, so playback stops even when OK is
        // not used.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AudioPlayer.getInstance().stop();
                AudioPlayer.getInstance().removePlayListener((AudioPlayer.OnPlayListener) iv_audio.getTag());
            }
        });
        //设置点击PopupWindow区域之外是否dismiss该PopupWindow
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup is anchored below the outer RecyclerView and sized to match its parent in both
        // directions.
        popupWindow.showAsDropDown(getRecyclerView());
    }

    /**
     * Holds one page's views. ButterKnife.bind in the constructor fills the fields through the
     * generated binding.
     */
    class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_subject)
        RecyclerView rv_subject;
        @BindView(R.id.tv_subject_order)
        TextView tv_subject_order;
        @BindView(R.id.tv_subject_analysis)
        TextView tv_subject_analysis;
        @BindView(R.id.tv_subject_src)
        TextView tv_subject_src;
        @BindView(R.id.tv_subject_complete)
        TextView tv_subject_complete;
        @BindView(R.id.btn_level_select)
        Button btn_level_select;
        @BindView(R.id.rl_subject_pre)
        View rl_subject_pre;
        @BindView(R.id.rl_subject_next)
        View rl_subject_next;
        @BindView(R.id.rl_subject_submit)
        View rl_subject_submit;
        @BindView(R.id.rl_subject_retest)
        View rl_subject_retest;
        @BindView(R.id.ll_result)
        View ll_result;

        @BindView(R.id.tv_subject_result_score)
        TextView tv_subject_result_score;
        @BindView(R.id.tv_subject_result_right)
        TextView tv_subject_result_right;
        @BindView(R.id.tv_subject_result_total)
        TextView tv_subject_result_total;
        @BindView(R.id.tv_subject_result_cost)
        TextView tv_subject_result_cost;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets every visibility that convert may change, so a recycled holder carries nothing
         * over from its previous page.
         */
        void hideAllControls() {
            tv_subject_analysis.setVisibility(View.GONE);
            tv_subject_src.setVisibility(View.GONE);
            rl_subject_pre.setVisibility(View.GONE);
            rl_subject_next.setVisibility(View.GONE);
            rl_subject_submit.setVisibility(View.GONE);
            btn_level_select.setVisibility(View.GONE);
            rl_subject_retest.setVisibility(View.GONE);
            tv_subject_complete.setVisibility(View.GONE);
            ll_result.setVisibility(View.GONE);
        }

        /**
         * Previous shows on every page but the first, and next on every page but the last. The
         * last page shows submit instead, only while editing and once every page is complete. For
         * example, with 10 pages, index 9 shows previous and, once all ten are done, submit.
         */
        void updateNavigationButtons() {
            if (getAdapterPosition() > 0) {
                rl_subject_pre.setVisibility(View.VISIBLE);
            }

            if (getAdapterPosition() < getData().size() - 1) {
                rl_subject_next.setVisibility(View.VISIBLE);
            } else if (editEnable && testComplete()) {
                //编辑状态，显示交卷
                rl_subject_submit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True when the number of completed pages equals the data size. With no data, 0 equals 0, so
     * it is true.
     */
    public boolean testComplete() {
        return getData().size() == getComlpeteSize();
    }

    /**
     * 交卷后展示结果
     *
     * @param resultBean
     */
    public void setResultBean(PaperResultBean.DataBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Marks the page as answered with the LEVEL_INCAPABLE marker and counts it complete, then asks
     * the host to move on. The host therefore receives onCompleteChange before onNext.
     */
    private void levelSelectClick(final MyViewHolder holder, final PaperBean.DataBean
            .GroupsBean data) {
        holder.btn_level_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerList.set(holder.getAdapterPosition(), LEVEL_INCAPABLE);
                setCompleteStatus(holder.getAdapterPosition(), true);
                if (pagerBtnClickListener != null) {
                    pagerBtnClickListener.onNext(holder.getAdapterPosition());
                }

            }
        });
    }

    /**
     * Writes "done/total", for example "7/10". Submit appears only on the last page when every
     * page is done and editing is on. It is hidden whenever some page is incomplete or this is not
     * the last page.
     */
    private void setCompleteSize(final MyViewHolder holder) {
        int sum = getComlpeteSize();
        holder.tv_subject_complete.setText(sum + "/" + getData().size());
        if (sum == getData().size() && holder.getAdapterPosition() == getData().size() - 1) {
            if (editEnable) {
                holder.rl_subject_submit.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rl_subject_submit.setVisibility(View.GONE);
        }
    }

    /**
     * position must already exist in completeList, which initStatus or setAnswerList sizes. The
     * host is told of every change, even when the flag keeps its value.
     */
    private void setCompleteStatus(int position, boolean isComplete) {
        completeList.set(position, isComplete);
        if (pagerBtnClickListener != null) {
            pagerBtnClickListener.onCompleteChange(position, isComplete);
        }

    }

    /**
     * Keeps the caller's list object itself and marks every page complete without checking the
     * answers. setNewData runs initStatus, which clears answerList, so call this after setNewData
     * or the loaded answers are wiped from the caller's list too.
     */
    public void setAnswerList(List<String> answerList) {
        this.answerList = answerList;
        completeList.clear();
        for (int i = 0; i < getData().size(); i++) {
            completeList.add(true);
        }
    }

    /**
     * Returns the live list, so later answer changes show through the returned reference.
     */
    public List<String> getAnswers() {
        return answerList;
    }

    /**
     * Rebinds every page so visibility and listeners follow the new mode. If the adapter is not
     * attached to a RecyclerView, only the flag changes until the next bind.
     */
    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
        if (getRecyclerView() != null) {
            if (getRecyclerView().isComputingLayout()) {
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Counts the true flags one by one; it is 0 for an empty list.
     */
    public int getComlpeteSize() {
        int sum = 0;
        for (boolean flag : completeList) {
            if (flag) {
                sum++;
            }
        }
        return sum;
    }

    /**
     * Reads time as whole seconds and formats it as minutes and seconds of a GMT date; for example
     * "125" gives "02‘05”". The fixed zone keeps the device's zone offset from shifting the
     * minutes. A value that fails to parse, including null, is returned unchanged.
     */
    private String getCostStr(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("mm‘ss”");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Long totalSecond = Long.valueOf(time) * 1000;
            return format.format(new Date(totalSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * super runs first, so getData() already returns the new list when initStatus sizes the answer
     * and completion lists.
     */
    @Override
    public void setNewData(@Nullable List<PaperBean.DataBean.GroupsBean> data) {
        super.setNewData(data);
        initStatus();
    }
}
