/*
 * Adapts a list of MediaStore rows to a RecyclerView grid of images. The adapter holds the
 * caller's list itself rather than a copy, so the owner changes that list and then calls refresh
 * to redraw. Each bind decodes the item's file at cell size on the calling thread. A tap builds a
 * content Uri from the row id, starts the preview screen and finishes the hosting activity.
 */
package ph.talrolor.makemeslim;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ph.talrolor.makemeslim.media.model.ImageItem;

/**
 * The home screen's grid: square cells of half the screen width, each showing its image. A tap
 * opens PreviewActivity with the image's content Uri in the "imagePath" extra.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    private final Context context;
    /**
     * Held by reference, so getItemCount and binds always read the caller's current contents.
     */
    private final ArrayList<ImageItem> images;
    private final int cellSize;

    public ImageAdapter(Context context, ArrayList<ImageItem> images, DisplayMetrics displayMetrics) {
        this.context = context;
        this.images = images;
        // Half the screen width in pixels; for example, 1080 gives 540, used as both decode bounds
        // and cell height.
        this.cellSize = displayMetrics.widthPixels / 2;
    }

    /** Redraws the grid after the shared list has changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        // Only the height is forced here; the width comes from the item layout and the grid's
        // span.
        view.getLayoutParams().height = cellSize;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ImageItem item = images.get(position);
        // decodeBitmap returns null for a file it can't read.
        holder.image.setImageBitmap(ImageSession.decodeBitmap(item.path, cellSize, cellSize));
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PreviewActivity.class);
                // The row id must be a decimal number, or parseLong throws on tap.
                intent.putExtra("imagePath", ContentUris.withAppendedId(
                        MediaStoreHelper.getImagesContentUri(), Long.parseLong(item.id)).toString());
                context.startActivity(intent);
                // PreviewActivity starts MainActivity anew on its way back.
                if (context instanceof Activity)
                    ((Activity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            // The cast requires the item layout's root to be the ImageView itself; that root is
            // also what receives the click.
            image = (ImageView) view;
        }
    }
}
