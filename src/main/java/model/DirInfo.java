package model;

import java.io.File;

/**
 * A folder that holds images: its path, its first image and how many it holds.
 */
public class DirInfo {

    private String dirPath;
    private String firstImagePath;
    private int count;

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    /**
     * The folder's own name, the last part of its path.
     */
    public String getName() {
        return dirPath == null ? null : new File(dirPath).getName();
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
