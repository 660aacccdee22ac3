package com.android.dongfangzhizi.ui.message_notice;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the messages screen as the home screen opens it, its tabs and their rows. */
final class NoticeScreens {

    /** The home screen and the Intent it opened the messages screen with, from the last open(). */
    static MainActivity main;
    static Intent opened;

    private NoticeScreens() {
    }

    static MessageNoticeActivity open(String account, String password) {
        main = StandIn.login(account, password);
        StandIn.click(main, R.id.ll_notice);
        opened = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MessageNoticeActivity.class, opened).setup().get();
    }

    /** The view of a tab: 0 class notices, 1 school notices, 2 exercise reminders. */
    static View tab(MessageNoticeActivity notices, int index) {
        Fragment fragment = notices.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    /** The texts of the given view in each row of the list, once the rows have loaded. */
    static List<String> rows(View root, int textId, int count) {
        RecyclerView rv = root.findViewById(R.id.rcy);
        StandIn.waitFor(() -> rv.getAdapter().getItemCount() == count);
        StandIn.layOut(rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
