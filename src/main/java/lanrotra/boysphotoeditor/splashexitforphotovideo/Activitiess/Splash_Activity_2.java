/*
 * Launcher screen with two controls. Start fires the system pick intent on the external images
 * collection. On an OK result it decodes the chosen item into the static bmp1 and only then opens
 * the crop screen. My Creation opens the saved-photo grid directly. bmp1 is the hand-off to
 * CropImgActivity, so it must hold the bitmap before that activity starts, and this order keeps
 * that.
 */
package lanrotra.boysphotoeditor.splashexitforphotovideo.Activitiess;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import lanrotra.boysphotoeditor.R;
import lanrotra.boysphotoeditor.activity.CropImgActivity;
import lanrotra.boysphotoeditor.activity.My_Creation_Activity;

/**
 * The start screen. Start picks a photo from the gallery, decodes it into bmp1 and opens
 * CropImgActivity. My Creation opens the saved photos.
 */
public class Splash_Activity_2 extends AppCompatActivity implements View.OnClickListener {

    /**
     * The request code matched in onActivityResult to recognise the gallery pick.
     */
    private static final int PICK_IMAGE = 1;

    ImageView imgstart, imgmycreation;
    /** The picked photo, read by CropImgActivity. */
    public static Bitmap bmp1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_2);

        imgstart = findViewById(R.id.imgstart);
        imgstart.setOnClickListener(this);
        imgmycreation = findViewById(R.id.imgmycreation);
        imgmycreation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgstart:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                break;

            case R.id.imgmycreation:
                startActivity(new Intent(this, My_Creation_Activity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves bmp1 unchanged and starts nothing, as StartTest
        // checks.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                // BitmapFactory returns null for data it cannot decode, and bmp1 then holds null.
                bmp1 = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure the crop screen is not opened.
                return;
            }
            startActivity(new Intent(this, CropImgActivity.class));
        }
    }
}
