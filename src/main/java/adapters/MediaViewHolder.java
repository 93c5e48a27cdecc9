package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradaza.R;

/**
 * Row of the player's lists (layout item_player_media): a picture and a name.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;

    private final TextView title;

    public MediaViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.item_image);
        title = itemView.findViewById(R.id.item_title);
    }

    /** A new row inflated into parent. */
    public static MediaViewHolder create(ViewGroup parent) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_media, parent, false));
    }

    /** Shows name and, when there is one, the picture at imageUrl. */
    public void bind(String name, String imageUrl) {
        title.setText(name);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(image.getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
        } else {
            image.setImageResource(R.drawable.placehoder_episodes);
        }
    }
}
