/*
 * Renders a test paper as one RecyclerView list of mixed rows: group tips with optional audio,
 * question text, option checkboxes, true/false radio pairs, combination choices, sorting and
 * fill-in-the-blank questions. The constructor maps each row type to a layout, and convert sends
 * each item to the binder for its type, which casts item.data to the matching bean. Adapter-wide
 * state (editable, judgeAnswer, combinationAnswer, sortingAnswer, blankAnswer) is set through
 * setters that each call notifyDataSetChanged, so every visible row rebinds with the new value.
 * User input leaves through the public listener fields, and audio icons follow the shared
 * AudioPlayer singleton through a listener kept in each icon's tag.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.base_library.util.AudioPlayer;
import com.android.base_library.widget.blank.BlankInputListener;
import com.android.base_library.widget.blank.ClickController;
import com.android.base_library.widget.blank.HtmlTagHandler;
import com.android.base_library.widget.blank.URLImageGetter;
import com.android.self.R;
import com.android.self.bean.PaperBean;
import com.android.self.ui.textbooks.testpaper.detail.listener.BlankListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.TestPaperDetailJudgeSelectListener;
import com.android.self.ui.textbooks.testpaper.detail.listener.TestPaperDetailOptionSelectListener;
import com.android.self.widget.combinationsubject.CombinationChangeListener;
import com.android.self.widget.combinationsubject.CombinationSubjectView;
import com.android.self.widget.sorting.SortingView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestPaperDetailQuestionAdapter extends BaseMultiItemQuickAdapter<TestPaperAdapterBaseBean, BaseViewHolder> {


    /**
     * Blank rows reuse the question layout, so that layout must hold both tv_question and
     * rl_question for convertBlank to find them.
     */
    public TestPaperDetailQuestionAdapter(List<TestPaperAdapterBaseBean> data) {
        super(data);
        addItemType(TestPaperAdapterBaseBean.type_tips, R.layout.item_self_paper_tips);
        addItemType(TestPaperAdapterBaseBean.type_question, R.layout.item_self_paper_question);
        addItemType(TestPaperAdapterBaseBean.type_option, R.layout.item_self_paper_option);
        addItemType(TestPaperAdapterBaseBean.type_judge, R.layout.item_self_paper_judge);
        addItemType(TestPaperAdapterBaseBean.type_combination, R.layout.item_self_paper_combination);
        addItemType(TestPaperAdapterBaseBean.type_sorting, R.layout.item_self_paper_sorting);
        addItemType(TestPaperAdapterBaseBean.type_blank, R.layout.item_self_paper_question);
    }

    @Override
    protected void convert(BaseViewHolder holder, TestPaperAdapterBaseBean item) {
        // An item whose type matches none of these branches is left unbound and keeps whatever the
        // recycled view showed.
        int type = item.type;
        if (type == TestPaperAdapterBaseBean.type_tips) {
            convertTips(holder, item);
        } else if (type == TestPaperAdapterBaseBean.type_question) {
            convertQuestion(holder, item);
        } else if (type == TestPaperAdapterBaseBean.type_option) {
            convertOption(holder, item);
        } else if (type == TestPaperAdapterBaseBean.type_judge) {
            convertJudge(holder, item);
        } else if (type == TestPaperAdapterBaseBean.type_combination) {
            convertCombination(holder, item);
        } else if (type == TestPaperAdapterBaseBean.type_sorting) {
            convertSorting(holder, item);
        } else if (type == TestPaperAdapterBaseBean.type_blank) {
            convertBlank(holder, item);
        }
    }

    /**
     * A recycled row's audio icon stops following the shared player.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // The null check covers row layouts that have no audio icon; the tag holds the listener
        // set by convertTips, so removing it stops a row that has left the screen from changing
        // its icon.
        View ivAudio = holder.getView(R.id.iv_audio);
        if (ivAudio != null) {
            AudioPlayer.getInstance().removePlayListener((AudioPlayer.OnPlayListener) ivAudio.getTag());
        }
    }

    /**
     * 描述 题目说明
     */
    private void convertTips(BaseViewHolder holder, TestPaperAdapterBaseBean item) {
        // item.data must be a GroupsBean for tips rows; any other bean here throws
        // ClassCastException.
        PaperBean.DataBean.GroupsBean groupsBean = (PaperBean.DataBean.GroupsBean) item.data;
        TextView tvTips = holder.getView(R.id.tv_tips);
        // The outer paragraph wrapper is stripped before Html.fromHtml, and URLImageGetter
        // supplies the drawables for img tags inside the tips.
        tvTips.setText(Html.fromHtml(stripParagraphTags(groupsBean.tips), new URLImageGetter("", mContext, tvTips), null));

        String audioUrl = groupsBean.groupSubjectAudio;
        ImageView ivAudio = holder.getView(R.id.iv_audio);
        // setGone shows the icon only when its flag is true, so an empty URL or the text "false"
        // in any case, such as "FALSE", hides it.
        holder.setGone(R.id.iv_audio, !TextUtils.isEmpty(audioUrl) && !TextUtils.equals(audioUrl.toLowerCase(), "false"));
        ivAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the clip that is already loaded toggles play and pause; any other URL is
                // prepared as the new source, replacing the current one.
                if (TextUtils.equals(AudioPlayer.getInstance().getDataSource(), audioUrl)) {
                    AudioPlayer.getInstance().toggle();
                } else {
                    AudioPlayer.getInstance().prepare(audioUrl);
                }
            }
        });

        // A bound icon starts from the player's state and keeps one listener with the shared
        // player, replacing the one of the row bound before. It shows pause only while this row's
        // clip plays.
        ivAudio.setImageResource(AudioPlayer.getInstance().isPlaying() && TextUtils.equals(AudioPlayer.getInstance().getDataSource(), audioUrl)
                ? R.mipmap.ic_self_pause : R.mipmap.ic_self_hron);
        AudioPlayer.getInstance().removePlayListener((AudioPlayer.OnPlayListener) ivAudio.getTag());
        AudioPlayer.OnPlayListener listener = new AudioPlayer.OnPlayListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onPlay() {
                // Only this row's own clip switches the icon to pause, while pause, stop, end and
                // error reset it whatever the source is.
                if (TextUtils.equals(AudioPlayer.getInstance().getDataSource(), audioUrl)) {
                    ivAudio.setImageResource(R.mipmap.ic_self_pause);
                }
            }

            @Override
            public void onPause() {
                ivAudio.setImageResource(R.mipmap.ic_self_hron);
            }

            @Override
            public void onStop() {
                ivAudio.setImageResource(R.mipmap.ic_self_hron);
            }

            @Override
            public void onEnd() {
                ivAudio.setImageResource(R.mipmap.ic_self_hron);
            }

            @Override
            public void onError(String message, Exception e) {
                ivAudio.setImageResource(R.mipmap.ic_self_hron);
            }
        };
        // Keeping the listener in the tag lets the next bind of this view, or onViewRecycled, find
        // and remove it.
        ivAudio.setTag(listener);
        AudioPlayer.getInstance().addPlayListener(listener);
    }

    /**
     * 描述 题目
     */
    private void convertQuestion(BaseViewHolder holder, TestPaperAdapterBaseBean item) {
        // Question rows show only the stripped subject text; images load through URLImageGetter
        // into the same TextView.
        PaperBean.DataBean.GroupsBean.QuestionsBean questionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean) item.data;
        TextView tvQuestion = holder.getView(R.id.tv_question);

        tvQuestion.setText(Html.fromHtml(stripParagraphTags(questionsBean.subjectTxt), new URLImageGetter("", mContext, tvQuestion), null));
    }


    /**
     * 描述 选项
     */
    private void convertOption(final BaseViewHolder holder, final TestPaperAdapterBaseBean item) {
        //选项数据
        final PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean) item.data;
        //checkbox
        CheckBox checkBoxOption = holder.getView(R.id.cb_option);
        // optionKey is the checkbox label, and the option body is rendered from optionTxt into
        // tv_option below.
        checkBoxOption.setText(optionsBean.optionKey);
        //是否可选
        checkBoxOption.setEnabled(item.optionEnable);
        // The listener is cleared before setChecked restores the saved state, so rebinding a
        // recycled row does not report a change the user never made.
        checkBoxOption.setOnCheckedChangeListener(null);
        //选项状态
        if (item.optionState == TestPaperAdapterBaseBean.OptionState.ERROR) {
            checkBoxOption.setChecked(true);
            checkBoxOption.setBackgroundResource(R.drawable.shape_self_subject_error);
        } else if (item.optionState == TestPaperAdapterBaseBean.OptionState.SELECTED) {
            checkBoxOption.setChecked(true);
            checkBoxOption.setBackgroundResource(R.drawable.selector_self_subject_select);
        } else {
            checkBoxOption.setChecked(false);
            checkBoxOption.setBackgroundResource(R.drawable.selector_self_subject_select);
        }

        TextView tvOption = holder.getView(R.id.tv_option);
        tvOption.setText(Html.fromHtml(stripParagraphTags(optionsBean.optionTxt), new URLImageGetter("", mContext, tvOption), null));

        // The position is read when the box changes, not when it is bound, so it stays current
        // after items move; it is NO_POSITION if the row has been removed.
        holder.setOnCheckedChangeListener(R.id.cb_option, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (optionSelectListener != null) {
                    optionSelectListener.onSelectChange(item, holder.getAdapterPosition(), isChecked);
                }
            }
        });
    }

    /**
     * 描述 判断题
     */
    private void convertJudge(final BaseViewHolder holder, final TestPaperAdapterBaseBean item) {
        RadioGroup rgJudge = holder.getView(R.id.rg_subject_judge);
        // Clearing first keeps the setChecked calls below silent, and a listener is attached again
        // only while the question is unanswered, so answered rows report nothing.
        rgJudge.setOnCheckedChangeListener(null);
        if (TextUtils.isEmpty(item.judgeSelectedKey)) {
            rgJudge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (judgeSelectListener != null) {
                        // The right button reports 0 and any other checked id reports 1, the same
                        // codes that judgeAnswer uses.
                        if (R.id.rb_subject_judge_right == checkedId) {
                            judgeSelectListener.onSelectChange(item, holder.getAdapterPosition(), 0);
                        } else {
                            judgeSelectListener.onSelectChange(item, holder.getAdapterPosition(), 1);
                        }
                    }
                }
            });
        }

        RadioButton rbJudgeRight = holder.getView(R.id.rb_subject_judge_right);
        RadioButton rbJudgeError = holder.getView(R.id.rb_subject_judge_error);

        //未做过，可编辑状态下的显示
        if (TextUtils.isEmpty(item.judgeSelectedKey)) {
            rbJudgeRight.setBackgroundResource(R.drawable.selector_self_subject_select);
            rbJudgeError.setBackgroundResource(R.drawable.selector_self_subject_select);
            // judgeAnswer is one value for the whole adapter, so every unanswered judge row shows
            // the same choice; with -1 neither button is checked.
            rbJudgeRight.setChecked(judgeAnswer == 0);
            rbJudgeError.setChecked(judgeAnswer == 1);
            rbJudgeRight.setEnabled(true);
            rbJudgeError.setEnabled(true);
        } else { //已做过，只显示最终结果，不可更改
            //题目和正确答案信息
            PaperBean.DataBean.GroupsBean.QuestionsBean questionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean) item.data;
            // Answered judge items carry a QuestionsBean with at least two options: index 0 backs
            // the right button and index 1 the error button.
            PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionRight
                    = questionsBean.options.get(0);
            PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean optionError
                    = questionsBean.options.get(1);

            //当前选中的数据
            final String judgeSelectedKey = item.judgeSelectedKey;

            String rightKey = questionsBean.answerKey;
            if (TextUtils.equals(judgeSelectedKey, rightKey)) {
                //判断选择结果与正确答案相同
                rbJudgeRight.setBackgroundResource(R.drawable.selector_self_subject_select);
                rbJudgeError.setBackgroundResource(R.drawable.selector_self_subject_select);
                rbJudgeRight.setChecked(TextUtils.equals(rightKey, optionRight.optionKey));
                rbJudgeError.setChecked(TextUtils.equals(rightKey, optionError.optionKey));
            } else {
                //判断选择结果与正确答案不相同
                if (TextUtils.equals(rightKey, optionRight.optionKey)) {
                    rbJudgeRight.setBackgroundResource(R.drawable.selector_self_subject_select);
                    rbJudgeError.setBackgroundResource(R.drawable.shape_self_subject_error);
                } else {
                    rbJudgeRight.setBackgroundResource(R.drawable.shape_self_subject_error);
                    rbJudgeError.setBackgroundResource(R.drawable.selector_self_subject_select);
                }
                // The buttons share one RadioGroup, so only the correct answer's button is checked;
                // the chosen one shows the error background.
                rbJudgeRight.setChecked(TextUtils.equals(rightKey, optionRight.optionKey));
                rbJudgeError.setChecked(TextUtils.equals(rightKey, optionError.optionKey));
            }
            // Both buttons are disabled once an answer exists, so the shown result cannot be
            // changed.
            rbJudgeRight.setEnabled(false);
            rbJudgeError.setEnabled(false);
        }
    }

    /**
     * A single combination answer is shared by every combination row; an empty or null value
     * leaves each view's result as it is.
     */
    private String combinationAnswer;

    public void setCombinationAnswer(String text) {
        combinationAnswer = text;
        notifyDataSetChanged();
    }

    public CombinationChangeListener combinationChangeListener;

    /**
     * 描述 组合题
     */
    private void convertCombination(BaseViewHolder holder, final TestPaperAdapterBaseBean item) {
        PaperBean.DataBean.GroupsBean.QuestionsBean questionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean) item.data;

        String subjectTxt = questionsBean.subjectTxt;
        // The non-greedy pattern removes every tag, then the text splits on the full-width
        // semicolon; for example "<p>A；B；C</p>" becomes the three items A, B and C.
        subjectTxt = subjectTxt.replaceAll("\\<.*?>", "");
        String[] options = subjectTxt.split("；");

        //选项不多于1个则不显示
        if (options.length > 1) {
            List<String> list = Arrays.asList(options);
            CombinationSubjectView cs = holder.getView(R.id.combination_subject_view);
            cs.setSrc(list);
            // A new forwarding listener is set on each bind, so the view always reports to the
            // adapter's current combinationChangeListener.
            cs.setChangeListener(new CombinationChangeListener() {
                @Override
                public void onChange(boolean isChecked, String value) {
                    if (combinationChangeListener != null) {
                        combinationChangeListener.onChange(isChecked, value);
                    }
                }
            });

            if (!TextUtils.isEmpty(combinationAnswer)) {
                cs.setResult(combinationAnswer);
            }
            
            cs.setEditable(editable);
        }
    }

    private List<String> sortingAnswer;

    /**
     * 描述 排序题
     */
    private void convertSorting(BaseViewHolder holder, TestPaperAdapterBaseBean item) {
        // The shared sortingAnswer, not this question's own data, supplies the values placed into
        // the view.
        PaperBean.DataBean.GroupsBean.QuestionsBean questionsBean = (PaperBean.DataBean.GroupsBean.QuestionsBean) item.data;

        //拖拽控件
        SortingView sortingView = holder.getView(R.id.sorting_view);
        //当前拖拽控件
        currentSortingView = sortingView;

        List<PaperBean.DataBean.GroupsBean.QuestionsBean.OptionsBean> options = questionsBean.options;
        if (options != null && !options.isEmpty()) {
            int length = questionsBean.options.size();
            // The view is sized to the option count; null or empty options skip init, and the view
            // keeps its earlier size.
            sortingView.init(length);
        }

        if (sortingAnswer != null) {
            // Answer entries are placed by index, so entry i goes to slot i of the view.
            for (int i = 0; i < sortingAnswer.size(); i++) {
                sortingView.addValue(i, sortingAnswer.get(i));
            }
        }
    }

    /**
     * Passing null stops answers from being placed on later binds.
     */
    public void setSortingAnswer(List<String> data) {
        sortingAnswer = data;
        notifyDataSetChanged();
    }

    /**
     * 描述 填空题
     */
    private void convertBlank(BaseViewHolder holder, TestPaperAdapterBaseBean item) {
        PaperBean.DataBean.GroupsBean.QuestionsBean question = (PaperBean.DataBean.GroupsBean.QuestionsBean) item.data;
        RelativeLayout layout = holder.getView(R.id.rl_question);
        TextView tvQuestion = holder.getView(R.id.tv_question);
        // LinkMovementMethod lets the clickable spans in the question text receive taps.
        tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
        // A new controller is made on each bind and reports the typed blanks through
        // blankListener.
        ClickController clickController = new ClickController(tvQuestion);
        //输入变化监听
        clickController.setBlankInputListener(new BlankInputListener() {
            @Override
            public void onInputChange(ArrayList<String> result) {
                if (blankListener != null) {
                    blankListener.onInputChange(result);
                }
            }
        });

        String subjectTxt = question.subjectTxt;
        // answerKey must be non-null. Each comma-separated answer is replaced everywhere in the
        // text outside tags by the "[BLACK_REPLACE]" marker. An empty entry between two
        // commas would insert the marker between every character.
        String[] answers = question.answerKey.split(",");
        for (String answer : answers) {
            subjectTxt = replaceOutsideTags(subjectTxt, answer, "[BLACK_REPLACE]");
        }

        HtmlTagHandler htmlTagHandler;
        // When answers were set through setBlankAnswer they go to the tag handler with the
        // question; otherwise the handler gets none.
        if (blankAnswer != null) {
            htmlTagHandler = new HtmlTagHandler(tvQuestion, layout, mContext, clickController, blankAnswer);
        } else {
            htmlTagHandler = new HtmlTagHandler(tvQuestion, layout, mContext, clickController);
        }
        tvQuestion.setText(Html.fromHtml(subjectTxt, new URLImageGetter(null, mContext, tvQuestion), htmlTagHandler));
        // Editability is applied to the handler after setText, once Html.fromHtml has passed the
        // text through it.
        htmlTagHandler.setEditable(editable);
    }

    /**
     * Copies each tag from '<' to '>' unchanged and replaces target only in the text between tags;
     * for example, target "cat" turns "<b>cat</b> a cat" into "<b>[BLACK_REPLACE]</b> a
     * [BLACK_REPLACE]". A '<' with no closing '>' makes the rest of the string count as a tag and
     * stay unchanged.
     */
    private String replaceOutsideTags(String html, String target, String replacement) {
        if (TextUtils.isEmpty(target)) {
            // An empty target goes to String.replace, which inserts the replacement before every
            // character and at the end.
            return html.replace(target, replacement);
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < html.length()) {
            int tagStart = html.indexOf('<', i);
            int end = tagStart < 0 ? html.length() : tagStart;
            sb.append(html.substring(i, end).replace(target, replacement));
            if (tagStart < 0) {
                break;
            }
            int tagEnd = html.indexOf('>', tagStart);
            int next = tagEnd < 0 ? html.length() : tagEnd + 1;
            sb.append(html, tagStart, next);
            i = next;
        }
        return sb.toString();
    }

    /**
     * Blank answers set here are shared by every blank row and go to each row's tag handler.
     */
    private ArrayList<String> blankAnswer;

    /**
     * 描述 设置填空题的答案
     */
    public void setBlankAnswer(ArrayList<String> result) {
        blankAnswer = result;
        notifyDataSetChanged();
    }

    public TestPaperDetailOptionSelectListener optionSelectListener;

    public TestPaperDetailJudgeSelectListener judgeSelectListener;

    public BlankListener blankListener;

    /**
     * Starts true; only combination and blank rows read it.
     */
    private boolean editable = true;

    /**
     * 描述 设置是否可以编辑的状态
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * One value for all judge rows, set from outside through setJudgeAnswer.
     */
    private int judgeAnswer = -1; //-1表示没操作，0表示对，1表示错

    public void setJudgeAnswer(int answer) {
        judgeAnswer = answer;
        notifyDataSetChanged();
    }

    public SortingView currentSortingView;

    /**
     * Removes at most one leading "<p>" and one trailing "</p>", matched exactly, so "<p>x</p>"
     * becomes "x" while "<P>x" or "<p class='a'>x" stay unchanged; null and empty input are
     * returned as given.
     */
    String stripParagraphTags(String htmlSubName) {
        if (!TextUtils.isEmpty(htmlSubName)) {
            if (htmlSubName.startsWith("<p>")) {
                htmlSubName = htmlSubName.substring(3);
            }

            if (htmlSubName.endsWith("</p>")) {
                htmlSubName = htmlSubName.substring(0, htmlSubName.length() - 4);
            }
        }

        return htmlSubName;
    }

}
