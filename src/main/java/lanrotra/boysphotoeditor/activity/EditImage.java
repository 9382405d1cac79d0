/*
 * Takes a mutable ARGB_8888 copy of the cropped bitmap and shows it in imgphoto, so drawing on the
 * copy changes the screen but leaves CropImgActivity.cropped as it was. A sticker request goes to
 * SelectCrown; on an OK result the picked drawable is decoded and painted centred on the copy.
 * Save compresses the copy to a new JPEG in the edit folder, then opens the gallery screen. The
 * copy is taken in onCreate, so cropped must already be set when this activity starts.
 */
package lanrotra.boysphotoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lanrotra.boysphotoeditor.R;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Glob;

/**
 * Edits a copy of CropImgActivity.cropped. Sticker opens SelectCrown and draws the picked sticker
 * in the middle of the photo. Save writes the photo as a JPEG under Glob.Edit_Folder_name and
 * opens My_Creation_Activity.
 */
public class EditImage extends AppCompatActivity implements View.OnClickListener {

    /**
     * The request code that onActivityResult matches to recognise SelectCrown's answer.
     */
    private static final int SELECT_STICKER = 1;

    ImageView imgphoto, imgsticker, imgsave;
    private Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        // The true flag makes the copy mutable, which new Canvas(photo) needs to draw on it.
        // EditImageTest checks that cropped stays white after a sticker is drawn.
        photo = CropImgActivity.cropped.copy(Bitmap.Config.ARGB_8888, true);

        imgphoto = findViewById(R.id.imgphoto);
        imgphoto.setImageBitmap(photo);
        imgsticker = findViewById(R.id.imgsticker);
        imgsticker.setOnClickListener(this);
        imgsave = findViewById(R.id.imgsave);
        imgsave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgsticker:
                startActivityForResult(new Intent(this, SelectCrown.class), SELECT_STICKER);
                break;

            case R.id.imgsave:
                // The save runs synchronously before the next screen starts, so the new file
                // already exists when My_Creation_Activity lists the folder. If writing fails, the
                // trace is printed and the gallery still opens.
                savePhoto();
                startActivity(new Intent(this, My_Creation_Activity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectCrown hands its pick back through stickerAllId, which only an OK result makes new.
        if (requestCode == SELECT_STICKER && resultCode == RESULT_OK) {
            Bitmap sticker = BitmapFactory.decodeResource(getResources(), SelectCrown.stickerAllId);
            // The sticker is scaled to a third of the photo's width. Its height keeps the
            // sticker's aspect ratio, and multiplying before dividing keeps integer precision: a
            // 300-wide photo and a 100x50 sticker give 100x50.
            int width = photo.getWidth() / 3;
            int height = width * sticker.getHeight() / sticker.getWidth();
            // Centres the rectangle. For that 300x300 example, left = (300-100)/2 = 100 and top =
            // (300-50)/2 = 125.
            int left = (photo.getWidth() - width) / 2;
            int top = (photo.getHeight() - height) / 2;
            // The null source rectangle draws the whole sticker, scaled into the destination
            // rectangle.
            new Canvas(photo).drawBitmap(sticker, null, new Rect(left, top, left + width, top + height), null);
            // The ImageView shows this same bitmap, so invalidating it is enough to redraw it with
            // the sticker.
            imgphoto.invalidate();
        }
    }

    private void savePhoto() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/");
        dir.mkdirs();
        try {
            // createTempFile picks a unique name starting "Photo_" and ending ".jpg", so repeated
            // saves never overwrite each other.
            FileOutputStream out = new FileOutputStream(File.createTempFile("Photo_", ".jpg", dir));
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
