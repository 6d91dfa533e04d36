/*
 * Grid adapter for the photo screens. setPhotos copies the given list into the adapter's own list
 * and notifies the grid, while getCount and getPhoto read that copy. getView builds or reuses a
 * square ImageView and asks the shared ImageLoader to fill it from the photo's path. Item ids are
 * plain positions, so they shift whenever the list changes.
 */
package com.cyrovia.videoconverter.videoeditor.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the photo screens. It keeps its own list, so clearing it leaves the caller's list
 * as it is. Each cell is a square image that the loader fills from the photo's file.
 */
public class PhotoAdapter extends BaseAdapter {
    // One cell is 200x200 pixels.
    private static final int CELL_SIZE = 200;

    private final Context context;
    private final ImageLoader imageLoader;
    private final List<Photo> photos = new ArrayList<>();

    public PhotoAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    /**
     * A position outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list.
     */
    public Photo getPhoto(int position) {
        return photos.get(position);
    }

    public void setPhotos(List<Photo> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Unlike setPhotos, this sends no change notice to the grid.
     */
    public void clear() {
        photos.clear();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(CELL_SIZE, CELL_SIZE));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageLoader.displayImage("file://" + getPhoto(position).path, imageView);
        return imageView;
    }
}
