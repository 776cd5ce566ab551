/*
 * Shows a navigation drawer as a RecyclerView list in which each row has an icon and a title, and
 * reports taps to a listener supplied by the caller. The caller passes the context, the item list
 * and the listener once, at construction. onCreateViewHolder inflates a row and wraps it in a
 * holder that finds its three views, and onBindViewHolder fills those views from the item at the
 * row's position and attaches a click handler. The click handler matches the tapped row's title
 * against a fixed chain of known titles and passes the listener the item held at a hard-coded slot
 * of the list. That item is the tapped one only when the list is in the order the chain expects.
 */
package com.obvilia.food.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvilia.food.R;

import java.util.ArrayList;

/**
 * Each row's views are found once, when its holder is built, and are reused on every later bind,
 * so binding never searches the view tree.
 */
public class NavDrawerListAdapter extends RecyclerView.Adapter<NavDrawerListAdapter.DataNavigationDrawer> {

    /**
     * Used only for Glide in onBindViewHolder, through getApplicationContext, so icon loads follow
     * the application's lifetime rather than this context's.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so the row count and every click lookup read the caller's
     * current contents. The click branches index fixed slots up to 43, so a branch only works if
     * the list reaches that slot.
     */
    private ArrayList<NavDrawerItem> navDrawerItems;
    /**
     * May be null. Every click branch checks it first, so with a null listener a tap matches a
     * title but forwards nothing.
     */
    private final OnItemClickListener listener;

    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems, OnItemClickListener listener) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
        this.listener = listener;
    }

    /**
     * Receives the item chosen by the click chain, which is read from a fixed slot rather than
     * from the tapped position.
     */
    public interface OnItemClickListener {
        void onItemClick(NavDrawerItem item);
    }

    @NonNull
    @Override
    public DataNavigationDrawer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but with attachToRoot false,
        // because RecyclerView adds the view itself and would fail on a view that already has a
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_drawer_list_item, parent, false);
        return new DataNavigationDrawer(view);
    }

    /**
     * Runs whenever a row is shown or recycled for a new position, and the position indexes
     * navDrawerItems directly.
     */
    @Override
    public void onBindViewHolder(@NonNull DataNavigationDrawer holder, int position) {

        // The title set here is the same string the click chain later compares.
        holder.txtTitle.setText(navDrawerItems.get(position).getTitle());
        // Loading into the holder's ImageView makes Glide cancel any earlier load still pending
        // for that view, so a recycled row does not show a stale icon late.
        Glide.with(context.getApplicationContext()).load(navDrawerItems.get(position).getIcon()).into(holder.imgIcon);

        // Each known title forwards the item at its fixed slot in the drawer list
        holder.listItem.setOnClickListener(new View.OnClickListener() {
            // A new handler is made on each bind and replaces the one already on the reused row,
            // so the row only reacts with the position it was last bound to.
            @Override
            public void onClick(View view) {
                // Titles are compared ignoring case and tested top to bottom, so only the first
                // matching branch fires. A title that matches no branch does nothing, and a null
                // title throws here. The position is the one captured at bind time, so after the
                // list changes the rows must be rebound before a tap reads the right item. Of a
                // repeated title, the first branch takes only its own slot.
                if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Home")) {
                    // This null check is repeated in every branch, so skipping it in a new branch
                    // would crash the tap when no listener is set.
                    if (listener != null) {
                        // The Home branch tests only the title, so a row titled "HOME" at position
                        // 5 still forwards item 0, not item 5.
                        listener.onItemClick(navDrawerItems.get(0));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Monsoon Special Recipes")) {
                    if (listener != null) {
                        // Item 1 goes out for this title wherever the row sits in the list.
                        listener.onItemClick(navDrawerItems.get(1));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Firangi Tadka") && position == 2) {
                    // This branch needs the title and position 2 together. A row with the same
                    // title at position 6 fails the position test, passes the branches between,
                    // and reaches the later branch that forwards slot 6.
                    if (listener != null) {
                        // Here the forwarded item is the tapped one, because position 2 is
                        // required to reach this line.
                        listener.onItemClick(navDrawerItems.get(2));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Starters") && position == 3) {
                    // The same pairing holds for this title. At position 3 it forwards slot 3, and
                    // anywhere else it falls through to the branch that forwards slot 37.
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(3));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Aashirvaad Atta with Multigrains")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(4));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("30 Minute Mein Daawat")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(5));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Firangi Tadka")) {
                    // Reached for the repeated title only when the row is not at position 2,
                    // because the earlier branch has already taken that case.
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(6));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("SCS")) {
                    if (listener != null) {
                        // From here on each branch maps one title to one fixed slot, counting up
                        // by one, with no position test.
                        listener.onItemClick(navDrawerItems.get(7));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Out Of the world - Australia promo")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(8));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Sanjeev Kapoor Kitchen")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(9));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Pure Sin")) {
                    if (listener != null) {
                        // Slot 10 is read whatever the tapped position is, so reordering the list
                        // changes which item this title delivers.
                        listener.onItemClick(navDrawerItems.get(10));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Style Chef")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(11));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Chef Pallavi Nigam | Indo Italian Recipes")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(12));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Khata Rahe Mera Dil")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(13));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Kitchen Yoga")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(14));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Health Challenge")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(15));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Turban Tadka")) {
                    if (listener != null) {
                        // Each get(n) needs at least n + 1 items. With only 10 items, a tap on
                        // this title would throw IndexOutOfBoundsException.
                        listener.onItemClick(navDrawerItems.get(16));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Philips Innovative Recipes")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(17));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("K For Kids")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(18));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Christmas Special Recipes")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(19));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Hi Tea")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(20));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Diwali Special")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(21));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Food Food Hangouts")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(22));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Cook Under 15 Minutes")) {
                    if (listener != null) {
                        // The whole string is compared, so a title that only contains a known
                        // title, such as one with extra trailing text, matches no branch.
                        listener.onItemClick(navDrawerItems.get(23));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Ashirvaad Multigrains Atta Recipes")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(24));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Band Baaja Buffet")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(25));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Cook Smart with Chef Sanjeev Kapoor")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(26));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Sunny Side Up")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(27));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("T20 Recipe")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(28));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Food Food Health Month")) {
                    if (listener != null) {
                        // Only a case-insensitive exact match counts, so spacing or punctuation
                        // differences in the item's title skip this branch.
                        listener.onItemClick(navDrawerItems.get(29));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Breakfast In 15 Minutes")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(30));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Non-veg Recipes")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(31));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Beverages")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(32));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Desserts")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(33));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Dals")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(34));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Rice")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(35));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Main Course")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(36));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Starters")) {
                    // Reached for this title at any position other than 3, and it forwards slot 37
                    // instead.
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(37));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Soups")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(38));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Roti Rasta Aur India")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(39));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Mummy Ka Magic")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(40));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Mummy ka Magic - New Season")) {
                    // This title is longer than the previous one, so the earlier equalsIgnoreCase
                    // does not match it. Case alone is ignored, so "mummy ka magic" with nothing
                    // after it still goes to slot 40.
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(41));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Winter Treats")) {
                    if (listener != null) {
                        listener.onItemClick(navDrawerItems.get(42));
                    }
                } else if (navDrawerItems.get(position).getTitle().equalsIgnoreCase("Veeba CookOff")) {
                    if (listener != null) {
                        // This is the highest slot in the chain, so forwarding it needs a list of
                        // at least 44 items.
                        listener.onItemClick(navDrawerItems.get(43));
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so after the caller changes that list the
        // adapter must be told through RecyclerView's notify calls before the rows and their bound
        // positions agree.
        return navDrawerItems.size();
    }

    /**
     * This holder is nested in the adapter, so the outer class can read listItem even though it is
     * private.
     */
    public static class DataNavigationDrawer extends RecyclerView.ViewHolder {

        ImageView imgIcon;
        TextView txtTitle;
        private LinearLayout listItem;

        public DataNavigationDrawer(@NonNull View view) {
            super(view);

            imgIcon = view.findViewById(R.id.icon);
            txtTitle = view.findViewById(R.id.title);
            // Each id must exist in left_drawer_list_item. Otherwise findViewById returns null and
            // the first bind or setOnClickListener call fails.
            listItem = view.findViewById(R.id.list_item);

        }
    }
}
