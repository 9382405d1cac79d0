/*
 * Shows a grid of the edited images saved in the Glob.Edit_Folder_name folder on external storage
 * and opens any of them full screen. onCreate empties the static imagePaths list, fills it through
 * listAllImages, and hands that same list to Galleryadapter. A tap stores the position in the
 * static pos and shows the matching path in a translucent full-screen dialog. Both the on-screen
 * back button and the system back restart Splash_Activity_2 as the only activity in a new task.
 */
package lanrotra.boysphotoeditor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import lanrotra.boysphotoeditor.R;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Activitiess.Splash_Activity_2;
import lanrotra.boysphotoeditor.splashexitforphotovideo.Glob;

public class My_Creation_Activity extends AppCompatActivity {

    private GridView gridView;
    /**
     * Static, so it outlives this activity; onCreate clears it before each scan.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    private Galleryadapter galleryAdapter;
    private ImageView fback;
    /**
     * Index of the last tapped grid item, kept static.
     */
    public static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__creation);


        gridView = findViewById(R.id.gridview);
        fback = findViewById(R.id.fback);

        // Without this, opening the screen again would add every file a second time, because the
        // list is static.
        imagePaths.clear();


        // If the folder does not exist, listFiles returns null and the grid stays empty.
        listAllImages(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/"));

        galleryAdapter = new Galleryadapter(this, imagePaths);

        gridView.setAdapter(galleryAdapter);

        fback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent svIn = new Intent(getApplicationContext(), Splash_Activity_2.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                // Splash_Activity_2 starts alone and back cannot return here.
                svIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(svIn);
                finish();
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The position indexes imagePaths directly, because the adapter was built on that
                // same list.
                pos = i;

                Dialog settingsDialog = new Dialog(My_Creation_Activity.this, android.R.style.Theme_Translucent);


                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                settingsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                settingsDialog.setContentView(R.layout.activity_full_screen_view);
                // Sizes the dialog to the whole display in pixels, for example 1080x1920, so the
                // image fills the screen.
                settingsDialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
                settingsDialog.setCanceledOnTouchOutside(true);

                ImageView imageView = settingsDialog.findViewById(R.id.iv_image);
                // The stored file path is parsed into a Uri as it is and loaded by the ImageView.
                imageView.setImageURI(Uri.parse(imagePaths.get(pos)));
                settingsDialog.show();

            }
        });
    }

    private void listAllImages(File dir) {


        File[] files = dir.listFiles();
        if (files != null) {
            // Walks the array from its last entry to its first, so the grid shows files in the
            // reverse of the order listFiles returns them.
            for (int i = files.length - 1; i >= 0; i--) {
                String path = files[i].toString();

                File image_file = new File(path);
                Log.d("" + image_file.length(), "" + image_file.length());

                // Files of 1024 bytes or less are skipped and only logged.
                if (image_file.length() > 1024) {
                    // The test is a case-sensitive substring match on the whole path, so a name
                    // ending in .JPG is left out.
                    if (image_file.toString().contains(".jpg") || image_file.toString().contains(".png") || image_file.toString().contains(".jpeg"))
                        imagePaths.add(path);

                } else {
                    Log.e("Invalid Image", "Delete Image");
                }

                System.out.println(path);
            }
        } else {
            System.out.println("Empty Folder");
        }
    }

    @Override
    public void onBackPressed() {
        // Same restart as the on-screen back button; the superclass method is not called, so back
        // never just pops this activity.
        Intent svIn = new Intent(getApplicationContext(), Splash_Activity_2.class);
        svIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(svIn);
        finish();


    }
}
