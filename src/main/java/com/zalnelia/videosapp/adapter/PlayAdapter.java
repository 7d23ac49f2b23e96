/*
 * Binds PlayObject entries to rows of the row_play layout, each showing the title and a
 * Picasso-loaded thumbnail with a placeholder drawable until the image arrives. A tap starts an
 * ACTION_VIEW intent for a YouTube watch URL built from the entry's url field, so that field must
 * hold a bare video id.
 */
package com.zalnelia.videosapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalnelia.videosapp.R;
import com.zalnelia.videosapp.entities.PlayObject;

import java.util.ArrayList;

/**
 * Shows each video as a row with its thumbnail and title. A tap on a row opens the video in
 * whatever app plays YouTube links.
 */
public class PlayAdapter extends ArrayAdapter<PlayObject> {

    public PlayAdapter(Context context, ArrayList<PlayObject> arrayList) {
        super(context, 0, arrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, but their text, image and click listener are all
        // overwritten below, so nothing from an earlier position survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_play, parent, false);
        }
        final PlayObject playObject = getItem(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(playObject.getName());
        Picasso.with(getContext()).load(playObject.getImg()).placeholder(R.drawable.placeholder)
                .into((ImageView) convertView.findViewById(R.id.img));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + playObject.getUrl())));
            }
        });
        return convertView;
    }
}
