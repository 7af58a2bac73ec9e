/*
 * Binds banner items for a RecyclerView-based banner. onCreateHolder inflates the item layout into
 * an ImageHolder. bindView loads the item's image with Glide, sets the image margins from the size
 * of the inherited dataList, and shows or hides the title according to showTitle. setData replaces
 * the list and refreshes every item, so the margins are worked out again whenever the count
 * changes.
 */
package com.pribevan.xsb_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.RelationVoListBean;
import com.pribevan.xsb_mine.databinding.ActivityBannerItemBinding;
import com.pribevan.xsb_mine.widget.banner.adapter.BannerAdapter;
import com.zjrb.core.common.glide.GlideApp;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<RelationVoListBean, BannerImageAdapter.ImageHolder> {

    /**
     * Fixed at construction; it decides for every item whether the title view is shown.
     */
    boolean showTitle;

    public BannerImageAdapter(List<RelationVoListBean> data, boolean showTitle) {
        super(data);
        this.showTitle = showTitle;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds holder views itself; the parent is
        // passed only so that layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_banner_item, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void bindView(ImageHolder holder, RelationVoListBean data, int position, int size) {

        Context context = holder.binding.getRoot().getContext();

        updateImageMargins(holder.binding);

        // The default picture shows while the image loads and again if the URL fails to load.
        GlideApp.with(context)
                .load(data.img_url)
                .error(R.mipmap.mine_topic_defalut_pic)
                .placeholder(R.mipmap.mine_topic_defalut_pic)
                .into(holder.binding.bannerImage);

        if (showTitle) {
            holder.binding.bannerTitle.setVisibility(View.VISIBLE);
            holder.binding.bannerTitle.setText(data.title);
        } else {
            // GONE rather than INVISIBLE, so a hidden title takes up no space.
            holder.binding.bannerTitle.setVisibility(View.GONE);
        }
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 2.75 gives
        // 41.25 + 0.5 = 41.75, which becomes 41 px.
        return (int) (dp * density + 0.5f);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        ActivityBannerItemBinding binding;

        public ImageHolder(@NonNull View view) {
            super(view);
            binding = ActivityBannerItemBinding.bind(view);
        }
    }

    // A single banner gets side margins; several banners fill the full width.
    public void updateImageMargins(ActivityBannerItemBinding binding) {
        Context context = binding.getRoot().getContext();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.bannerImage.getLayoutParams();

        // Reset first because holders are reused; a view that once showed the sole banner would
        // otherwise keep its 15 dp margins.
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;

        if (dataList.size() == 1) {
            layoutParams.leftMargin = dpToPx(context, 15);
            layoutParams.rightMargin = dpToPx(context, 15);
        }
        binding.bannerImage.setLayoutParams(layoutParams);
    }

    public void setData(List<RelationVoListBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
}
