package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.services.ads.IGameAdsInfo;
import com.renlano.client.android.views.ImageServiceView;

import java.util.List;

/**
 * The game ads grid: each game's icon (through the fragment's image service) and name; a tap
 * opens the game's link.
 */
public final class GameAdsAdapter extends RecyclerView.Adapter<GameAdsAdapter.Holder> {
    private final GameAdsDialogFragment fragment;
    private final List<HomeAdsBannerData> ads;

    public GameAdsAdapter(GameAdsDialogFragment fragment, IGameAdsInfo info) {
        this.fragment = fragment;
        this.ads = info.message.values;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageServiceView icon = new ImageServiceView(parent.getContext());
        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER);
        name.setTextColor(parent.getResources().getColor(R.color.game_ads_name_color));
        item.addView(icon);
        item.addView(name);
        return new Holder(item, icon, name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HomeAdsBannerData ad = ads.get(position);
        holder.icon.setImageService(fragment.adsHolder);
        holder.icon.setImageId(ad.imageId);
        holder.name.setText(ad.title);
        holder.itemView.setOnClickListener(v -> {
            if (ad.actions != null && !ad.actions.isEmpty()) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAction(0).url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageServiceView icon;
        final TextView name;

        Holder(View item, ImageServiceView icon, TextView name) {
            super(item);
            this.icon = icon;
            this.name = name;
        }
    }
}
