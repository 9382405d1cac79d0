/*
 * Backs the saved-photo grid with a list of file path strings. Each cell is a 120 dp square
 * ImageView that crops the image to fill it. getItem returns the path, so a click handler can open
 * that same file. A new cell gets its size and scale type once; a recycled cell only gets a new
 * image.
 */
package lanrotra.boysphotoeditor.activity;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/** Grid cells for My_Creation_Activity: each shows the saved image at its path. */
public class Galleryadapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> paths;

    public Galleryadapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Converts 120 dp to pixels, so at density 1.5 each cell is 180 px square.
            int size = (int) (120 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Set on every call, so a recycled cell always shows the file at its current position.
        imageView.setImageURI(Uri.parse(paths.get(position)));
        return imageView;
    }
}
