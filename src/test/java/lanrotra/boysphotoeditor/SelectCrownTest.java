/*
 * Tests the sticker picker: its default list, switching category, picking a cell, and both ways of
 * leaving without a pick. A pick is reported through the static stickerAllId together with
 * RESULT_OK, which is what EditImage reads.
 */
package lanrotra.boysphotoeditor;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lanrotra.boysphotoeditor.activity.SelectCrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: the sticker picker. */
@RunWith(RobolectricTestRunner.class)
public class SelectCrownTest {

    @Test
    public void categoryShowsItsListAndCellIsPicked() {
        SelectCrown activity = Robolectric.buildActivity(SelectCrown.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.cron_Grid);
        // With no category chosen, the grid starts on the list whose first sticker is tur20.
        assertEquals(R.drawable.tur20, grid.getAdapter().getItem(0));

        activity.findViewById(R.id.crn_Tatoo).performClick();
        // Switching category replaces the grid's items with the 24 Tatoo stickers.
        assertEquals(24, grid.getAdapter().getCount());
        // A click on position 5 with id 5 (ids equal positions) must store ta22 and finish.
        grid.performItemClick(null, 5, 5);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(R.drawable.ta22, (int) SelectCrown.stickerAllId);
    }

    @Test
    public void backAndBackControlCancel() {
        SelectCrown activity = Robolectric.buildActivity(SelectCrown.class).setup().get();
        // The back control and the system back both finish with RESULT_CANCELED, so EditImage
        // draws nothing.
        activity.findViewById(R.id.cro_Back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        activity = Robolectric.buildActivity(SelectCrown.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
