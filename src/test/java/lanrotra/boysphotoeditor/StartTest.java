/*
 * Tests the start screen. It checks that the manifest's launcher resolves to Splash_Activity_2
 * with both controls visible. It also checks that an OK pick is decoded into bmp1 and opens the
 * crop screen, and that a cancelled pick changes nothing. clickStart captures the pick intent and
 * clears the started-activity queue, so later checks of getNextStartedActivity see only what the
 * result triggered.
 */
package lanrotra.boysphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import lanrotra.boysphotoeditor.activity.CropImgActivity;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Activitiess.Splash_Activity_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher screen, and Start picking a photo for the crop screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app as a launcher does: the manifest's launcher activity, found by the package manager. */
    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsStartScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loads the class by the name the package manager resolved, so the test follows the
        // manifest rather than naming the launcher itself.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed in, so the activity starts with the same intent a launcher
        // would give it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(Splash_Activity_2.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.imgstart).isShown());
        assertTrue(activity.findViewById(R.id.imgmycreation).isShown());
        System.out.println("Started " + launcher.getName() + ": Start and My Creation are shown");
    }

    @Test
    public void pickedImageIsDecodedAndCropOpens() throws Exception {
        Splash_Activity_2 activity = Robolectric.buildActivity(Splash_Activity_2.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = clickStart(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File png = File.createTempFile("picked", ".png");
        FileOutputStream out = new FileOutputStream(png);
        // Width and height differ, so a swap would fail the size checks.
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The Uri goes in setData, where onActivityResult reads it through getData.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        assertEquals(30, Splash_Activity_2.bmp1.getWidth());
        assertEquals(20, Splash_Activity_2.bmp1.getHeight());
        assertEquals(CropImgActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPickChangesNothing() {
        // Reset first because bmp1 is static and may still hold a bitmap from another test.
        Splash_Activity_2.bmp1 = null;
        Splash_Activity_2 activity = Robolectric.buildActivity(Splash_Activity_2.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(clickStart(activity), Activity.RESULT_CANCELED, null);

        assertNull(Splash_Activity_2.bmp1);
        // Null means nothing was started after the pick.
        assertNull(shadow.getNextStartedActivity());
    }

    private static Intent clickStart(Activity activity) {
        activity.findViewById(R.id.imgstart).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Clears the queue so getNextStartedActivity later returns only what the result started.
        shadowOf(activity).clearNextStartedActivities();
        return pick;
    }
}
