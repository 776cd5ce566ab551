/*
 * Binds a list of playlists to rows showing the title, a video count with a singular or plural
 * label, and a Picasso image from an address built from the playlist uid. When the adapter was
 * built with the activity name channelPlayList, a tap opens PlayListPlayerActivity. Otherwise it
 * hands the playlist title and uid to the host's ChannelInterface and scrolls the NestedScrollView
 * to the top. addImages appends further pages to the same list.
 */
package com.obvilia.food.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obvilia.food.R;
import com.obvilia.food.activities.PlayListPlayerActivity;
import com.obvilia.food.interfaces.ChannelInterface;
import com.obvilia.food.models.ChannelPlaylistModel;
import com.obvilia.food.utils.FontChangeCrawler;

import java.util.ArrayList;
import java.util.List;

public class ChannelPlayListAdapter extends RecyclerView.Adapter<ChannelPlayListAdapter.DataObjectHolder> {

    private View allCatBottom;
    private Context mContext;
    private ArrayList<ChannelPlaylistModel> channelList;
    private String channelId, keywords, channelName, contentType, activityName;
    ChannelInterface channelInterface;
    private NestedScrollView nestedScrollView;

    /**
     * The count argument is not stored; getItemCount uses the list size. channelList is kept by
     * reference, so addImages also grows the caller's list.
     */
    public ChannelPlayListAdapter(NestedScrollView nestedScrollView, ChannelInterface channelInterface, String activityName, String type, String channelName, String channelId, String keywords, Context mContext, ArrayList<ChannelPlaylistModel> channelList, int count) {
        this.mContext = mContext;
        this.channelList = channelList;
        this.channelId = channelId;
        this.keywords = keywords;
        this.channelName = channelName;
        this.contentType = type;
        this.activityName = activityName;
        this.channelInterface = channelInterface;
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_playlist_item, parent, false);

        FontChangeCrawler fontChanger = new FontChangeCrawler(mContext.getAssets(), "lato_regular.ttf");
        fontChanger.replaceFonts((ViewGroup) view);

        return new DataObjectHolder(view);

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // Only counts above 1 get the plural, so 5 shows Videos while 1 and 0 both show Video.
        if (channelList.get(position).getCount() > 1) {
            holder.videoText.setText("Videos");
        } else {
            holder.videoText.setText("Video");
        }
        holder.playListTitle.setText(channelList.get(position).getTitle());
        // The count comes back as an object, so toString turns it into text.
        holder.videosCount.setText(channelList.get(position).getCount().toString());
        String url = "https://media-cdn.example/images/320x180/" + channelList.get(position).getUid() + ".jpg";
        // The placeholder mipmap shows until Picasso delivers the image.
        Picasso.get().load(url).placeholder(R.mipmap.placeholder).into(holder.playListImage);
    }


    @Override
    public int getItemCount() {
        return channelList.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the appended ones.
     */
    public void addImages(List<ChannelPlaylistModel> channelsModelList) {
        channelList.addAll(channelsModelList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across positions;
        // onCreateViewHolder ignores the value.
        return position;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView playListTitle, videosCount;
        ImageView playListImage;
        LinearLayout listItem;
        TextView videoText;

        public DataObjectHolder(View view) {
            super(view);

            playListTitle = view.findViewById(R.id.playlist_title);
            videosCount = view.findViewById(R.id.channel_videos_count);
            playListImage = view.findViewById(R.id.playlist_image);
            listItem = view.findViewById(R.id.list_item);
            videoText = view.findViewById(R.id.videos_text);
            listItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == listItem) {
                // activityName comes from the constructor and decides whether a tap opens a new
                // screen or updates the current one.
                if (activityName.equals("channelPlayList")) {
                    Intent intent = new Intent(mContext, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", channelList.get(getAdapterPosition()).getUid());
                    intent.putExtra("channel_id", channelId);
                    intent.putExtra("channel_name", channelName);
                    intent.putExtra("content_type", "Videos");
                    // The isLive extra carries the type value given to the constructor.
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    // The playlist title goes out as both playlist_name and content_title.
                    intent.putExtra("playlist_name", channelList.get(getAdapterPosition()).getTitle());
                    intent.putExtra("content_desc", channelList.get(getAdapterPosition()).getDescription());
                    intent.putExtra("content_title", channelList.get(getAdapterPosition()).getTitle());
                    mContext.startActivity(intent);
                }else{
                    channelInterface.getPlayListVideos(channelList.get(getAdapterPosition()).getTitle(),channelList.get(getAdapterPosition()).getUid());
                    // scrollTo(0, 0) moves the NestedScrollView back to its top after the host has
                    // been asked for the playlist's videos.
                    nestedScrollView.scrollTo(0, 0);
                }
            }
        }
    }
}
