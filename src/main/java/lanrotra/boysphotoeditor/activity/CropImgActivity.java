/*
 * Lets the user crop the bitmap held in Splash_Activity_2.bmp1 at a fixed aspect ratio, turn it in
 * quarter steps, and pass the result on. onCreate binds the views and starts loading an
 * interstitial ad, and onClick drives everything after that. Done crops, rotates the crop by the
 * view's current angle, stores it in the static cropped field, opens EditImage and shows the ad
 * only if one has loaded. Closing an ad starts a new load, so a later Done can show another.
 */
package lanrotra.boysphotoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import lanrotra.boysphotoeditor.R;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Activitiess.Splash_Activity_2;

public class CropImgActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imgrotate, imgdone, imgback;
    CropImageView mCropImageView;
    /**
     * Step in the rotate cycle; 1 means the view is unrotated and the next tap sets 90 degrees.
     */
    private int rotate = 1;
    private InterstitialAd mInterstitialAdMob;
    /**
     * Result of Done, kept in a static field rather than put in the Intent, and replaced on each
     * Done.
     */
    public static Bitmap cropped;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_img);

        Bind();

        // The ad must be assigned before loadAdmobAd runs, because that method calls loadAd on
        // this field.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

    }

    private void Bind() {
        mCropImageView = findViewById(R.id.mCropImageView);
        // The source image comes from a static bitmap on Splash_Activity_2, not from the Intent.
        mCropImageView.setImageBitmap(Splash_Activity_2.bmp1);

        imgrotate = findViewById(R.id.imgrotate);
        imgrotate.setOnClickListener(this);
        imgdone = findViewById(R.id.imgdone);
        imgdone.setOnClickListener(this);
        mCropImageView.setFixedAspectRatio(true);
        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgrotate:

                // rotate cycles 1→2→3→4→1 and sets absolute angles of 90, 180, 270 and 360
                // degrees. 360 looks the same as 0. This rotates the whole view; Done turns the
                // crop by the same angle.
                if (rotate == 1) {
                    mCropImageView.setRotation(90);
                    rotate = 2;
                } else if (rotate == 2) {
                    mCropImageView.setRotation(180);
                    rotate = 3;
                } else if (rotate == 3) {
                    mCropImageView.setRotation(270);
                    rotate = 4;
                } else if (rotate == 4) {
                    mCropImageView.setRotation(360);
                    rotate = 1;
                }

                break;

            case R.id.imgdone:
                Bitmap crop = mCropImageView.getCroppedImage();
                Matrix turn = new Matrix();
                // Uses the view's own angle so the saved bitmap matches the screen; at 360 the
                // crop turns a full circle and comes out unturned.
                turn.postRotate(mCropImageView.getRotation());
                // With a 90 degree turn a 300x200 crop becomes a 200x300 bitmap; the true flag
                // filters pixels while rotating.
                cropped = Bitmap.createBitmap(crop, 0, 0, crop.getWidth(), crop.getHeight(), turn, true);
                startActivity(new Intent(CropImgActivity.this, EditImage.class));
                // Called after startActivity; if no ad has loaded yet, nothing is shown and
                // EditImage simply opens.
                showAdmobInterstitial();
                break;

            case R.id.imgback:
                startActivity(new Intent(this, Splash_Activity_2.class));
                break;


        }
    }

    private InterstitialAd createAdmobFullAd() {

        InterstitialAd ad_full_screen_mob = new InterstitialAd(this);
        ad_full_screen_mob.setAdUnitId(getString(R.string.interstitial_full_screen));
        ad_full_screen_mob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Loads a fresh ad once one is dismissed, so a later Done can find isLoaded true
                // again.
                loadAdmobAd();
            }
        });
        return ad_full_screen_mob;
    }

    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    private void showAdmobInterstitial() {
        // Both checks keep show from being called before an ad has arrived.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

}
