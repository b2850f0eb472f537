/*
 * Walks the manager's leave approval screen, reached from the home drawer. It checks the two open
 * requests and the recent decisions. It then approves the first open request and rejects the
 * remaining one, waiting after each for the result to reach the lists. recent turns each row of
 * the recent list into a name and a mark, read from which of the approved and rejected views is
 * visible.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mivovo.iris.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The manager decides the team's open leave requests from the drawer's "Team leave requests". */
public class TeamLeaveTest extends ManagerTestBase {

    /** Each recent leave as "name: mark", the mark being the one shown of Approved / Rejected. */
    private static List<String> recent(TLLeaveActivity screen) {
        List<String> marks = new ArrayList<>();
        for (View row : rows(screen.findViewById(R.id.rvRecentLeaves))) {
            boolean approved = row.findViewById(R.id.approved).getVisibility() == View.VISIBLE;
            boolean rejected = row.findViewById(R.id.rejected).getVisibility() == View.VISIBLE;
            // A row showing both marks or neither becomes "?", so it fails the list assertions
            // instead of passing as one of the two.
            marks.add(text(row, R.id.tv_name_fis) + ": "
                    + (approved && !rejected ? "Approved" : rejected && !approved ? "Rejected" : "?"));
        }
        return marks;
    }

    @Test
    public void decisionsReachTheServerAndMoveRequestsToTheRecentList() {
        signInAsManager();
        HomeLeadingPageActivity home = start(HomeLeadingPageActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_team_leave, 0);
        TLLeaveActivity screen = opened(nextStarted(home), TLLeaveActivity.class);
        assertTitleInBarAboveContent(screen, R.string.title_team_leave_requests);
        RecyclerView open = screen.findViewById(R.id.rvLeaveRequest);
        waitFor("the open requests", () -> rows(open).size() == 2);
        assertEquals(List.of("Ravi Kumar", "Imran Khan"), column(open, R.id.tv_name_fis));
        // The day counts carry a trailing " - ", which the expected strings keep.
        assertEquals(List.of("2 Days - ", "1 Days - "), column(open, R.id.tv_days_fis));
        assertEquals(List.of("Priya Sharma: Approved", "Imran Khan: Rejected"), recent(screen));

        // Index 0 is Ravi's request, the first in the open list.
        rows(open).get(0).findViewById(R.id.img_approve).performClick();
        confirm(screen.getString(R.string.msg_leave_approve));
        // The wait is on the recent list reaching three rows; Ravi's approval then appears first.
        waitFor("Ravi's leave among the recent ones", () -> recent(screen).size() == 3);
        assertEquals("Leave request approved successfully", lastToast());
        assertEquals(List.of("Imran Khan"), column(open, R.id.tv_name_fis));
        assertEquals(List.of("Ravi Kumar: Approved", "Priya Sharma: Approved", "Imran Khan: Rejected"), recent(screen));

        // After the approval, only Imran's request is open, so index 0 is now his.
        rows(open).get(0).findViewById(R.id.img_reject).performClick();
        confirm(screen.getString(R.string.msg_leave_reject));
        waitFor("the open list to empty", () -> rows(open).isEmpty());
        assertEquals("Leave request rejected successfully", lastToast());
        // Imran now appears twice: the new rejection comes second, between Ravi's approval and the
        // older entries.
        assertEquals(List.of("Ravi Kumar: Approved", "Imran Khan: Rejected", "Priya Sharma: Approved",
                "Imran Khan: Rejected"), recent(screen));
    }
}
