package com.android.dongfangzhizi.ui.practice;

import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.click;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.dialogView;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.fragment;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.list;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.next;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.openExercises;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.rows;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.texts;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.CommentDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record.CreationRecordFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.test.CreationTestFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.paper.PaperFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise.CommentExeriseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper.PaperDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.RecordDetailActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test.TestDetailActivity;
import com.android.dongfangzhizi.ui.practice.student_practice.StudentItemsTest;
import com.android.dongfangzhizi.ui.practice.student_practice.StudentPracticeTest;
import com.android.self.SelfSteps;
import com.android.self.bean.LessonBean;
import com.android.self.ui.textbooks.LessonPageTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Arrays;

import standin.StandInData;

/** E16 the submissions to review, E17 opening one, E18 reviewing it, E19 sending it back for redo. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseReviewTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** The review tab: the reviewed reading and the waiting paper submission of 小明. */
    private static RecyclerView submissions() {
        RecyclerView list = list(fragment(openExercises("teacher", "teacher123"), CommentExeriseFragment.class), 2);
        assertEquals(Arrays.asList("春晓", "第一单元测验"), texts(list, R.id.tv_exerise_name));
        assertEquals(Arrays.asList("已点评", "待点评"), texts(list, R.id.tv_state));
        return list;
    }

    /** The student logs out; the teacher's review list of count rows opens the row with this title. */
    private static CommentDetailActivity teacherOpens(int count, int row, String title) {
        UserUtils.getInstance().clearUser();
        RecyclerView list = list(fragment(openExercises("teacher", "teacher123"), CommentExeriseFragment.class), count);
        assertEquals(title, texts(list, R.id.tv_exerise_name).get(row));
        return open(list, row);
    }

    private static CommentDetailActivity open(RecyclerView list, int row) {
        click(rows(list).get(row).findViewById(R.id.tv_operation));
        return next(CommentDetailActivity.class);
    }

    private static void action(CommentDetailActivity detail, int item) {
        click(rows(detail.findViewById(R.id.navigation_rv).findViewById(R.id.head_rv)).get(item));
    }

    @Test
    public void aTeacherReviewsASubmissionWithStarsAndText() {
        CommentDetailActivity detail = open(submissions(), 1);
        action(detail, 0);
        click(dialogView(R.id.img_star_two));
        type(R.id.et_content, "做得很好");
        click(dialogView(R.id.tv_define));
        StandIn.waitFor(() -> ShadowToast.showedToast("点评成功"));

        CommentExeriseFragment again = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), CommentExeriseFragment.class);
        assertEquals(Arrays.asList("已点评", "已点评"), texts(list(again, 2), R.id.tv_state));
    }

    @Test
    public void aTeacherSendsASubmissionBackForRedoAfterOpeningAnother() {
        RecyclerView list = submissions();
        StandIn.click(open(list, 1), R.id.iv_back);
        CommentDetailActivity detail = open(list, 0);
        action(detail, 1);
        click(dialogView(R.id.btn_sure));
        View actions = detail.findViewById(R.id.navigation_rv);
        StandIn.waitFor(() -> actions.getVisibility() == View.INVISIBLE);

        CommentExeriseFragment again = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), CommentExeriseFragment.class);
        RecyclerView rows = list(again, 2);
        assertEquals(Arrays.asList("春晓", "第一单元测验"), texts(rows, R.id.tv_exerise_name));
        assertEquals(Arrays.asList("已打回", "待点评"), texts(rows, R.id.tv_state));
    }

    /** E17: the student hands in the paper with the first answer wrong; the teacher's paper shows the student's answers. */
    @Test
    public void aPaperSubmissionShowsTheStudentsAnswers() {
        StandIn.login("student", "student123");
        PaperDetailActivity paper = StudentPracticeTest.next(StudentItemsTest.tapItem("P60001", 3), PaperDetailActivity.class);
        StudentItemsTest.pick(paper, 0, 1, com.android.self.R.id.cb_option);
        assertEquals("50", StudentItemsTest.submit(StudentItemsTest.pick(paper, 1, 1, com.android.self.R.id.rb_subject_judge_error), 1));
        // The first question's analysis comes with audio.
        String audio = "https://media.example.com/paper/Q62001.mp3";
        StandInData.seed().getAsJsonArray("papers").get(0).getAsJsonObject().getAsJsonArray("groups").get(0).getAsJsonObject()
                .getAsJsonArray("questions").get(0).getAsJsonObject().addProperty("analysisAudio", audio);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        CommentDetailActivity detail = teacherOpens(2, 1, "第一单元测验");
        StandIn.waitFor(() -> fragment(detail, PaperFragment.class) != null);
        RecyclerView pages = fragment(detail, PaperFragment.class).getView().findViewById(R.id.rv_self_test_paper);
        StandIn.waitFor(() -> pages.getAdapter().getItemCount() == 2);
        View first = SelfSteps.row(pages, 0);
        assertEquals("50", ((TextView) first.findViewById(R.id.tv_subject_result_score)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_subject_result_right)).getText().toString());

        // The analysis plays its audio, and closing it leaves no listener with the player, however often it was tapped.
        int listeners = listeners();
        click(first.findViewById(R.id.tv_subject_analysis));
        View analysis = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(analysis.findViewById(R.id.iv_audio));
        StandIn.waitFor(() -> plays(audio));
        click(analysis.findViewById(R.id.iv_audio));
        click(analysis.findViewById(R.id.btn_ok));
        assertEquals(listeners, listeners());
    }

    /** E17: the student answers the judge question wrongly; the teacher's paper checks its correct answer, not the student's. */
    @Test
    public void aWrongJudgeAnswerShowsTheCorrectOneChecked() {
        StandInData.seed().getAsJsonArray("papers").get(0).getAsJsonObject().getAsJsonArray("groups").get(1).getAsJsonObject()
                .getAsJsonArray("questions").get(0).getAsJsonObject().addProperty("answerKey", "A");
        StandIn.login("student", "student123");
        PaperDetailActivity paper = StudentPracticeTest.next(StudentItemsTest.tapItem("P60001", 3), PaperDetailActivity.class);
        StudentItemsTest.pick(paper, 0, 1, com.android.self.R.id.cb_option);
        assertEquals("0", StudentItemsTest.submit(StudentItemsTest.pick(paper, 1, 1, com.android.self.R.id.rb_subject_judge_error), 1));
        CommentDetailActivity detail = teacherOpens(2, 1, "第一单元测验");
        StandIn.waitFor(() -> fragment(detail, PaperFragment.class) != null);
        RecyclerView pages = fragment(detail, PaperFragment.class).getView().findViewById(R.id.rv_self_test_paper);
        StandIn.waitFor(() -> pages.getAdapter().getItemCount() == 2);
        View judge = SelfSteps.row(SelfSteps.row(pages, 1).findViewById(R.id.rv_subject), 1);
        assertTrue(((RadioButton) judge.findViewById(com.android.self.R.id.rb_subject_judge_right)).isChecked());
    }

    /** The audio button of the question on the page of the paper (row 0 of its list), once the page is in view. */
    private static ImageView audioButton(RecyclerView pages, int page) {
        return (ImageView) SelfSteps.row(SelfSteps.row(pages, page).findViewById(R.id.rv_subject), 0).findViewById(com.android.self.R.id.iv_audio);
    }

    /** Whether the app's audio player (a Robolectric shadow player) is playing the audio at the address. */
    private static boolean plays(String address) {
        try {
            Field player = AudioPlayer.class.getDeclaredField("mediaPlayer");
            player.setAccessible(true);
            ShadowMediaPlayer shadow = shadowOf((MediaPlayer) player.get(AudioPlayer.getInstance()));
            return shadow.getState() == ShadowMediaPlayer.State.STARTED && DataSource.toDataSource(address).equals(shadow.getDataSource());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** E17: on the submitted paper, the teacher plays the first question's audio, swipes on and taps the second's: the second plays. */
    @Test
    public void aPaperQuestionsAudioPlaysWhenTappedWhileAnotherQuestionsPlays() {
        StandIn.login("student", "student123");
        PaperDetailActivity paper = StudentPracticeTest.next(StudentItemsTest.tapItem("P60001", 3), PaperDetailActivity.class);
        StudentItemsTest.pick(paper, 0, 1, com.android.self.R.id.cb_option);
        StudentItemsTest.submit(StudentItemsTest.pick(paper, 1, 1, com.android.self.R.id.rb_subject_judge_error), 1);
        // The paper's two questions come with audio of a minute each.
        String[] audio = {"https://media.example.com/paper/G61001.mp3", "https://media.example.com/paper/G61002.mp3"};
        for (JsonElement e : StandInData.seed().getAsJsonArray("papers")) {
            JsonObject p = e.getAsJsonObject();
            for (int i = 0; p.get("paper_sn").getAsString().equals("P60001") && i < audio.length; i++) {
                p.getAsJsonArray("groups").get(i).getAsJsonObject().addProperty("groupSubjectAudio", audio[i]);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio[i]), new ShadowMediaPlayer.MediaInfo(60_000, 0));
            }
        }
        CommentDetailActivity detail = teacherOpens(2, 1, "第一单元测验");
        StandIn.waitFor(() -> fragment(detail, PaperFragment.class) != null);
        RecyclerView pages = fragment(detail, PaperFragment.class).getView().findViewById(R.id.rv_self_test_paper);
        StandIn.waitFor(() -> pages.getAdapter().getItemCount() == 2);
        click(audioButton(pages, 0));
        StandIn.waitFor(() -> plays(audio[0]));

        click(audioButton(pages, 1));
        StandIn.waitFor(() -> plays(audio[1]));
        // Only the question that plays shows pause, and binding the pages again adds no listener to the player.
        assertEquals(com.android.self.R.mipmap.ic_self_hron, shadowOf(audioButton(pages, 0).getDrawable()).getCreatedFromResId());
        int listeners = listeners();
        pages.getAdapter().notifyDataSetChanged();
        StandIn.layOut(pages);
        assertEquals(listeners, listeners());
    }

    /** The listeners of the app's audio player. */
    public static int listeners() {
        try {
            Field list = AudioPlayer.class.getDeclaredField("onPlayListenerList");
            list.setAccessible(true);
            return ((java.util.List<?>) list.get(AudioPlayer.getInstance())).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** E17: the student hands in the lesson test 春晓; the teacher's submission shows the student's result. */
    @Test
    public void aLessonTestSubmissionShowsTheStudentsResult() {
        StandIn.login("student", "student123");
        TestDetailActivity test = StudentPracticeTest.next(StudentItemsTest.tapItem("L40001", 2), TestDetailActivity.class);
        assertEquals("100", StudentItemsTest.submit(StudentItemsTest.pick(test, 0, 1, com.android.self.R.id.cb_option), 0));
        CommentDetailActivity detail = teacherOpens(3, 0, "春晓");
        StandIn.waitFor(() -> fragment(detail, CreationTestFragment.class) != null);
        RecyclerView pages = fragment(detail, CreationTestFragment.class).getView().findViewById(R.id.rv_self_test_paper);
        StandIn.waitFor(() -> pages.getAdapter().getItemCount() > 0);
        assertEquals("100", ((TextView) SelfSteps.row(pages, 0).findViewById(R.id.tv_subject_result_score)).getText().toString());
    }

    /** E17: the student hands in the recording item; the teacher's submission is the lesson with the student's recording (MR90001) as its audio. */
    @Test
    public void aRecordingSubmissionHoldsTheStudentsRecording() throws Exception {
        LessonBean shown = recordingSubmission(false);
        assertEquals("MR90001", shown.getData().getAudio());
        // In silent reading the recording is only prepared; listening to the source then plays it.
        View page = recording.getView();
        click(page.findViewById(R.id.tv_self_book_detail_silent_reading));
        StandIn.answerRequests();
        click(page.findViewById(R.id.ll_self_book_detail_listen_src));
        StandIn.waitFor(() -> LessonPageTest.shows(recording.getActivity(), R.id.iv_self_book_detail_listen_src, com.android.self.R.mipmap.ic_self_pause));
    }

    /** E17: the recording of a lesson that has no pages opens as one page. */
    @Test
    public void aRecordingSubmissionOfALessonWithoutPagesOpens() {
        LessonBean shown = recordingSubmission(true);
        assertNull(shown.getData().getPages());
    }

    /** The teacher's page of the recording submission that recordingSubmission opened. */
    private static CreationRecordFragment recording;

    /** The student hands in the recording item; the teacher opens the submission, whose lesson may have lost its pages meanwhile. */
    private static LessonBean recordingSubmission(boolean withoutPages) {
        StandIn.login("student", "student123");
        StudentItemsTest.tapItem("L51001", 1);
        RecordDetailActivity record = Robolectric.buildActivity(RecordDetailActivity.class, StandIn.started()).setup().get();
        StandIn.click(record, R.id.tv_self_book_detail_complete);
        StandIn.waitFor(() -> StudentItemsTest.submission("L51001", "record") != null);
        for (JsonElement e : StandInData.seed().getAsJsonArray("lessons")) {
            if (withoutPages && e.getAsJsonObject().get("lesson_sn").getAsString().equals("L51001")) {
                e.getAsJsonObject().remove("pages");
            }
        }
        CommentDetailActivity detail = teacherOpens(3, 0, "Lesson 1 Hello");
        StandIn.waitFor(() -> fragment(detail, CreationRecordFragment.class) != null);
        recording = fragment(detail, CreationRecordFragment.class);
        return (LessonBean) recording.getArguments().getSerializable("lesson");
    }
}
