/*
 * Robolectric tests that drive the crop screen through its controls. Before each activity starts,
 * open() puts a 60x40 source with two marker pixels into bmp1. Each test then checks the cropped
 * bitmap, the crop view's rotation or the next activity started.
 */
package lanrotra.boysphotoeditor;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lanrotra.boysphotoeditor.activity.CropImgActivity;
import lanrotra.boysphotoeditor.activity.EditImage;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Activitiess.Splash_Activity_2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J2: the crop screen. */
@RunWith(RobolectricTestRunner.class)
public class CropTest {

    private CropImgActivity open() {
        // The largest centred square of 60x40 is 40 wide and starts at x = (60-40)/2 = 10. So the
        // blue pixel at (10,0) becomes (0,0) of the crop, and the red one at (9,0) falls just
        // outside.
        Splash_Activity_2.bmp1 = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Splash_Activity_2.bmp1.setPixel(9, 0, Color.RED);
        Splash_Activity_2.bmp1.setPixel(10, 0, Color.BLUE);
        return Robolectric.buildActivity(CropImgActivity.class).setup().get();
    }

    @Test
    public void doneKeepsCentredSquareAndOpensEditor() {
        CropImgActivity activity = open();
        activity.findViewById(R.id.imgdone).performClick();

        // The side is min(60, 40) = 40.
        assertEquals(40, CropImgActivity.cropped.getWidth());
        assertEquals(40, CropImgActivity.cropped.getHeight());
        assertEquals(Color.BLUE, CropImgActivity.cropped.getPixel(0, 0));
        assertEquals(EditImage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rotateCyclesThroughQuarterTurns() {
        CropImgActivity activity = open();
        // Each click adds 90 degrees. After 360, the next click shows 90, so the rotation wraps
        // instead of growing to 450.
        float[] expected = {90, 180, 270, 360, 90};
        for (float angle : expected) {
            activity.findViewById(R.id.imgrotate).performClick();
            assertEquals(angle, activity.findViewById(R.id.mCropImageView).getRotation(), 0);
        }
    }

    @Test
    public void doneKeepsTheChosenRotation() {
        CropImgActivity activity = open();
        activity.findViewById(R.id.imgrotate).performClick();
        activity.findViewById(R.id.imgdone).performClick();

        // A quarter turn clockwise moves the crop's top-left pixel (0,0) to the top-right (39,0)
        // of the 40x40 result.
        assertEquals(Color.BLUE, CropImgActivity.cropped.getPixel(39, 0));
    }

    @Test
    public void backOpensStartScreen() {
        CropImgActivity activity = open();
        activity.findViewById(R.id.imgback).performClick();

        assertEquals(Splash_Activity_2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
