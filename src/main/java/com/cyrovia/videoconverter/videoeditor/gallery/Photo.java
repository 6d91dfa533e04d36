/*
 * Plain public-field holder; PhotoAdapter loads each cell's image from path.
 */
package com.cyrovia.videoconverter.videoeditor.gallery;

/**
 * One media-store picture: its file path and its "_id".
 */
public class Photo {
    public String path;
    public String id;
}
