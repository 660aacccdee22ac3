/*
 * Shows a test paper as a list of question groups and lets the user answer each one, then review
 * it against the correct answers. convert resets the shared controls and hands the group to a
 * builder for its category, which fills an inner RecyclerView with tips, question and option rows
 * through TestPaperDetailQuestionAdapter and wires that adapter's listener to write the user's
 * choice back. Two lists indexed by adapter position, answerList for answer strings and
 * completeList for done flags, hold the shared state; setNewData must run before binding so both
 * have one entry per group. Every answer change updates both lists and refreshes the done/total
 * counter. editEnable switches between answering and review mode, where options are locked,
 * correct and wrong choices are marked and the score from setResultBean is shown.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper.adapter;

import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.android.dongfangzhizi.R;
import com.android.self.bean.PaperBean;
import com.android.self.bean.PaperResultBean;
import com.android.self.ui.textbooks.testpaper.detail.TestPaperAdapterBaseBean;
import com.android.self.ui.textbooks.testpaper.detail.TestPaperDetailQuestionAdapter;
import com.android.self.ui.textbooks.testpaper.detail.listener.BlankListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.OnPagerBtnClickListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.TestPaperDetailJudgeSelectListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.TestPaperDetailOptionSelectListener;
import com.android.self.widget.SpaceItemDecoration;
import com.android.self.widget.combinationsubject.CombinationChangeListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class PaperAdapter extends BaseQuickAdapter<PaperBean.DataBean.GroupsBean,PaperAdapter.MyViewHolder> {
    //答案列表
    private List<String> answerList = new ArrayList<>();
    /**
     * Done flag per group, parallel to answerList and sized with it; getComlpeteSize counts the
     * true entries, which drive the counter text, testComplete and the submit button.
     */
    private List<Boolean> completeList = new ArrayList<>();
    /**
     * True while answering; false puts every builder into review mode. initStatus sets it back to
     * true whenever new data arrives.
     */
    private boolean editEnable = true;
    /**
     * Only when this equals LEVEL_INCAPABLE is the level-select button shown, and clicking it
     * stores that same string as the group's answer.
     */
    private String levelTestFlag;
    private static final String LEVEL_INCAPABLE = "levelTest";

    /**
     * The constructor does not fill answerList or completeList; initStatus, run from setNewData,
     * does, so answers can only be read or written after that.
     */
    public PaperAdapter(@Nullable List<PaperBean.DataBean.GroupsBean> data, String levelTestFlag) {
        super(R.layout.item_self_test_paper_detail3, data);
        this.levelTestFlag = levelTestFlag;
    }
    //期望知道填空是否完成
    private boolean blankComplete(ArrayList<String> value){
        // Null or empty input counts as not done, and so does any empty entry: ["a",""] gives
        // false, ["a","b"] gives true.
        if (value==null||value.isEmpty())return false;
        for (String s : value) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Receives navigation, submit, source and completion events; every call site checks it for
     * null, so leaving it unset only silences those events.
     */
    public OnPagerBtnClickListener pagerBtnClickListener;
    //填空
    private void convertBlank(MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Builds an optional audio row plus one blank row for the group's first question; typed
        // values come back through blankListener as a list and are stored as one comma-joined
        // string.
        List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        if (!TextUtils.isEmpty(item.groupSubjectAudio)&&!TextUtils.equals("false",item.groupSubjectAudio)){
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
            audioBean.type= TestPaperAdapterBaseBean.type_tips;
            audioBean.data=item;
            baseBeans.add(audioBean);
        }
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_blank;
        // Only the first question of a group is used, so each group must hold at least one
        // question.
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);
        // Holders are reused, so a decoration left by an earlier bind is removed before the 5dp
        // bottom spacing is added; without that the spacing would add up on each rebind.
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        // A new inner adapter is made on every bind, so the listeners set below replace those of
        // whatever group this holder showed before.
        final TestPaperDetailQuestionAdapter questionAdapter=new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        questionAdapter.blankListener=new BlankListener() {
            @Override
            public void onInputChange(ArrayList<String> value) {
                StringBuilder builder=new StringBuilder();
                for (String s : value) {
                    builder.append(s);
                    builder.append(",");
                }
                // Joins the inputs with commas and cuts the last one: ["cat","dog"] becomes
                // "cat,dog", stored at the holder's position at the time of the change.
                answerList.set(helper.getAdapterPosition(),builder.substring(0,builder.length()-1));
                //判断此栏是否完全为true，显示完成
                setCompleteStatus(helper.getAdapterPosition(),blankComplete(value));
                // Refreshes this holder's counter and submit button after the flag changes.
                setCompleteSize(helper);
            }
        };
        // Restores a saved answer: brackets are stripped and the text split on commas, so
        // "cat,dog" and "[cat,dog]" both give two blanks; any failure is only logged.
        String answerListString = answerList.get(helper.getAdapterPosition());
        try{
            if (!TextUtils.isEmpty(answerListString)){
                String[] split = answerListString.replace("[", "").replace("]", "").split(",");
                questionAdapter.setBlankAnswer(new ArrayList<>(Arrays.asList(split)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //完型
    private void convertCloze(MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Cloze always shows a tips row followed by one option row for each option of the first
        // question; there is no question row.
        final List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
        audioBean.type= TestPaperAdapterBaseBean.type_tips;
        audioBean.data=item;
        // The prompt is written into the group bean itself, the same object held in the adapter's
        // data.
        audioBean.data.tips="根据文章内容，选择填空";
        baseBeans.add(audioBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option : item.questions.get(0).options) {
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> optionBean=new TestPaperAdapterBaseBean<>();
            optionBean.type= TestPaperAdapterBaseBean.type_option;
            optionBean.data=option;
            // handlerEdit only changes the row in review mode, where it locks it and marks the
            // correct and the wrongly chosen option.
            handlerEdit(helper,item, option,optionBean);
            baseBeans.add(optionBean);
        }
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        final TestPaperDetailQuestionAdapter questionAdapter=new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        // Selection handling, the source button and restoring the saved choice all happen only in
        // answering mode; in review mode the rows keep what handlerEdit set.
        if (editEnable) {
            questionAdapter.optionSelectListener=new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean isChecked) {
                    // Single-answer rule: the checked option row becomes SELECTED, its key
                    // replaces the stored answer and the group is marked done, while every other
                    // row is set to DEFAULT. An uncheck changes no state but still refreshes.
                    if (isChecked) {
                        for (int i = 0; i < baseBeans.size(); i++) {
                            if (position == i) {
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                                    baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionData = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(helper.getAdapterPosition(), optionData.optionKey);
                                    setCompleteStatus(helper.getAdapterPosition(), true);
                                }
                            } else {
                                baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                            }
                        }
                    }
                    // RecyclerView does not allow its adapter to be notified while it is computing
                    // a layout, so in that case the refresh is posted to run after the current
                    // pass.
                    if (helper.rv_subject.isComputingLayout()) {
                        helper.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                questionAdapter.notifyDataSetChanged();
                            }
                        });
                    } else
                        questionAdapter.notifyDataSetChanged();
                    setCompleteSize(helper);
                }
            };
            // Cloze and reading groups show the source button, which passes the group's
            // groupSubjectTxt to the listener.
            helper.tv_subject_src.setVisibility(View.VISIBLE);
            helper.tv_subject_src.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pagerBtnClickListener != null)
                        pagerBtnClickListener.showSrc(item.groupSubjectTxt);
                }
            });
            //设置原来选中项
            if (!TextUtils.isEmpty(answerList.get(helper.getAdapterPosition()))) {
                // Marks the option whose optionKey equals the stored answer as SELECTED and all
                // others DEFAULT; a stored "B" selects only the B row.
                for (int i = 0; i < baseBeans.size(); i++) {
                    if (baseBeans.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        if (TextUtils.equals(((PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) baseBeans.get(i).data).optionKey, answerList.get(helper.getAdapterPosition()))) {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                        } else {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                        }
                    }
                }
                questionAdapter.notifyDataSetChanged();
            }
        }
    }

    //组合
    private void convertCombination(MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Combination groups leave answering to the inner adapter's combination row, which reports
        // one answer string and its own completeness.
        List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        if (!TextUtils.isEmpty(item.groupSubjectAudio)&&!TextUtils.equals("false",item.groupSubjectAudio)){
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
            audioBean.type= TestPaperAdapterBaseBean.type_tips;
            audioBean.data=item;
            baseBeans.add(audioBean);
        }
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_combination;
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        final TestPaperDetailQuestionAdapter questionAdapter=new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        // Unlike the option-based builders, this listener is attached in both modes.
        questionAdapter.combinationChangeListener=new CombinationChangeListener() {
            @Override
            public void onChange(boolean isComplete, String optionKey) {
                // The reported string replaces the stored answer and the reported flag is used as
                // is, so a partly filled group reads as not done.
                answerList.set(helper.getAdapterPosition(),optionKey);
                setCompleteStatus(helper.getAdapterPosition(),isComplete);
                setCompleteSize(helper);
            }
        };
        // A non-empty saved answer is handed back to the inner adapter before it is switched to
        // editable or locked.
        if (!TextUtils.isEmpty(answerList.get(helper.getAdapterPosition()))){
            questionAdapter.setCombinationAnswer(answerList.get(helper.getAdapterPosition()));
        }
        questionAdapter.setEditable(editEnable);
    }

    //判断
    private void convertJudge(final MyViewHolder helper, final PaperBean.DataBean.GroupsBean item) {
        // Judge groups get a question row and one judge row, both pointing at the first question;
        // the judge row reports the picked index, which is turned into an option key.
        final List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        if (!TextUtils.isEmpty(item.groupSubjectAudio)&&!TextUtils.equals("false",item.groupSubjectAudio)){
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
            audioBean.type= TestPaperAdapterBaseBean.type_tips;
            audioBean.data=item;
            baseBeans.add(audioBean);
        }
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_question;
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);
        //选项
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> optionsBean=new TestPaperAdapterBaseBean<>();
        optionsBean.type= TestPaperAdapterBaseBean.type_judge;
        optionsBean.data=item.questions.get(0);
        baseBeans.add(optionsBean);

        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        final TestPaperDetailQuestionAdapter questionAdapter = new TestPaperDetailQuestionAdapter(baseBeans) ;
        helper.rv_subject.setAdapter(questionAdapter);
        if (editEnable) {
            questionAdapter.judgeSelectListener=new TestPaperDetailJudgeSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, int index) {
                    // index selects from the first question's options, so index 1 stores
                    // options.get(1).optionKey; any pick marks the group done.
                    answerList.set(helper.getAdapterPosition(),item.questions.get(0).options.get(index).optionKey);
                    setCompleteStatus(helper.getAdapterPosition(),true);
                    setCompleteSize(helper);
                }
            };
            // Only the first two options are compared when restoring, so a stored key that matches
            // neither leaves the judge row unselected.
            if (!TextUtils.isEmpty(answerList.get(helper.getAdapterPosition()))){
                if (TextUtils.equals(answerList.get(helper.getAdapterPosition()), item.questions.get(0).options.get(0).optionKey)){
                    questionAdapter.setJudgeAnswer(0);
                }else if (TextUtils.equals(answerList.get(helper.getAdapterPosition()),item.questions.get(0).options.get(1).optionKey)){
                    questionAdapter.setJudgeAnswer(1);
                }
            }
        }else {
            // In review mode the stored key is put on the judge row directly instead of through
            // setJudgeAnswer, and no listener is attached.
            optionsBean.judgeSelectedKey=answerList.get(helper.getAdapterPosition());
            questionAdapter.notifyDataSetChanged();
        }
    }

    //听力
    private void convertListening(MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Listening works like single choice but always shows a tips row with a fixed listening
        // prompt, written onto the group bean, before the question and options.
        final List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
        audioBean.type= TestPaperAdapterBaseBean.type_tips;
        audioBean.data=item;
        audioBean.data.tips="听录音，回答问题";
        baseBeans.add(audioBean);
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_question;
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option : item.questions.get(0).options) {
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> optionBean=new TestPaperAdapterBaseBean<>();
            optionBean.type= TestPaperAdapterBaseBean.type_option;
            optionBean.data=option;
            handlerEdit(helper,item, option,optionBean);
            baseBeans.add(optionBean);
        }
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        final TestPaperDetailQuestionAdapter questionAdapter=new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        if (editEnable) {
            questionAdapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean isChecked) {
                    // Same single-answer rule as cloze: the checked option becomes SELECTED and
                    // the only stored key, and every other row goes to DEFAULT.
                    if (isChecked) {
                        for (int i = 0; i < baseBeans.size(); i++) {
                            if (position == i) {
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                                    baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionData = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(helper.getAdapterPosition(), optionData.optionKey);
                                    setCompleteStatus(helper.getAdapterPosition(), true);
                                }
                            } else {
                                baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                            }
                        }
                    }
                    // Posted when a layout pass is running, for the same reason as in the cloze
                    // builder.
                    if (helper.rv_subject.isComputingLayout()) {
                        helper.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                questionAdapter.notifyDataSetChanged();
                            }
                        });
                    } else
                        questionAdapter.notifyDataSetChanged();
                    setCompleteSize(helper);
                }
            };
            //设置原来选中项
            if (!TextUtils.isEmpty(answerList.get(helper.getAdapterPosition()))) {
                // Restores the earlier choice by matching each option key against the stored
                // answer.
                for (int i = 0; i < baseBeans.size(); i++) {
                    if (baseBeans.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        if (TextUtils.equals(((PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) baseBeans.get(i).data).optionKey,answerList.get(helper.getAdapterPosition()))) {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                        } else {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                        }
                    }
                }
                questionAdapter.notifyDataSetChanged();
            }
        }
    }

    //多选
    private void convertMultiple(MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Multiple choice stores the answer as a comma-joined set of option keys; each check or
        // uncheck rebuilds that set from the stored string and writes it back.
        List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        if (!TextUtils.isEmpty(item.groupSubjectAudio)&&!TextUtils.equals("false",item.groupSubjectAudio)){
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
            audioBean.type= TestPaperAdapterBaseBean.type_tips;
            audioBean.data=item;
            baseBeans.add(audioBean);
        }
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_question;
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option : item.questions.get(0).options) {
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> optionBean=new TestPaperAdapterBaseBean<>();
            optionBean.type= TestPaperAdapterBaseBean.type_option;
            optionBean.data=option;
            baseBeans.add(optionBean);
            handlerEdit(helper,item, option,optionBean);
        }
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        final TestPaperDetailQuestionAdapter questionAdapter=new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        if (editEnable) {
            questionAdapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean isChecked) {
                    // Rows whose data is not an option are ignored, so clicks on tips or question
                    // rows never change the answer.
                    if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionData = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                        Set<String> answerSet=null;
                        String s = answerList.get(helper.getAdapterPosition());
                        if (!TextUtils.isEmpty(s)){
                            //有已选择的答案
                            String[] split = s.split(",");
                            List<String> stringsList = Arrays.asList(split);
                            answerSet= new HashSet<>(stringsList);
                        }
                        // An empty stored answer starts from an empty set.
                        if (answerSet==null)answerSet=new HashSet<>();
                        // With stored "A,C", checking B gives {A,B,C} and unchecking C gives {A};
                        // the joined text follows HashSet iteration order, not the order of the
                        // options.
                        if (isChecked) {
                            answerSet.add(optionData.optionKey);
                        } else {
                            answerSet.remove(optionData.optionKey);
                        }
                        String answer="";
                        if (!answerSet.isEmpty()){
                            for (String s1 : answerSet) {
                                answer=answer.concat(s1).concat(",");
                            }
                        }
                        if (!TextUtils.isEmpty(answer))
                            answer=answer.substring(0,answer.length()-1);
                        answerList.set(helper.getAdapterPosition(),answer);
                        // The group counts as done while at least one key is chosen; unchecking
                        // the last one stores "" and clears the flag.
                        setCompleteStatus(helper.getAdapterPosition(), !answerSet.isEmpty());
                        setCompleteSize(helper);
                    }
                }
            };
        }
        // Unlike the single-answer builders, the saved keys are restored in both modes, and each
        // option row whose key is in the set is marked SELECTED.
        if (!TextUtils.isEmpty(answerList.get(helper.getAdapterPosition()))) {
            Set<String> answerSet = null;
            String s = answerList.get(helper.getAdapterPosition());
            if (!TextUtils.isEmpty(s)){
                //有已选择的答案
                String[] split = s.split(",");
                List<String> stringsList = Arrays.asList(split);
                answerSet= new HashSet<>(stringsList);
            }
            if (answerSet==null)answerSet=new HashSet<>();
            for (int i = 0; i < baseBeans.size(); i++) {
                if (baseBeans.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean){
                    if (answerSet.contains(((PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean)baseBeans.get(i).data).optionKey)) {
                        baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                    } else {
                        baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                    }
                }
            }
            questionAdapter.notifyDataSetChanged();
        }
    }

    //阅读
    private void convertReading(MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Reading has a fixed tips row and a question row like listening, plus the source button
        // like cloze.
        final List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
        audioBean.type= TestPaperAdapterBaseBean.type_tips;
        audioBean.data=item;
        audioBean.data.tips="根据文章内容，回答问题";
        baseBeans.add(audioBean);
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_question;
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option : item.questions.get(0).options) {
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> optionBean=new TestPaperAdapterBaseBean<>();
            optionBean.type= TestPaperAdapterBaseBean.type_option;
            optionBean.data=option;
            handlerEdit(helper,item, option,optionBean);
            baseBeans.add(optionBean);
        }
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        final TestPaperDetailQuestionAdapter questionAdapter=new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        if (editEnable) {
            questionAdapter.optionSelectListener=new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean isChecked) {
                    // Single-answer rule again: the clicked position is selected and every other
                    // row is reset.
                    if (isChecked) {
                        for (int i = 0; i < baseBeans.size(); i++) {
                            if (position == i) {
                                baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionData = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(helper.getAdapterPosition(), optionData.optionKey);
                                    setCompleteStatus(helper.getAdapterPosition(), true);
                                }
                            } else {
                                baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                            }
                        }
                    }
                    if (helper.rv_subject.isComputingLayout()) {
                        helper.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                questionAdapter.notifyDataSetChanged();
                            }
                        });
                    } else
                        questionAdapter.notifyDataSetChanged();
                    setCompleteSize(helper);
                }
            };
            // Source button for reading, shown only in answering mode.
            helper.tv_subject_src.setVisibility(View.VISIBLE);
            helper.tv_subject_src.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pagerBtnClickListener != null)
                        pagerBtnClickListener.showSrc(item.groupSubjectTxt);
                }
            });
            // Restores the earlier choice by matching option keys against the stored answer.
            if (!TextUtils.isEmpty(answerList.get(helper.getAdapterPosition()))) {
                for (int i = 0; i < baseBeans.size(); i++) {
                    if (baseBeans.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        if (TextUtils.equals(((PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) baseBeans.get(i).data).optionKey, answerList.get(helper.getAdapterPosition()))) {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                        } else {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                        }
                    }
                }
                questionAdapter.notifyDataSetChanged();
            }
        }
    }

    //单选
    private void convertSingle(MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Single choice: optional audio row, the first question's row and one row per option.
        final List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        if (!TextUtils.isEmpty(item.groupSubjectAudio)&&!TextUtils.equals("false",item.groupSubjectAudio)){
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
            audioBean.type= TestPaperAdapterBaseBean.type_tips;
            audioBean.data=item;
            baseBeans.add(audioBean);
        }
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_question;
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);

        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option : item.questions.get(0).options) {
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> optionBean=new TestPaperAdapterBaseBean<>();
            optionBean.type= TestPaperAdapterBaseBean.type_option;
            optionBean.data=option;
            handlerEdit(helper,item, option,optionBean);
            baseBeans.add(optionBean);
        }
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        final TestPaperDetailQuestionAdapter questionAdapter = new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        if (editEnable) {
            questionAdapter.optionSelectListener = new TestPaperDetailOptionSelectListener() {
                @Override
                public void onSelectChange(final TestPaperAdapterBaseBean bean, int position, boolean isChecked) {
                    // Checking a row selects it and stores its key as the only answer; every other
                    // row returns to DEFAULT.
                    if (isChecked) {
                        for (int i = 0; i < baseBeans.size(); i++) {
                            if (position == i) {
                                if (bean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                                    baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                                    PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionData = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) bean.data;
                                    answerList.set(helper.getAdapterPosition(), optionData.optionKey);
                                    setCompleteStatus(helper.getAdapterPosition(), true);
                                }
                            } else {
                                baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                            }
                        }
                    }
                    if (helper.rv_subject.isComputingLayout()) {
                        helper.rv_subject.post(new Runnable() {
                            @Override
                            public void run() {
                                questionAdapter.notifyDataSetChanged();
                            }
                        });
                    } else
                        questionAdapter.notifyDataSetChanged();
                    setCompleteSize(helper);
                }
            };
            //设置原来选中项
            if (!TextUtils.isEmpty(answerList.get(helper.getAdapterPosition()))) {
                for (int i = 0; i < baseBeans.size(); i++) {
                    if (baseBeans.get(i).data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) {
                        if (TextUtils.equals(((PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) baseBeans.get(i).data).optionKey,answerList.get(helper.getAdapterPosition()))) {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.SELECTED;
                        } else {
                            baseBeans.get(i).optionState = TestPaperAdapterBaseBean.OptionState.DEFAULT;
                        }
                    }
                }
                questionAdapter.notifyDataSetChanged();
            }
        }
    }

    //排序
    private void convertSorting(final MyViewHolder helper, PaperBean.DataBean.GroupsBean item) {
        // Sorting places a sorting row between the question and the options; clicks on options add
        // their keys to, or remove them from, the order kept by that row.
        final List<TestPaperAdapterBaseBean> baseBeans=new ArrayList<>();
        //音频
        if (!TextUtils.isEmpty(item.groupSubjectAudio)&&!TextUtils.equals("false",item.groupSubjectAudio)){
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean> audioBean=new TestPaperAdapterBaseBean<>();
            audioBean.type= TestPaperAdapterBaseBean.type_tips;
            audioBean.data=item;
            baseBeans.add(audioBean);
        }
        //标题
        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> titleBean=new TestPaperAdapterBaseBean<>();
        titleBean.type= TestPaperAdapterBaseBean.type_question;
        titleBean.data=item.questions.get(0);
        baseBeans.add(titleBean);

        TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean> sortingQuestion=new TestPaperAdapterBaseBean<>();
        sortingQuestion.type= TestPaperAdapterBaseBean.type_sorting;
        sortingQuestion.data=item.questions.get(0);
        baseBeans.add(sortingQuestion);

        // Option rows here skip handlerEdit; their state and enablement are set by the restore
        // step at the end instead.
        for (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option : item.questions.get(0).options) {
            TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> optionBean=new TestPaperAdapterBaseBean<>();
            optionBean.type= TestPaperAdapterBaseBean.type_option;
            optionBean.data=option;
            baseBeans.add(optionBean);
        }
        helper.rv_subject.setLayoutManager(new LinearLayoutManager(mContext));
        if (helper.rv_subject.getItemDecorationCount()>0)
            helper.rv_subject.removeItemDecorationAt(0);
        helper.rv_subject.addItemDecoration(new SpaceItemDecoration(0,0,0,ViewUtils.dip2px(mContext,5)));
        final TestPaperDetailQuestionAdapter questionAdapter=new TestPaperDetailQuestionAdapter(baseBeans);
        helper.rv_subject.setAdapter(questionAdapter);
        if (editEnable) {
            questionAdapter.optionSelectListener=new TestPaperDetailOptionSelectListener(){
                @Override
                public void onSelectChange(TestPaperAdapterBaseBean bean, int position, boolean isChecked) {
                    // Clicks change nothing until the inner adapter has a current sorting view,
                    // though the counter is still refreshed.
                    if (questionAdapter.currentSortingView!=null){
                        PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option= (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) baseBeans.get(position).data;
                        String answer="";
                        if (isChecked){
                            //选中
                            questionAdapter.currentSortingView.addValue(option.optionKey);
                            List<String> result = questionAdapter.currentSortingView.getResult();
                            if (result!=null&&!result.isEmpty()){
                                for (String s : result) {
                                    answer=answer.concat(s).concat(",");
                                }
                            }
                            if (!TextUtils.isEmpty(answer))
                                answer=answer.substring(0,answer.length()-1);
                            answerList.set(helper.getAdapterPosition(),answer);
                            setCompleteStatus(helper.getAdapterPosition(),questionAdapter.currentSortingView.isComplete());
                        }else {
                            //取消选中
                            questionAdapter.currentSortingView.removeValue(option.optionKey);
                            List<String> result = questionAdapter.currentSortingView.getResult();
                            if (result!=null&&!result.isEmpty()){
                                for (String s : result) {
                                    answer=answer.concat(s).concat(",");
                                }
                            }
                            if (!TextUtils.isEmpty(answer))
                                answer=answer.substring(0,answer.length()-1);
                            answerList.set(helper.getAdapterPosition(),answer);
                            setCompleteStatus(helper.getAdapterPosition(),false);
                        }
                    }
                    setCompleteSize(helper);
                }
            };
        }
        // Restoring runs in both modes: each option row is SELECTED if its key is in the saved
        // order, optionEnable follows editEnable, and the order itself goes to setSortingAnswer.
        String answer = answerList.get(helper.getAdapterPosition());
        if (!TextUtils.isEmpty(answer)){
            String[] split = answer.split(",");
            List<String> strings = Arrays.asList(split);
            //初始化状态;
            for (TestPaperAdapterBaseBean baseBean : baseBeans) {
                if (baseBean.data instanceof PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean){
                    baseBean.optionState= strings.contains(((PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean)baseBean.data).optionKey)?
                            TestPaperAdapterBaseBean.OptionState.SELECTED: TestPaperAdapterBaseBean.OptionState.DEFAULT;
                    baseBean.optionEnable=editEnable;
                }
            }
            questionAdapter.setSortingAnswer(strings);
            questionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * super runs first so getData() already holds the new groups when initStatus sizes the lists.
     */
    @Override
    public void setNewData(@Nullable List<PaperBean.DataBean.GroupsBean> data) {
        super.setNewData(data);
        initStatus();
    }

    /**
     * Gives each group an empty answer and a false flag, so 4 groups give four "" entries and four
     * false flags; it also returns to answering mode and drops any result.
     */
    private void initStatus(){
        editEnable=true;
        answerList.clear();
        completeList.clear();
        for (int i = 0; i < getData().size(); i++) {
            answerList.add(i,"");
            completeList.add(i,false);
        }
        resultBean=null;
    }
    //获取答案列表
    public List<String> getAnswers(){
        // Returns the field itself, not a copy, so callers see later changes and their own changes
        // reach the adapter.
        return answerList;
    }
    /**
     * Counts the true flags; flags [true,false,true] give 2.
     */
    public int getComlpeteSize(){
        int count=0;
        for (Boolean b : completeList) {
            if (b)count++;
        }
        return count;
    }
    public void setAnswerList(List<String> answerList){
        // The given list replaces the field by reference, and every group is then flagged done
        // whatever the answers contain; its size should match getData().
        this.answerList = answerList;
        completeList.clear();
        for (int i = 0; i < getData().size(); i++) {
            completeList.add(true);
        }
    }

    /**
     * Besides switching the mode, it rebinds every item so controls and option states follow it;
     * with no attached RecyclerView nothing is redrawn until the next bind.
     */
    public void setEditEnable(boolean enable){
        editEnable=enable;
        if (getRecyclerView()!=null){
            if (getRecyclerView().isComputingLayout()){
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * A click stores the marker string LEVEL_INCAPABLE as the group's answer; the done flag and
     * counter are left as they were.
     */
    private void levelSelectClick(MyViewHolder helper,PaperBean.DataBean.GroupsBean item){
        helper.btn_level_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerList.set(helper.getAdapterPosition(), LEVEL_INCAPABLE);
            }
        });
    }
    //设置是否完成
    private void setCompleteStatus(int index,boolean status){
        // index is an adapter position, so it must lie within the lists sized by initStatus; the
        // listener learns of each change as it happens.
        completeList.set(index,status);
        if (pagerBtnClickListener!=null)
            pagerBtnClickListener.onCompleteChange(index,status);
    }

    /**
     * Score data shown in review mode; initStatus clears it, so it must be set after setNewData.
     */
    private PaperResultBean.DataBean resultBean;

    public void setResultBean(PaperResultBean.DataBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Runs on each bind: all controls are hidden first so a reused holder shows none of the
     * previous group's buttons, then the level button, counter and navigation are set before the
     * category builder fills rv_subject.
     */
    @Override
    protected void convert(final MyViewHolder helper, final PaperBean.DataBean.GroupsBean item) {
        helper.hideAllControls();
        helper.btn_level_select.setVisibility(TextUtils.equals(levelTestFlag,LEVEL_INCAPABLE)?View.VISIBLE:View.GONE);
        setCompleteSize(helper);
        helper.updateNavigationVisibility();
        int refId=-1;
        // An unknown category builds no rows and leaves refId at -1, which leads to the plain
        // number header below.
        if (PaperBean.Category.single.name().equals(item.category)){
            refId=R.string.self_paper_single;
            convertSingle(helper,item);
        }else if (PaperBean.Category.multiple.name().equals(item.category)){
            refId=R.string.self_paper_multiple;
            convertMultiple(helper,item);
        }else if (PaperBean.Category.judge.name().equals(item.category)){
            refId=R.string.self_paper_judge;
            convertJudge(helper,item);
        }else if (PaperBean.Category.combination.name().equals(item.category)){
            refId=R.string.self_paper_combination;
            convertCombination(helper,item);
        }else if (PaperBean.Category.listening.name().equals(item.category)){
            refId=R.string.self_paper_listening;
            convertListening(helper,item);
        }else if (PaperBean.Category.reading.name().equals(item.category)){
            refId=R.string.self_paper_reading;
            convertReading(helper,item);
        }else if (PaperBean.Category.cloze.name().equals(item.category)){
            refId=R.string.self_paper_cloze;
            convertCloze(helper,item);
        }else if (PaperBean.Category.blank.name().equals(item.category)){
            refId=R.string.self_paper_blank;
            convertBlank(helper,item);
        }else if (PaperBean.Category.sorting.name().equals(item.category)){
            refId=R.string.self_paper_sorting;
            convertSorting(helper,item);
        }

        // The level button gets its click handler for every category, though it is visible only in
        // level-test mode.
        levelSelectClick(helper,item);
        if (refId>0){
            String refIdString=refId!=-1?mContext.getString(refId):"";
            // The header is position plus one, a dot and the category name, for example "3."
            // followed by the name.
            String headerOrder=(helper.getAdapterPosition()+1)+"."+refIdString;
            boolean needRange=true;
            if (PaperBean.Category.listening.name().equals(item.category)){
                //听力要显示题号范围
            } else if (PaperBean.Category.reading.name().equals(item.category)){
                //阅读理解要显示题号范围
            } else if (PaperBean.Category.cloze.name().equals(item.category)){
                //完型填空
            }else {
                needRange=false;
            }
            // Listening, reading and cloze append the span of neighbouring groups with the same
            // sn: with sn values [a,b,b,b,c] and position 2, getSameRange gives [1,3] and the
            // header gains "(2~4)"; a lone group gets no span.
            if (needRange){
                int[] range=getSameRange(helper.getAdapterPosition());
                if (range[1]>range[0]){
                    headerOrder+="("+(range[0]+1)+"~"+(range[1]+1)+")";
                }
            }
            helper.tv_subject_order.setText(headerOrder);
        }else {
            //未处理逻辑
            helper.tv_subject_order.setText((helper.getAdapterPosition()+1)+"");
        }

        // Navigation clicks pass the holder's position at the time of the click, not at bind time.
        helper.rl_subject_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerBtnClickListener!=null)
                    pagerBtnClickListener.onPre(helper.getAdapterPosition());
            }
        });
        helper.rl_subject_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerBtnClickListener!=null)
                    pagerBtnClickListener.onNext(helper.getAdapterPosition());
            }
        });
        helper.rl_subject_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerBtnClickListener!=null)
                    pagerBtnClickListener.onSubmit();
            }
        });
        // Set for every category; the button itself stays hidden unless the cloze or reading
        // builder made it visible.
        helper.tv_subject_src.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pagerBtnClickListener!=null)
                    pagerBtnClickListener.showSrc(item.groupSubjectTxt);
            }
        });
        // The analysis button shows only in review mode; its popup compares the first question's
        // answerKey with the stored answer.
        helper.tv_subject_analysis.setVisibility(!editEnable?View.VISIBLE:View.GONE);
        helper.tv_subject_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String answer=item.questions.get(0).answerKey;
                String selected=answerList.get(helper.getAdapterPosition());
                String analysis=item.questions.get(0).analysisTxt;
                String audio=item.questions.get(0).analysisAudio;
                showAnalysis(answer, selected, analysis,audio);
            }
        });
        // Answering mode shows the counter; review mode shows the result block, filled only when
        // setResultBean has supplied data.
        if (editEnable){
            helper.tv_subject_complete.setVisibility(View.VISIBLE);
        }else {
            helper.ll_result.setVisibility(View.VISIBLE);
            if (resultBean!=null){
                helper.tv_subject_result_score.setText(resultBean.getScore());
                helper.tv_subject_result_right.setText(resultBean.getRight_num());
                helper.tv_subject_result_total.setText(resultBean.getTotal());
                helper.tv_subject_result_cost.setText(getCostStr(resultBean.getCost()));
            }
        }
    }

    /**
     * Formats a count of seconds as minutes and seconds in GMT so the device time zone adds no
     * offset: "125" becomes 125000 ms and prints as 02‘05”. Text that is not a number is returned
     * unchanged.
     */
    private String getCostStr(String time){
        try {
            DateFormat format=new SimpleDateFormat("mm‘ss”");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Long seconds=Long.valueOf(time)*1000;
            return format.format(new Date(seconds));
        }catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Walks outward from current while neighbours share its sn, stopping at the first different
     * one, and returns the first and last index; both equal current when no neighbour matches.
     */
    private int[] getSameRange(int current){
        int[] t={current,current};
        int end=getData().size();
        String sn = getData().get(current).sn;
        for (int i = current-1; i >=0; i--) {
            if (TextUtils.equals(sn,getData().get(i).sn)){
                t[0]=i;
            }else {
                break;
            }
        }
        for (int i = current+1; i <end ; i++) {
            if (TextUtils.equals(sn,getData().get(i).sn)){
                t[1]=i;
            }else {
                break;
            }
        }
        return t;
    }

    /**
     * Acts only in review mode: the row is disabled, the option equal to answerKey is SELECTED,
     * and a different option equal to the stored answer is ERROR. In answering mode the row is
     * left as built.
     */
    private void handlerEdit(MyViewHolder helper,PaperBean.DataBean.GroupsBean item, PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean option, TestPaperAdapterBaseBean<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> optionBean) {
        if (!editEnable){
            optionBean.optionEnable=false;
            String key = option.optionKey;
            String selected = answerList.get(helper.getAdapterPosition());
            if (key.equals(item.questions.get(0).answerKey)){
                optionBean.optionState= TestPaperAdapterBaseBean.OptionState.SELECTED;
            }else if (key.equals(selected)){
                optionBean.optionState= TestPaperAdapterBaseBean.OptionState.ERROR;
            }
        }
    }

    /**
     * Opens a full-screen popup with the user's answer, the correct answer and the HTML analysis,
     * whose images load through URLImageGetter; an audio button appears only when audioUrl is set
     * and is not "false" in any letter case.
     */
    private void showAnalysis(String answer,String selected,String analysis,String audioUrl){
        final PopupWindow popupWindow=new PopupWindow(mContext);
        View view= View.inflate(mContext,R.layout.dialog_self_paper_analysis,null);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with OK stops playback before dismissing.
                AudioPlayer.getInstance().stop();
                popupWindow.dismiss();
            }
        });
        TextView tv_selected= (TextView) view.findViewById(R.id.tv_selected);
        TextView tv_anwser= (TextView) view.findViewById(R.id.tv_anwser);
        TextView tv_analysis= (TextView) view.findViewById(R.id.tv_analysis);
        final ImageView audioView=(ImageView) view.findViewById(R.id.iv_audio);
        tv_selected.setText(selected);
        tv_anwser.setText(answer);
        tv_analysis.setText(Html.fromHtml(analysis, new URLImageGetter("", mContext, tv_analysis),null));
        if (TextUtils.isEmpty(audioUrl)||"false".equalsIgnoreCase(audioUrl)){
            audioView.setVisibility(View.GONE);
        }else {
            audioView.setVisibility(View.VISIBLE);
            audioView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup keeps one listener with the shared player: a tap replaces the one
                    // of the tap before, and dismissing the popup removes it.
                    AudioPlayer.getInstance().removePlayListener((AudioPlayer.OnPlayListener) audioView.getTag());
                    AudioPlayer.OnPlayListener listener = new AudioPlayer.OnPlayListener() {
                        @Override
                        public void onError(String msg, Exception e) {
                            // Every state except prepared and playing shows the horn icon; those
                            // two show the pause icon.
                            audioView.setImageResource(R.mipmap.ic_self_hron);
                        }

                        @Override
                        public void onPrepared() {
                            audioView.setImageResource(R.mipmap.ic_self_pause);
                        }

                        @Override
                        public void onPause() {
                            audioView.setImageResource(R.mipmap.ic_self_hron);
                        }

                        @Override
                        public void onPlay() {
                            audioView.setImageResource(R.mipmap.ic_self_pause);
                        }

                        @Override
                        public void onStop() {
                            audioView.setImageResource(R.mipmap.ic_self_hron);
                        }

                        @Override
                        public void onEnd() {
                            audioView.setImageResource(R.mipmap.ic_self_hron);
                        }
                    };
                    audioView.setTag(listener);
                    AudioPlayer.getInstance().addPlayListener(listener);
                    // Tapping again while the same source is loaded toggles play and pause; a
                    // different URL is prepared from the start.
                    if (TextUtils.equals(audioUrl, AudioPlayer.getInstance().getDataSource())) {
                        AudioPlayer.getInstance().toggle();
                    } else {
                        AudioPlayer.getInstance().prepare(audioUrl);
                    }
                }
            });
        }
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Dismissal by any route stops the player and removes the listener kept in the button's
        // tag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AudioPlayer.getInstance().stop();
                AudioPlayer.getInstance().removePlayListener((AudioPlayer.OnPlayListener) audioView.getTag());
            }
        });
        // Focusable and touchable outside, so a touch outside the content or the back key
        // dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(getRecyclerView());
    }

    /**
     * Shows done over total, such as "3/5"; the submit button appears only on the last group when
     * all groups are done and editing is on, and it is hidden when not all are done or this is not
     * the last group.
     */
    private void setCompleteSize(MyViewHolder helper) {
        int size = getComlpeteSize();
        helper.tv_subject_complete.setText(size+"/"+getData().size());
        if (size==getData().size()&&helper.getAdapterPosition()==getData().size()-1){
            if (editEnable)
                helper.rl_subject_submit.setVisibility(View.VISIBLE);
        }else {
            helper.rl_subject_submit.setVisibility(View.GONE);
        }
    }
    /**
     * True when every group is flagged done; an empty paper also counts as complete because 0
     * equals 0.
     */
    public boolean testComplete(){
        return getData().size()==getComlpeteSize();
    }

    /**
     * Holds the views of one group page, bound by id in the constructor; as an inner class it
     * reads the adapter's data and editEnable directly.
     */
    class MyViewHolder extends BaseViewHolder{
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
            ButterKnife.bind(this,itemView);
        }
        /**
         * Resets every optional control to GONE; convert calls it first and then turns on only
         * what the current state needs.
         */
        void hideAllControls(){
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
         * Previous shows except on the first group and next except on the last; on the last group
         * submit shows instead when editing and every group is done.
         */
        void updateNavigationVisibility(){
            if (getAdapterPosition()>0){
                rl_subject_pre.setVisibility(View.VISIBLE);
            }
            if (getAdapterPosition()<getData().size()-1){
                rl_subject_next.setVisibility(View.VISIBLE);
            }else if (editEnable&&testComplete())
                rl_subject_submit.setVisibility(View.VISIBLE);
        }
    }
}
