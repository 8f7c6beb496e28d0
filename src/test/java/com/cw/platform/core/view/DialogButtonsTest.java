/*
 * Shows SDKDialog confirm and alert dialogs, a CustomDialog and a NavigationBar on a plain
 * Robolectric activity. Each listener appends a short string to events. A test then compares that
 * list with the exact order of events it expects and checks labels, colours, visibility and
 * whether each dialog is still showing. JUnit creates a new instance for every test, so events
 * starts empty each time.
 */
package com.cw.platform.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogButtonsTest {

    private Activity activity;
    /**
     * Each entry is a listener name plus the which code or tab id it was given, so the order of
     * calls and their arguments can be checked at once.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a listener that records its name followed by the which value passed to onClick.
     */
    private DialogInterface.OnClickListener record(final String name) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                events.add(name + which);
            }
        };
    }

    @Test
    public void confirmDialogReportsEachButtonAndCloses() {
        // The title shows in cw_dialog_title and the left button shows "Stay"; clicking that
        // button must close the dialog.
        SDKDialog.showConfirm(activity, "Leave?", "Unsaved", "Stay", record("left"), "Leave", record("right"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Leave?", ((TextView) dialog.findViewById(R.id.cw_dialog_title)).getText().toString());
        assertEquals("Stay", ((TextView) dialog.findViewById(R.id.cw_dialog_left_btn)).getText().toString());
        dialog.findViewById(R.id.cw_dialog_left_btn).performClick();
        assertFalse(dialog.isShowing());

        // Second confirm, this time with a null title, closed from the right button.
        SDKDialog.showConfirm(activity, null, "Unsaved", "Stay", record("left"), "Leave", record("right"));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cw_dialog_right_btn).performClick();
        assertFalse(dialog.isShowing());
        // The left button reports BUTTON_POSITIVE and the right reports BUTTON_NEGATIVE, one entry
        // for each click.
        assertEquals(Arrays.asList("left" + DialogInterface.BUTTON_POSITIVE, "right" + DialogInterface.BUTTON_NEGATIVE), events);
    }

    @Test
    public void alertWithOneButtonHidesTheOther() {
        // No button text is passed, yet the left button reads "OK"; with only one button the right
        // button is GONE, and a null title hides the title view.
        SDKDialog.showAlert(activity, null, "Done", record("ok"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("OK", ((TextView) dialog.findViewById(R.id.cw_dialog_left_btn)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.cw_dialog_right_btn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cw_dialog_title).getVisibility());
    }

    /**
     * The listener maps onShow to "show", onDismiss to "button" and onCancel to "close", so events
     * shows which path closed each dialog.
     */
    private CustomDialog customDialog(boolean closeButton) {
        return CustomDialog.create(activity).withTitle("Reward").withContent("Fetched").withButtonText("Got it")
                .withShowCloseBtn(closeButton).withListener(new CustomDialog.CustomDialogListener() {
                    public void onShow(Dialog dialog) {
                        events.add("show");
                    }

                    public void onDismiss(Dialog dialog) {
                        events.add("button");
                    }

                    public void onCancel(Dialog dialog) {
                        events.add("close");
                    }
                });
    }

    @Test
    public void customDialogReportsItsButtonAndItsCloseIcon() {
        CustomDialog dialog = customDialog(true);
        dialog.showDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Reward", ((TextView) dialog.findViewById(R.id.cw_title_bar_center_tv)).getText().toString());
        assertEquals("Fetched", ((TextView) dialog.findViewById(R.id.cw_content_tv)).getText().toString());
        // The submit button closes the dialog and is reported as "button".
        dialog.findViewById(R.id.cw_submit_btn).performClick();
        assertFalse(dialog.isShowing());

        dialog = customDialog(true);
        dialog.showDialog();
        // The close icon closes the dialog and is reported as "close".
        dialog.findViewById(R.id.cw_title_bar_right_iv).performClick();
        assertFalse(dialog.isShowing());

        // Without a close icon, back does not close it.
        dialog = customDialog(false);
        dialog.showDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cw_title_bar_right_iv).getVisibility());
        // With no close icon, back leaves the dialog open and adds no event, so the list ends with
        // a lone "show".
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("show", "button", "show", "close", "show"), events);
    }

    @Test
    public void navigationBarReportsTheTappedTab() {
        // Two tabs with ids 7 and 9 share the same icons and colours and differ only in their
        // labels.
        NavigationBar bar = new NavigationBar(activity);
        NavigationBar.OnTabSelectedListener listener = new NavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int tabId) {
                events.add("tab" + tabId);
            }
        };
        bar.setTabs(Arrays.asList(
                new NavigationBar.TabMeta(7, R.string.cw_sure, R.drawable.cw_back, R.drawable.cw_logo_ok,
                        R.color.cw_white, R.color.cw_yellow),
                new NavigationBar.TabMeta(9, R.string.cw_cancel, R.drawable.cw_back, R.drawable.cw_logo_ok,
                        R.color.cw_white, R.color.cw_yellow)), 10, listener);
        // Selecting tab 7 from code adds no event; only the tap on the second child reports tab 9.
        bar.setTabSelected(7);
        bar.getChildAt(1).performClick();
        assertEquals(Arrays.asList("tab9"), events);
        TextView first = bar.getChildAt(0).findViewById(R.id.cw_tab_tv);
        TextView second = bar.getChildAt(1).findViewById(R.id.cw_tab_tv);
        assertEquals("Cancel", second.getText().toString());
        // After the tap, the selected second tab uses the colour given as #FFF400 and the first
        // tab is back to white.
        assertEquals(Color.parseColor("#FFF400"), second.getCurrentTextColor());
        assertEquals(Color.WHITE, first.getCurrentTextColor());
    }
}
