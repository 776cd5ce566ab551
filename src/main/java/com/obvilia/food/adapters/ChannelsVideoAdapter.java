/*
 * Grid adapter for video rows. onCreateViewHolder inflates each cell and applies the font from
 * lato_regular.ttf; onBindViewHolder shows the title and a thumbnail built from the video uid;
 * each holder handles its own taps. The adapter keeps the very list it was given, so addImages
 * also grows the caller's list and then redraws every row.
 */
package com.obvilia.food.adapters;

import android.content.Context;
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
import com.obvilia.food.interfaces.ChannelInterface;
import com.obvilia.food.models.HomeContentModel;
import com.obvilia.food.utils.FontChangeCrawler;

import java.util.ArrayList;
import java.util.List;

/**
 * Video rows. A tap hands the video to ChannelInterface.getVideoId and scrolls back to the player.
 */
public class ChannelsVideoAdapter extends RecyclerView.Adapter<ChannelsVideoAdapter.DataObjectHolder> {

    private Context mContext;
    private ArrayList<HomeContentModel> videoList;
    private ChannelInterface channelInterface;
    private NestedScrollView nestedScrollView;

    /**
     * The row count follows videoList's size; type, activityName and count are not needed to
     * show a row.
     */
    public ChannelsVideoAdapter(NestedScrollView nestedScrollView, String type, ChannelInterface channelInterface, String activityName, Context mContext, ArrayList<HomeContentModel> videoList, int count) {
        this.nestedScrollView = nestedScrollView;
        this.channelInterface = channelInterface;
        this.mContext = mContext;
        this.videoList = videoList;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_video_item, parent, false);

        // A new crawler is built for every inflated cell and walks that cell's views, so the
        // layout root must be a ViewGroup for the cast to hold.
        FontChangeCrawler fontChanger = new FontChangeCrawler(mContext.getAssets(), "lato_regular.ttf");
        fontChanger.replaceFonts((ViewGroup) view);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        holder.videoTitle.setText(videoList.get(position).getTitle());
        // Thumbnails come from a fixed 320x180 path keyed by uid; uid 42 gives a file named 42.jpg
        // under that path.
        String url = "https://media-cdn.example/images/320x180/" + videoList.get(position).getUid() + ".jpg";
        // Picasso shows the placeholder until the image arrives, and a request into a recycled
        // ImageView replaces the earlier one.
        Picasso.get().load(url).placeholder(R.mipmap.placeholder).into(holder.videoImage);
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so rows appended by addImages appear after
        // the redraw.
        return videoList.size();
    }

    /**
     * Appends a page to the kept list and redraws the rows.
     */
    public void addImages(List<HomeContentModel> videosList) {
        videoList.addAll(videosList);
        // notifyDataSetChanged redraws every row, not only the appended ones.
        notifyDataSetChanged();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView videoTitle;
        ImageView videoImage;
        LinearLayout listItem;

        public DataObjectHolder(View view) {
            super(view);
            videoTitle = view.findViewById(R.id.video_title);
            videoImage = view.findViewById(R.id.video_image);
            listItem = view.findViewById(R.id.list_item);
            // Taps are taken on the list_item layout inside the cell.
            listItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so a reused holder still reports the row it
            // currently shows.
            HomeContentModel video = videoList.get(getAdapterPosition());
            // The Integer counts are unboxed into the interface's int parameters here.
            channelInterface.getVideoId(video.getCreateddate(), video.getTitle(), video.getUid(),
                    video.getViews(), video.getLikes(), video.getDislikes());
            // Scrolling the outer view to the top brings the player back into sight after a pick.
            nestedScrollView.scrollTo(0, 0);
        }
    }
}
