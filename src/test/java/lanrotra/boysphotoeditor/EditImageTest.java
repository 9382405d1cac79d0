/*
 * Runs the whole edit flow on one activity. The cropped image is a 300x300 white square; a sticker
 * request to SelectCrown is answered first with cancel and then with OK; then the photo is saved.
 * Pixels are read from the bitmap that imgphoto displays, so the checks see exactly what EditImage
 * drew. The source bitmap is also checked to stay untouched.
 */
package lanrotra.boysphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import lanrotra.boysphotoeditor.activity.CropImgActivity;
import lanrotra.boysphotoeditor.activity.EditImage;
import lanrotra.boysphotoeditor.activity.My_Creation_Activity;
import lanrotra.boysphotoeditor.activity.SelectCrown;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Glob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: putting a sticker on the photo and saving it. */
@RunWith(RobolectricTestRunner.class)
public class EditImageTest {

    @Test
    public void pickedStickerIsDrawnAndSaveWritesJpeg() {
        // On a 300x300 photo, (150,150) is the centre, where a centred sticker lands.
        CropImgActivity.cropped = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        CropImgActivity.cropped.eraseColor(Color.WHITE);
        EditImage activity = Robolectric.buildActivity(EditImage.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgphoto)).getDrawable()).getBitmap();

        activity.findViewById(R.id.imgsticker).performClick();
        Intent select = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SelectCrown.class.getName(), select.getComponent().getClassName());
        // Set before the result is delivered, because EditImage reads the pick from this static
        // and not from the result Intent, which is null here.
        SelectCrown.stickerAllId = R.drawable.cap10;
        shadow.receiveResult(select, Activity.RESULT_CANCELED, null);
        // A cancelled result must leave the photo unchanged.
        assertEquals(Color.WHITE, shown.getPixel(150, 150));
        shadow.receiveResult(select, Activity.RESULT_OK, null);
        assertNotEquals(Color.WHITE, shown.getPixel(150, 150));
        // Still white, which shows EditImage drew on its own copy.
        assertEquals(Color.WHITE, CropImgActivity.cropped.getPixel(150, 150));

        activity.findViewById(R.id.imgsave).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // Per MyCreationTest, the grid shows only images over 1 KB, so a saved photo must pass
        // that size to appear there.
        assertTrue(saved[0].length() > 1024);
        assertEquals(My_Creation_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
