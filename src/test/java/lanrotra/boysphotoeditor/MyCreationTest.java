/*
 * Tests the saved-photo screen against real files in the edit folder. It covers which files the
 * grid lists, the full-size dialog a click opens, both back paths to the start screen, and an
 * empty grid when no folder exists. write() fills bitmaps with seeded noise so each file's size
 * depends only on its side.
 */
package lanrotra.boysphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;

import lanrotra.boysphotoeditor.activity.My_Creation_Activity;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Activitiess.Splash_Activity_2;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Glob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: browsing the saved photos. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    /**
     * The same folder EditImage saves into and My_Creation_Activity reads.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);

    private File write(String name, int side) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // Seeding with side makes the pixels, and so the file size, the same on every run. Noise
        // compresses poorly, which keeps the larger files big; the 2 px file is asserted to be at
        // most 1 KB.
        Random random = new Random(side);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                // The OR sets the alpha byte to 0xff, so every pixel is fully opaque.
                bitmap.setPixel(x, y, random.nextInt() | 0xff000000);
            }
        }
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        // Uses the format named by the extension, so each file's content matches its name.
        bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        return file;
    }

    @Test
    public void gridListsImagesOverOneKilobyteAndOpensThem() throws IOException {
        dir.mkdirs();
        File jpg = write("one.jpg", 40);
        File png = write("two.png", 30);
        // small.png is a real image at or under 1 KB, and notes.txt is 2 KB but not an image. A
        // count of 2 therefore shows the grid needs both an image and a size over 1 KB.
        assertTrue(write("small.png", 2).length() <= 1024);
        FileOutputStream notes = new FileOutputStream(new File(dir, "notes.txt"));
        notes.write(new byte[2048]);
        notes.close();

        My_Creation_Activity activity = Robolectric.buildActivity(My_Creation_Activity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Compared as sets because File.listFiles gives no fixed order.
        assertEquals(new HashSet<>(Arrays.asList(jpg.getPath(), png.getPath())),
                new HashSet<>(Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1))));

        // Clicks position 1. Whichever path ends up there decides the width expected below: 40 for
        // the JPEG, 30 for the PNG.
        grid.performItemClick(null, 1, 1);
        ImageView full = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_image);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        int side = grid.getAdapter().getItem(1).equals(jpg.getPath()) ? 40 : 30;
        // The drawable's width matches the clicked file's side, which shows the dialog loaded that
        // file.
        assertEquals(side, full.getDrawable().getIntrinsicWidth());

        // The fback control and the system back must both start Splash_Activity_2 and finish this
        // screen.
        activity.findViewById(R.id.fback).performClick();
        assertBackToStart(activity);
        activity = Robolectric.buildActivity(My_Creation_Activity.class).setup().get();
        activity.onBackPressed();
        assertBackToStart(activity);
    }

    private static void assertBackToStart(My_Creation_Activity activity) {
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash_Activity_2.class.getName(), start.getComponent().getClassName());
        // Exact equality, so no flag beyond NEW_TASK and CLEAR_TASK may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingFolderShowsEmptyGrid() {
        // This test creates no folder, so the grid must cope with it being absent.
        My_Creation_Activity activity = Robolectric.buildActivity(My_Creation_Activity.class).setup().get();
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
