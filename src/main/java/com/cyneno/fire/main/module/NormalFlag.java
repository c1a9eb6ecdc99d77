package com.cyneno.fire.main.module;

import java.io.Serializable;

/**
 * A tag with an id and a title: a game, a service, an invite type. Flags are equal when their ids
 * are.
 */
public class NormalFlag implements Serializable {
    private int id;
    private String title;
    private int parentId;

    public NormalFlag(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public NormalFlag(NormalFlag flag) {
        this(flag.id, flag.title);
        this.parentId = flag.parentId;
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NormalFlag)) return false;
        return this.id == ((NormalFlag) o).id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
