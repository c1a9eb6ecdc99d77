/*
 * Collects PhotoEntry objects together with a rating as a response object. addEntry skips null
 * entries, and getEntries returns the live list itself, so changes made through it show up here.
 */
package app.user.model2;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

/**
 * 一组相册
 */

public class PhotoGroup extends BaseResponse {

    private float rating;
    private List entries = new ArrayList();

    public void setRating(float rating) {
        this.rating = rating;
    }

    public List getEntries() {
        return entries;
    }

    public void addEntry(PhotoEntry entry){
        if(entry != null){
            entries.add(entry);
        }
    }
}
