/*
 * Binds a list of categories to rows showing each name and an image that Picasso fetches from an
 * address built from the category uid. Tapping a row opens LandingActivity with the adapter's
 * typeId and the category name. The row count comes from the count given to the constructor, not
 * from the list size.
 */
package com.obvilia.food.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obvilia.food.R;
import com.obvilia.food.activities.LandingActivity;
import com.obvilia.food.models.CategoriesModel;
import com.obvilia.food.utils.FontChangeCrawler;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.DataObjectHolder> {
    private View allCatBottom;
    private String playlistId;
    private Context mContext;
    private ArrayList<CategoriesModel> categoryList;
    private int count;
    String typeId;

    /**
     * count must not exceed categoryList.size(), otherwise binding a row past the end of the list
     * throws IndexOutOfBoundsException.
     */
    public CategoriesAdapter(String typeId, Context mContext, ArrayList<CategoriesModel> categoryList, int count) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.count = count;
        this.typeId = typeId;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list_item, parent, false);

        // Runs once per created holder, replacing the fonts in the new row with the
        // lato_regular.ttf asset.
        FontChangeCrawler fontChanger = new FontChangeCrawler(mContext.getAssets(), "lato_regular.ttf");
        fontChanger.replaceFonts((ViewGroup) view);

        return new DataObjectHolder(view);

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

         holder.categoryName.setText(categoryList.get(position).getName());
         // For a uid of abc, the address becomes the 320x180 folder path ending in abc.jpg.
         String url = "https://media-cdn.example/images/320x180/" + categoryList.get(position).getUid() + ".jpg";

        Picasso.get().load(url).placeholder(R.mipmap.placeholder).into(holder.categoryImage);
    }


    @Override
    public int getItemCount() {
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder for a different position; onCreateViewHolder ignores the type.
        return position;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView categoryName;
        ImageView categoryImage;
        RelativeLayout categoryItem;

        public DataObjectHolder(View view) {
            super(view);

            categoryName = view.findViewById(R.id.category_name);
            categoryImage = view.findViewById(R.id.category_image);
            categoryItem = view.findViewById(R.id.category_item);

            categoryItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == categoryItem) {
                Intent intent = new Intent(mContext, LandingActivity.class);
                intent.putExtra("type_id", typeId);
                // getAdapterPosition reads the row's current position at click time; the name goes
                // out as both words and category_name.
                intent.putExtra("words", categoryList.get(getAdapterPosition()).getName());
                intent.putExtra("content_type", "Trending");
                intent.putExtra("category_name", categoryList.get(getAdapterPosition()).getName());
                mContext.startActivity(intent);

            }
        }
    }
}
