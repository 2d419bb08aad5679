/*
 * Shows MenudataItem rows in a RecyclerView. A row is either a "list" key/value line with an
 * optional small button, or a full "button" row with text, tint and an icon. onCreateViewHolder
 * inflates item_menuprofile_normal, and ViewHolder caches its child views along with the layout's
 * default text colours. onBindViewHolder picks the row's form from the item type, shows or hides
 * views to match, applies the item's colours and font weight, and sends the button's type and
 * action to the BannerClickinterface when tapped. Holders are reused, so binding sets visibility
 * and, where a default is kept, colour again each time. That stops a row from showing the previous
 * item's state.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.detailAdapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.MenudataItem;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ViewHolder> {

    /**
     * The list is read live by both binding and getItemCount. The adapter keeps the caller's list
     * reference.
     */
    List<MenudataItem> data;
    /**
     * Receives every button click from both row forms.
     */
    private final BannerClickinterface bannerClickinterface;

    public MenuListAdapter(List<MenudataItem> data, BannerClickinterface bannerClickinterface) {
        this.data = data;

        this.bannerClickinterface = bannerClickinterface;

    }

    @NonNull
    @Override
    public MenuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menuprofile_normal, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MenuListAdapter.ViewHolder holder, int position) {


        // Logs each bound row's label and value under the tag "viewview".
        Log.d("viewview", data.get(position).getLabel() + ":" + data.get(position).getValue());

        // Only "list" and "button" are handled. An item of any other type leaves the holder's
        // views exactly as they were last bound.
        if (data.get(position).getType().equals("list")) {
            holder.value.setVisibility(View.VISIBLE);
            holder.dot.setVisibility(View.VISIBLE);
            holder.key.setVisibility(View.VISIBLE);
            // A list row hides the full-width button row, which a recycled holder may still be
            // showing.
            holder.unlocktoview.setVisibility(View.GONE);

            holder.value.setText(data.get(position).getValue());
            holder.key.setText(data.get(position).getLabel());

            // The inline button appears only when the item carries Btndata. Otherwise it is hidden
            // so an earlier row's button does not linger.
            if (data.get(position).getBtndata() != null) {
                holder.listBtn.setVisibility(View.VISIBLE);
                holder.textBtn.setText(data.get(position).getBtndata().getBtntxt());
                if (data.get(position).getBtndata().getBtntextcolor() != null) {
                    // Color.parseColor takes strings like "#FF0000" or "#80FF0000", and it throws
                    // on a string it cannot parse. When no colour is given, the text colour is
                    // left as it was.
                    holder.textBtn.setTextColor(Color.parseColor(data.get(position).getBtndata().getBtntextcolor()));
                }
                if (data.get(position).getBtndata().getBtncolor() != null)
                    holder.listBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.get(position).getBtndata().getBtncolor())));
                // The lambda reads data.get(position) at tap time, not at bind time. If the list
                // changes first, the tap reports whatever item now sits at that index.
                holder.listBtn.setOnClickListener(view -> bannerClickinterface.onClickedlistener(data.get(position).getBtndata().getBtntype(), String.valueOf(data.get(position).getBtndata().getBtnaction())));
            } else {
                holder.listBtn.setVisibility(View.GONE);
            }
            if (data.get(position).getTextcolor() != null) {
                holder.value.setTextColor(Color.parseColor(data.get(position).getTextcolor()));
                holder.key.setTextColor(Color.parseColor(data.get(position).getTextcolor()));
                holder.dot.setTextColor(Color.parseColor(data.get(position).getTextcolor()));

            } else {
                // Returns all three views to the layout's colour, which undoes a colour an earlier
                // item set on this reused holder.
                holder.value.setTextColor(holder.defaultColors);
                holder.key.setTextColor(holder.defaultColors);
                holder.dot.setTextColor(holder.defaultColors);
            }
            // The weight is matched with contains in the order bold, normal, italic. So "bold
            // italic" yields bold only, and a weight matching none leaves the typeface unchanged.
            if (data.get(position).getFontweight() != null) {
                if (data.get(position).getFontweight().contains("bold")) {
                    holder.key.setTypeface(holder.key.getTypeface(), Typeface.BOLD);
                    holder.value.setTypeface(holder.value.getTypeface(), Typeface.BOLD);
                } else if (data.get(position).getFontweight().contains("normal")) {
                    // Typeface.create with NORMAL is needed to strip an earlier bold or italic.
                    // setTypeface with style NORMAL would keep the current typeface's style.
                    holder.key.setTypeface(Typeface.create(holder.key.getTypeface(), Typeface.NORMAL));
                    holder.value.setTypeface(Typeface.create(holder.value.getTypeface(), Typeface.NORMAL));
                } else if (data.get(position).getFontweight().contains("italic")) {
                    holder.key.setTypeface(holder.key.getTypeface(), Typeface.ITALIC);
                    holder.value.setTypeface(holder.value.getTypeface(), Typeface.ITALIC);
                }
            } else {
                // A missing weight resets to normal for the same reason, clearing a style left by
                // a recycled row.
                holder.key.setTypeface(Typeface.create(holder.key.getTypeface(), Typeface.NORMAL));
                holder.value.setTypeface(Typeface.create(holder.value.getTypeface(), Typeface.NORMAL));
            }

        } else if (data.get(position).getType().equals("button")) {

            // A button row hides every list-row view, including the inline button.
            holder.value.setVisibility(View.GONE);
            holder.key.setVisibility(View.GONE);
            holder.dot.setVisibility(View.GONE);
            holder.listBtn.setVisibility(View.GONE);
            holder.unlocktoview.setVisibility(View.VISIBLE);
            if (data.get(position).getBtndata() != null) {

                holder.button.setText(data.get(position).getBtndata().getBtntxt());
                if (data.get(position).getBtndata().getBtntextcolor() != null) {
                    holder.button.setTextColor(Color.parseColor(data.get(position).getBtndata().getBtntextcolor()));
                }
                if (data.get(position).getBtndata().getBtncolor() != null)
                    holder.unlocktoview.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.get(position).getBtndata().getBtncolor())));
                // The icon is loaded through Glide only when an icon is given; otherwise an earlier
                // row's icon is cleared.
                if (data.get(position).getBtndata().getIcon() != null) {
                    Glide.with(holder.itemView.getContext()).load(data.get(position).getBtndata().getIcon()).into(holder.icon);
                } else {
                    Glide.with(holder.itemView.getContext()).clear(holder.icon);
                }
                holder.unlocktoview.setOnClickListener(view -> bannerClickinterface.onClickedlistener(data.get(position).getBtndata().getBtntype(), String.valueOf(data.get(position).getBtndata().getBtnaction())));

            } else {
                // Without Btndata the button row is hidden too, so the item shows nothing.
                holder.unlocktoview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the child views once per inflated row so that binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView key, value, dot, button, textBtn;
        ImageView icon;
        ConstraintLayout unlocktoview, listBtn;
        /** The layout's text colours, given back to a row whose item names none. */
        ColorStateList defaultColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.textView268);
            value = itemView.findViewById(R.id.textView273);
            dot = itemView.findViewById(R.id.textView272);
            button = itemView.findViewById(R.id.textView274);
            textBtn = itemView.findViewById(R.id.textBtn);
            icon = itemView.findViewById(R.id.imageView125);
            unlocktoview = itemView.findViewById(R.id.unlocktoview);
            listBtn = itemView.findViewById(R.id.listBtn);
            // The colours are read from key before any binding changes them. They serve as the
            // default for value and dot as well.
            defaultColors = key.getTextColors();
        }
    }
}
