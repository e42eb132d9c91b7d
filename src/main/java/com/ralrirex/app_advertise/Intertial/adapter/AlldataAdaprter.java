/*
 * Binds SAppsDetailsIntertitial entries to RecyclerView rows inflated from all_app_list. Each row
 * shows the app's name and a logo that Glide loads from Utils.app_logo_url followed by the entry's
 * logo value. Row clicks are forwarded as an adapter position to the OnThemeAdapterListener given
 * at construction. Row count and binding both read s_apps, which is set only by the second
 * constructor.
 */
package com.ralrirex.app_advertise.Intertial.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrirex.app_advertise.AddUtils_1.Rest.Utils;
import com.ralrirex.app_advertise.Intertial.modelclass.AllDataModelClass;
import com.ralrirex.app_advertise.Intertial.modelclass.SAppsDetailsIntertitial;
import com.ralrirex.app_advertise.R;

import java.util.ArrayList;
import java.util.List;

public class AlldataAdaprter extends RecyclerView.Adapter<AlldataAdaprter.MyViewHolder> {

    ArrayList<AllDataModelClass> allDataModelClasses;
    RequestManager requestManager;
    Context context;
    /**
     * This field is overwritten on every bind with the URL of the row being bound, so it holds
     * only the most recent one.
     */
    String logopath;
    List<SAppsDetailsIntertitial> s_apps;
    public AlldataAdaprter.OnThemeAdapterListener listener;

    public AlldataAdaprter(RequestManager requestManager, Context context, ArrayList<AllDataModelClass> allDataModelClasses, AlldataAdaprter.OnThemeAdapterListener listener) {
        this.requestManager = requestManager;
        this.context = context;
        this.allDataModelClasses = allDataModelClasses;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference. Items added or removed later appear only after the
     * adapter is notified.
     */
    public AlldataAdaprter(RequestManager requestManager, Context context, List<SAppsDetailsIntertitial> s_apps, AlldataAdaprter.OnThemeAdapterListener listener) {
        this.s_apps = s_apps;
        this.requestManager = requestManager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AlldataAdaprter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_app_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // This is plain string concatenation, so no separator is inserted between the base and the
        // logo value.
        logopath = Utils.app_logo_url + s_apps.get(position).getApp_logo();

        // Both callbacks return false, so Glide goes on with its default handling and sets the
        // drawable into app_logo on success. Memory and disk caching are both turned off, so every
        // bind fetches the logo again, including the rebind of a recycled row.
        requestManager.load(logopath).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.app_logo);

        holder.app_name.setText(s_apps.get(position).getApp_name());
    }

    @Override
    public int getItemCount() {
        return s_apps.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView app_name;
        ImageView app_logo;

        public MyViewHolder(View itemView) {
            super(itemView);
            app_name = itemView.findViewById(R.id.app_name);
            app_logo = itemView.findViewById(R.id.app_logo);
            // The click handler is set once per holder and reads the holder's position when the
            // click happens. It therefore matches whichever item the recycled row currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemThemeClick(getPosition());

                }
            });

        }
    }


    /**
     * Implemented by the host to react to a tapped row. The position it receives indexes s_apps.
     */
    public interface OnThemeAdapterListener {
        void onItemThemeClick(int position);
    }
}
