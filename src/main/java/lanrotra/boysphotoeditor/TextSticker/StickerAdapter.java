/*
 * Feeds a GridView with one ImageView per drawable resource id in the stickers list. getItem
 * returns that id, so a click handler can read the chosen sticker, and getItemId is simply the
 * position. Cells are recycled through convertView, so only a newly built cell gets its size.
 */
package lanrotra.boysphotoeditor.TextSticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/** Grid cells for SelectCrown: each shows the sticker drawable at its position. */
public class StickerAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Integer> stickers;

    public StickerAdapter(Context context, ArrayList<Integer> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public Object getItem(int position) {
        return stickers.get(position);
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
            // Converts 80 dp to pixels, so at density 2.0 each cell is a 160 px square; the cast
            // truncates any fraction.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
        }
        // Runs on new and recycled cells alike, so a reused view never keeps the previous
        // position's sticker.
        imageView.setImageResource(stickers.get(position));
        return imageView;
    }
}
