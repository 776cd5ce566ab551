/*
 * Binds a list of channels to rows showing the title, a video-count label whose number part is
 * colored blue, and an image that Glide loads from an address built from the channel uid. A tap
 * picks its target from the lives and videos counts. A channel with lives 1 and no videos opens
 * LiveVideoPlayerActivity, and lives 1 with at least one video opens ChannelPlaylistActivity with
 * a live type. Every other channel opens ChannelPlaylistActivity with a video type. addImages
 * appends further pages.
 */
package com.obvilia.food.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvilia.food.R;
import com.obvilia.food.activities.ChannelPlaylistActivity;
import com.obvilia.food.activities.LiveVideoPlayerActivity;
import com.obvilia.food.models.ChannelsModel;
import com.obvilia.food.utils.FontChangeCrawler;

import java.util.ArrayList;
import java.util.List;

public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.DataObjectHolder> {

    private Context mContext;
    private ArrayList<ChannelsModel> channelList;
    private int count;
    /**
     * Overwritten by each onCreateViewHolder call, so it only ever holds the most recently
     * inflated row.
     */
    View view;
    /**
     * Set only through the four-argument constructor and read when rows are inflated.
     */
    private boolean comingFromsearch = false;

    /**
     * count is stored but getItemCount uses the list size; the list is kept by reference, so
     * addImages grows the caller's list as well.
     */
    public ChannelsAdapter(Context mContext, ArrayList<ChannelsModel> categoryList, int count) {
        this.mContext = mContext;
        this.channelList = categoryList;
        this.count = count;
    }

    public ChannelsAdapter(Context mContext, ArrayList<ChannelsModel> categoryList, int count, boolean isSearch) {
        this.mContext = mContext;
        this.channelList = categoryList;
        this.count = count;
        this.comingFromsearch = isSearch;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (comingFromsearch) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.channels_list_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.channels_list_item, parent, false);
        }

        // Runs once per created holder, swapping the new row's fonts for the lato_regular.ttf
        // asset.
        FontChangeCrawler fontChanger = new FontChangeCrawler(mContext.getAssets(), "lato_regular.ttf");
        fontChanger.replaceFonts((ViewGroup) view);

        return new DataObjectHolder(view);

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // Lives of 0 gives the plain label; any other value gives the Live/Videos label, and both
        // show only the videos count.
        if (channelList.get(position).getLives() == 0) {
            String videosString = "Videos: " + channelList.get(position).getVideos().toString();
            Spannable word = new SpannableString(videosString);

            // The span runs from the colon to the end: for videos 12, the text Videos: 12 has its
            // colon at index 6 and length 10, so the colon, space and 12 are colored.
            word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlue)), videosString.indexOf(":"), videosString.length(), 0);
            holder.channelName.setText(channelList.get(position).getTitle());
            holder.videosCount.setText(word);
        } else {
            String liveVideos = "Live/Videos: " + channelList.get(position).getVideos();
            Spannable word = new SpannableString(liveVideos);
            // The same rule on Live/Videos: 12 puts the colon at index 11, coloring indices 11 to
            // 15.
            word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorBlue)), liveVideos.indexOf(":"), liveVideos.length(), 0);

            holder.channelName.setText(channelList.get(position).getTitle());
            holder.videosCount.setText(word);
        }

        String url = "https://media-cdn.example/images/320x180/" + channelList.get(position).getUid() + ".jpg";
        // Glide is tied to the application context rather than the activity; the thumbnail request
        // loads the placeholder mipmap and shows it until the full image is ready.
        Glide.with(mContext.getApplicationContext()).load(url).thumbnail(Glide.with(mContext.getApplicationContext()).
                load(R.mipmap.placeholder)).into(holder.channelImage);


    }


    @Override
    public int getItemCount() {
        return channelList.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended ones.
     */
    public void addImages(List<ChannelsModel> channelsModelList) {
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

        TextView channelName, videosCount;
        ImageView channelImage;
        LinearLayout listItem;

        public DataObjectHolder(View view) {
            super(view);

            channelName = view.findViewById(R.id.channel_name);
            videosCount = view.findViewById(R.id.videos_count);
            channelImage = view.findViewById(R.id.channel_image);
            listItem = view.findViewById(R.id.list_item);
            listItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == listItem) {

                // Example: lives 1 with videos 0 takes this branch, lives 1 with videos 3 takes
                // the next, and lives 0 or 2 with any videos falls to the last.
                if (channelList.get(getAdapterPosition()).getLives() == 1 && channelList.get(getAdapterPosition()).getVideos() == 0) {
                    Intent intent = new Intent(mContext, LiveVideoPlayerActivity.class);
                    intent.putExtra("uid", channelList.get(getAdapterPosition()).getUid());
                    intent.putExtra("channel_id", channelList.get(getAdapterPosition()).getUid());
                    // The live-player intent also sets initUid to true and sends its fixed type
                    // under type_id, where the playlist branches use type.
                    intent.putExtra("initUid", true);
                    // getKeywords() returns an object, so toString turns it into the words text.
                    intent.putExtra("words", channelList.get(getAdapterPosition()).getKeywords().toString());
                    intent.putExtra("content_type", "Live");
                    intent.putExtra("type_id", "6ff4378a-07dd-11e2-855b-7071bccc85ac");
                    intent.putExtra("channel_name",channelList.get(getAdapterPosition()).getTitle());
                    intent.putExtra("content_desc",channelList.get(getAdapterPosition()).getDescription());
                    intent.putExtra("content_title",channelList.get(getAdapterPosition()).getTitle());
                    mContext.startActivity(intent);
                } else if (channelList.get(getAdapterPosition()).getLives() == 1 && channelList.get(getAdapterPosition()).getVideos() >= 1) {
                    Intent intent = new Intent(mContext, ChannelPlaylistActivity.class);
                    intent.putExtra("channel_id", channelList.get(getAdapterPosition()).getUid());
                    intent.putExtra("uid", channelList.get(getAdapterPosition()).getUid());
                    // Same fixed type value as the live-player branch, with content_type Live.
                    intent.putExtra("type", "6ff4378a-07dd-11e2-855b-7071bccc85ac");
                    intent.putExtra("channel_name",channelList.get(getAdapterPosition()).getTitle());
                    intent.putExtra("content_type", "Live");
                    intent.putExtra("words", channelList.get(getAdapterPosition()).getKeywords().toString());
                    intent.putExtra("content_desc",channelList.get(getAdapterPosition()).getDescription());
                    intent.putExtra("content_title",channelList.get(getAdapterPosition()).getTitle());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ChannelPlaylistActivity.class);
                    intent.putExtra("channel_id", channelList.get(getAdapterPosition()).getUid());
                    intent.putExtra("uid", channelList.get(getAdapterPosition()).getUid());
                    // A different fixed type value from the two live branches, paired with
                    // content_type Videos.
                    intent.putExtra("type", "6ff76485-07dd-11e2-855b-7071bccc85ac");
                    intent.putExtra("channel_name",channelList.get(getAdapterPosition()).getTitle());
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("words", channelList.get(getAdapterPosition()).getKeywords().toString());
                    intent.putExtra("content_desc",channelList.get(getAdapterPosition()).getDescription());
                    intent.putExtra("content_title",channelList.get(getAdapterPosition()).getTitle());
                    mContext.startActivity(intent);
                }
            }
        }
    }

}
